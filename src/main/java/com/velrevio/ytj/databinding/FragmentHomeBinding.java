/*
 * Holds the home list layout's FrameLayout root, its progress bar and its recycler view. The
 * one-argument inflate delegates with no parent; the three-argument inflate inflates without
 * attaching, adds the root to the parent by hand when asked, then passes it to bind. bind resolves
 * each child by id and fails fast with a NullPointerException naming the absent id's resource.
 */
package com.velrevio.ytj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrevio.ytj.R;

/** ViewBinding for {@code fragment_home.xml}. */
public final class FragmentHomeBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;

    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    private FragmentHomeBinding(
            @NonNull FrameLayout rootView,
            ProgressBar progressBar,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attach false, inflate returns this layout's own root rather than the parent, which
        // bind needs because it casts that view to FrameLayout.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        int id = R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        // The unchecked cast requires the layout's top element to be a FrameLayout; any other type
        // throws ClassCastException after both children were found.
        return new FragmentHomeBinding(
                (FrameLayout) view, progressBar, recyclerView);
    }
}
