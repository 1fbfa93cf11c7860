/*
 * Binds the reader screen, whose FrameLayout root holds sixteen child-view fields, among them the
 * scroll view, toolbar texts, chapter buttons, a font SeekBar and a progress bar. inflate builds
 * the tree and delegates to bind, which resolves fifteen views by id in field order and throws
 * NullPointerException naming the first absent id. readerContainer is not looked up: it is the
 * root itself, so readerContainer and getRoot return the same FrameLayout. Every field is final
 * and non-null once a binding exists.
 */
package com.velrevio.ytj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrevio.ytj.R;

/** ViewBinding for {@code activity_reader.xml}. */
public final class ActivityReaderBinding implements ViewBinding {
    /**
     * Holds the same instance as readerContainer, since both come from the view passed to bind.
     */
    @NonNull private final FrameLayout rootView;

    public final LinearLayout bottomBar;
    /**
     * btnNext and btnPrev are TextViews while btnNight is a Button, so each id must name a widget
     * of a matching class or the typed lookup throws ClassCastException.
     */
    public final TextView btnNext;
    public final Button btnNight;
    public final TextView btnPrev;
    public final ProgressBar progressBar;
    /**
     * An alias of the root rather than a separate child; changing its padding, background or
     * children changes the whole screen's root.
     */
    public final FrameLayout readerContainer;
    public final ScrollView readerScrollView;
    public final SeekBar seekBarFont;
    public final LinearLayout toolbar;
    public final TextView toolbarAdd;
    public final TextView toolbarMenu;
    /**
     * toolbarNav is a TextView here, unlike the ImageView bound under the same id in the other
     * screen bindings, so each binding must match its own layout's widget class.
     */
    public final TextView toolbarNav;
    public final TextView toolbarTitle;
    public final TextView tvBookTitle;
    public final TextView tvChapterTitle;
    public final TextView tvContent;

    /**
     * Arguments must arrive in exactly this order; many share the type TextView, so swapping two
     * of them would still compile but would bind the wrong views to the fields.
     */
    private ActivityReaderBinding(
            @NonNull FrameLayout rootView,
            LinearLayout bottomBar,
            TextView btnNext,
            Button btnNight,
            TextView btnPrev,
            ProgressBar progressBar,
            FrameLayout readerContainer,
            ScrollView readerScrollView,
            SeekBar seekBarFont,
            LinearLayout toolbar,
            TextView toolbarAdd,
            TextView toolbarMenu,
            TextView toolbarNav,
            TextView toolbarTitle,
            TextView tvBookTitle,
            TextView tvChapterTitle,
            TextView tvContent) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.btnNext = btnNext;
        this.btnNight = btnNight;
        this.btnPrev = btnPrev;
        this.progressBar = progressBar;
        this.readerContainer = readerContainer;
        this.readerScrollView = readerScrollView;
        this.seekBarFont = seekBarFont;
        this.toolbar = toolbar;
        this.toolbarAdd = toolbarAdd;
        this.toolbarMenu = toolbarMenu;
        this.toolbarNav = toolbarNav;
        this.toolbarTitle = toolbarTitle;
        this.tvBookTitle = tvBookTitle;
        this.tvChapterTitle = tvChapterTitle;
        this.tvContent = tvContent;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a tree with no parent, so no container supplies layout params for the FrameLayout
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReaderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching makes root the layout's own FrameLayout, which bind casts
        // twice.
        View root = inflater.inflate(R.layout.activity_reader, parent, false);
        // With attachToParent true and a null parent, this call throws NullPointerException before
        // any lookup.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReaderBinding bind(@NonNull View view) {
        // Every lookup below follows one pattern: find by id beneath the root, abort with the id's
        // resource name if absent. id is reassigned before each lookup, so with both bottomBar and
        // btnNext missing only bottomBar is reported.
        int id = R.id.bottomBar;
        LinearLayout bottomBar = ViewBindings.findChildViewById(view, id);
        if (bottomBar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.btnNext;
        TextView btnNext = ViewBindings.findChildViewById(view, id);
        if (btnNext == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.btnNight;
        Button btnNight = ViewBindings.findChildViewById(view, id);
        if (btnNight == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.btnPrev;
        TextView btnPrev = ViewBindings.findChildViewById(view, id);
        if (btnPrev == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        // After this fifth lookup, the root is cast to FrameLayout; a root of another class fails
        // there with ClassCastException even though these five children were found.
        id = R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        // The root view itself is the reader container.
        FrameLayout readerContainer = (FrameLayout) view;

        // Lookups resume here; the readerContainer id is never searched for, so bind does not
        // require that id anywhere in the layout.
        id = R.id.readerScrollView;
        ScrollView readerScrollView = ViewBindings.findChildViewById(view, id);
        if (readerScrollView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.seekBarFont;
        SeekBar seekBarFont = ViewBindings.findChildViewById(view, id);
        if (seekBarFont == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.toolbar;
        LinearLayout toolbar = ViewBindings.findChildViewById(view, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.toolbarAdd;
        TextView toolbarAdd = ViewBindings.findChildViewById(view, id);
        if (toolbarAdd == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.toolbarMenu;
        TextView toolbarMenu = ViewBindings.findChildViewById(view, id);
        if (toolbarMenu == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.toolbarNav;
        TextView toolbarNav = ViewBindings.findChildViewById(view, id);
        if (toolbarNav == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.toolbarTitle;
        TextView toolbarTitle = ViewBindings.findChildViewById(view, id);
        if (toolbarTitle == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.tvBookTitle;
        TextView tvBookTitle = ViewBindings.findChildViewById(view, id);
        if (tvBookTitle == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.tvChapterTitle;
        TextView tvChapterTitle = ViewBindings.findChildViewById(view, id);
        if (tvChapterTitle == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.tvContent;
        TextView tvContent = ViewBindings.findChildViewById(view, id);
        if (tvContent == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        // The root is cast again for rootView; both casts apply to the same object, so rootView
        // and readerContainer are equal by reference.
        return new ActivityReaderBinding(
                (FrameLayout) view,
                bottomBar, btnNext, btnNight, btnPrev, progressBar, readerContainer,
                readerScrollView, seekBarFont, toolbar, toolbarAdd, toolbarMenu,
                toolbarNav, toolbarTitle, tvBookTitle, tvChapterTitle, tvContent);
    }
}
