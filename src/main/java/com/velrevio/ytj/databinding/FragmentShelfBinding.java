/*
 * Binds the shelf layout's FrameLayout root together with its empty-state text and its recycler
 * view. Either inflate path ends in bind, which requires both children by id and otherwise throws
 * a NullPointerException carrying the missing id's resource name. ShelfFragment toggles
 * emptyView's visibility against each list it submits, so the view must be present even when
 * hidden.
 */
package com.velrevio.ytj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrevio.ytj.R;

/** ViewBinding for {@code fragment_shelf.xml}. */
public final class FragmentShelfBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;

    public final TextView emptyView;
    public final RecyclerView recyclerView;

    private FragmentShelfBinding(
            @NonNull FrameLayout rootView,
            TextView emptyView,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShelfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShelfBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attach false, inflate returns this layout's own root rather than the parent, which
        // matters because bind casts that view to FrameLayout.
        View root = inflater.inflate(R.layout.fragment_shelf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShelfBinding bind(@NonNull View view) {
        // The id variable is reused so the message always names the id that failed.
        int id = R.id.emptyView;
        TextView emptyView = ViewBindings.findChildViewById(view, id);
        if (emptyView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        // A wrong root type in the layout surfaces here as ClassCastException, only after both
        // children were found.
        return new FragmentShelfBinding(
                (FrameLayout) view, emptyView, recyclerView);
    }
}
