/*
 * Binds the help center layout, exposing only a navigation icon and a title text beside the
 * LinearLayout root. inflate creates the tree and delegates to bind, which resolves both views by
 * id and throws on the first one absent, so a returned binding always has both fields set.
 */
package com.velrevio.ytj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrevio.ytj.R;

/** ViewBinding for {@code activity_help_center.xml}. */
public final class ActivityHelpCenterBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    public final ImageView toolbarNav;
    public final TextView toolbarTitle;

    private ActivityHelpCenterBinding(
            @NonNull LinearLayout rootView,
            ImageView toolbarNav,
            TextView toolbarTitle) {
        this.rootView = rootView;
        this.toolbarNav = toolbarNav;
        this.toolbarTitle = toolbarTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates an unattached tree with no parent to supply layout params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHelpCenterBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_help_center, parent, false);
        // Attaching is done by hand because the inflater was told not to; a null parent with
        // attachToParent true throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHelpCenterBinding bind(@NonNull View view) {
        // findChildViewById searches beneath the given view, so these ids must belong to
        // descendants of the root, not to the root itself.
        int id = R.id.toolbarNav;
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

        // A layout root that is not a LinearLayout fails this cast with ClassCastException.
        return new ActivityHelpCenterBinding(
                (LinearLayout) view, toolbarNav, toolbarTitle);
    }
}
