/*
 * Binds one book row: a LinearLayout root holding a cover image plus text views for title, author,
 * category and description. NovelAdapter inflates one per view holder through the three-argument
 * inflate with attach false, since RecyclerView adds row views itself, and then refills all five
 * children on every bind. bind requires each child by id and throws a NullPointerException naming
 * the first one missing.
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

/** ViewBinding for {@code item_novel.xml}. */
public final class ItemNovelBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    public final TextView author;
    public final TextView category;
    /**
     * The adapter fills cover with a bitmap it builds from the book's name and author, not with a
     * loaded image.
     */
    public final ImageView cover;
    public final TextView desc;
    public final TextView title;

    private ItemNovelBinding(
            @NonNull LinearLayout rootView,
            TextView author,
            TextView category,
            ImageView cover,
            TextView desc,
            TextView title) {
        this.rootView = rootView;
        this.author = author;
        this.category = category;
        this.cover = cover;
        this.desc = desc;
        this.title = title;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNovelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNovelBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching here would give the row a parent before RecyclerView adds it, and addView
        // rejects a child that already has one.
        View root = inflater.inflate(R.layout.item_novel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNovelBinding bind(@NonNull View view) {
        // Children are checked in alphabetical id order (author, category, cover, desc, title);
        // the first absent one ends the bind.
        int id = R.id.author;
        TextView author = ViewBindings.findChildViewById(view, id);
        if (author == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.category;
        TextView category = ViewBindings.findChildViewById(view, id);
        if (category == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.cover;
        ImageView cover = ViewBindings.findChildViewById(view, id);
        if (cover == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.desc;
        TextView desc = ViewBindings.findChildViewById(view, id);
        if (desc == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(view, id);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        // The root must be a LinearLayout, since this cast is unchecked.
        return new ItemNovelBinding(
                (LinearLayout) view, author, category, cover, desc, title);
    }
}
