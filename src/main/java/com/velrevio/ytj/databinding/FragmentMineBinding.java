/*
 * Collects the profile tab layout's LinearLayout root, the user header row, the nickname text and
 * five menu entries (history, feedback, help, user agreement, privacy policy) into one holder.
 * Callers either inflate, which hands the new root to bind after optionally adding it to a parent,
 * or call bind on an existing view. bind checks the children in a fixed order and throws on the
 * first missing one. Every field is final and set once through the private constructor, so bind is
 * the only way to build a holder.
 */
package com.velrevio.ytj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrevio.ytj.R;

/** ViewBinding for {@code fragment_mine.xml}. */
public final class FragmentMineBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    /**
     * The menu entries are plain TextViews, so each row's text and its click target are the same
     * view.
     */
    public final TextView menuFeedback;
    public final TextView menuHelp;
    public final TextView menuHistory;
    public final TextView menuPrivacyPolicy;
    public final TextView menuUserAgreement;
    public final TextView nickname;
    public final LinearLayout userHeader;

    private FragmentMineBinding(
            @NonNull LinearLayout rootView,
            TextView menuFeedback,
            TextView menuHelp,
            TextView menuHistory,
            TextView menuPrivacyPolicy,
            TextView menuUserAgreement,
            TextView nickname,
            LinearLayout userHeader) {
        this.rootView = rootView;
        this.menuFeedback = menuFeedback;
        this.menuHelp = menuHelp;
        this.menuHistory = menuHistory;
        this.menuPrivacyPolicy = menuPrivacyPolicy;
        this.menuUserAgreement = menuUserAgreement;
        this.nickname = nickname;
        this.userHeader = userHeader;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated detached first; if attachToParent is true with a null parent, the
        // addView call below throws.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View view) {
        // Lookups run in a fixed order, so if several ids are missing only the first in this order
        // (menuFeedback before menuHelp, and so on) appears in the exception.
        int id = R.id.menuFeedback;
        TextView menuFeedback = ViewBindings.findChildViewById(view, id);
        if (menuFeedback == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.menuHelp;
        TextView menuHelp = ViewBindings.findChildViewById(view, id);
        if (menuHelp == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.menuHistory;
        TextView menuHistory = ViewBindings.findChildViewById(view, id);
        if (menuHistory == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.menuPrivacyPolicy;
        TextView menuPrivacyPolicy = ViewBindings.findChildViewById(view, id);
        if (menuPrivacyPolicy == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.menuUserAgreement;
        TextView menuUserAgreement = ViewBindings.findChildViewById(view, id);
        if (menuUserAgreement == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.nickname;
        TextView nickname = ViewBindings.findChildViewById(view, id);
        if (nickname == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.userHeader;
        // userHeader is assigned to a LinearLayout; the generic lookup result is cast on
        // assignment, so a different view type under this id fails with ClassCastException.
        LinearLayout userHeader = ViewBindings.findChildViewById(view, id);
        if (userHeader == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        // The root cast requires the layout's top element to be a LinearLayout.
        return new FragmentMineBinding(
                (LinearLayout) view, menuFeedback, menuHelp, menuHistory, menuPrivacyPolicy, menuUserAgreement, nickname, userHeader);
    }
}
