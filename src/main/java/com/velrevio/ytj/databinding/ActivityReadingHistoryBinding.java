/*
 * Binds the reading-history screen: a LinearLayout root with a toolbar icon and title, a
 * RecyclerView and an emptyView TextView. inflate creates the tree and passes its root to bind,
 * which finds the four children by id, throwing NullPointerException with the id's resource name
 * for the first absent one. The binding only holds references to these views and sets no content,
 * adapter or visibility on them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrevio.ytj.R;

/** ViewBinding for {@code activity_reading_history.xml}. */
public final class ActivityReadingHistoryBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    /**
     * Both emptyView and recyclerView are required by bind, so a layout lacking either one cannot
     * be bound.
     */
    public final TextView emptyView;
    public final RecyclerView recyclerView;
    public final ImageView toolbarNav;
    public final TextView toolbarTitle;

    private ActivityReadingHistoryBinding(
            @NonNull LinearLayout rootView,
            TextView emptyView,
            RecyclerView recyclerView,
            ImageView toolbarNav,
            TextView toolbarTitle) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.toolbarNav = toolbarNav;
        this.toolbarTitle = toolbarTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReadingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached tree; no parent means no container-derived layout params for the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReadingHistoryBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so root is the layout's own LinearLayout; attaching happens
        // only in the branch below, which throws NullPointerException when parent is null.
        View root = inflater.inflate(R.layout.activity_reading_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReadingHistoryBinding bind(@NonNull View view) {
        // Lookup order is emptyView, recyclerView, toolbarNav, toolbarTitle; when several ids are
        // missing, the message names only the first in this order.
        int id = R.id.emptyView;
        TextView emptyView = ViewBindings.findChildViewById(view, id);
        if (emptyView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.recyclerView;
        // The RecyclerView comes back as the layout configured it; no adapter or layout manager is
        // set here, and a RecyclerView shows no items until a caller provides both.
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
        if (recyclerView == null) {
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

        // A layout root that is not a LinearLayout throws ClassCastException at this cast, after
        // all four lookups succeeded.
        return new ActivityReadingHistoryBinding(
                (LinearLayout) view, emptyView, recyclerView, toolbarNav, toolbarTitle);
    }
}
