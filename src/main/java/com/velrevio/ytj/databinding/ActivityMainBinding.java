/*
 * Binds the main screen, whose CoordinatorLayout root holds a BottomNavigationView and a
 * ViewPager2. inflate builds the tree from the layout and passes the root to bind; bind checks the
 * navigation bar first, then the pager, and throws NullPointerException naming the first missing
 * id. This class only finds the two widgets and does not connect them to each other.
 */
package com.velrevio.ytj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velrevio.ytj.R;

/** ViewBinding for {@code activity_main.xml}. */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull private final CoordinatorLayout rootView;

    public final BottomNavigationView bottomNav;
    public final ViewPager2 viewPager;

    private ActivityMainBinding(
            @NonNull CoordinatorLayout rootView,
            BottomNavigationView bottomNav,
            ViewPager2 viewPager) {
        this.rootView = rootView;
        this.bottomNav = bottomNav;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false regardless of the flag, so root is always the layout's own top
        // view and bind receives the right node to cast.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        // The lookup infers its target type from the variable; a view with this id but of another
        // class fails with ClassCastException at assignment rather than returning null.
        int id = R.id.bottomNav;
        BottomNavigationView bottomNav = ViewBindings.findChildViewById(view, id);
        if (bottomNav == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.viewPager;
        ViewPager2 viewPager = ViewBindings.findChildViewById(view, id);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        // The root must be a CoordinatorLayout; otherwise this cast throws after both children
        // were found.
        return new ActivityMainBinding((CoordinatorLayout) view, bottomNav, viewPager);
    }
}
