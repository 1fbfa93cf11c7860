/*
 * Binds the feedback screen's layout to typed fields: inflate builds the view tree from the layout
 * resource and hands its root to bind, which looks up five child views by id and stores them with
 * the LinearLayout root. bind either returns a complete object or throws, so callers can read
 * every public field without null checks. All fields are final and set once in the private
 * constructor, and the binding holds no other state.
 */
package com.velrevio.ytj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrevio.ytj.R;

/** ViewBinding for {@code activity_feedback.xml}. */
public final class ActivityFeedbackBinding implements ViewBinding {
    /**
     * Same object as the view passed to bind; getRoot hands it out so the caller can use it as
     * screen content or add it to a container.
     */
    @NonNull private final LinearLayout rootView;

    /**
     * Each public child view is non-null once bind returns; btnSubmit is typed as TextView, so the
     * layout widget under that id must be a TextView or a subclass of it.
     */
    public final TextView btnSubmit;
    public final EditText etContact;
    public final EditText etFeedback;
    public final ImageView toolbarNav;
    public final TextView toolbarTitle;

    private ActivityFeedbackBinding(
            @NonNull LinearLayout rootView,
            TextView btnSubmit,
            EditText etContact,
            EditText etFeedback,
            ImageView toolbarNav,
            TextView toolbarTitle) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etContact = etContact;
        this.etFeedback = etFeedback;
        this.toolbarNav = toolbarNav;
        this.toolbarTitle = toolbarTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree: with no parent, the inflater has no container to derive layout
        // params from, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here so the returned View is the layout's own root rather
        // than parent, which is what bind needs; a non-null parent still lets the inflater build
        // layout params for that root.
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        // With attachToParent true and a null parent, this call throws NullPointerException before
        // bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View view) {
        // Lookups run in field order and stop at the first missing id; the shared id variable
        // means the message names exactly the id that failed, e.g. a layout lacking etContact
        // fails on the second lookup after btnSubmit was found.
        int id = R.id.btnSubmit;
        TextView btnSubmit = ViewBindings.findChildViewById(view, id);
        if (btnSubmit == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.etContact;
        EditText etContact = ViewBindings.findChildViewById(view, id);
        if (etContact == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.etFeedback;
        EditText etFeedback = ViewBindings.findChildViewById(view, id);
        if (etFeedback == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.toolbarNav;
        ImageView toolbarNav = ViewBindings.findChildViewById(view, id);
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

        // The cast requires the layout root to be a LinearLayout; any other root type throws
        // ClassCastException here, after all five child lookups have passed.
        return new ActivityFeedbackBinding(
                (LinearLayout) view, btnSubmit, etContact, etFeedback, toolbarNav, toolbarTitle);
    }
}
