/*
 * Binds the web page layout's LinearLayout root and its three children (nav icon, title text, web
 * view) into one holder. Both inflate overloads end in bind, which looks each child up by id and
 * throws a NullPointerException naming the missing id's resource name, so a caller never receives
 * a holder with a null field. The root is cast without a check, so the layout's top element must
 * be a LinearLayout.
 */
package com.velrevio.ytj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrevio.ytj.R;

/** ViewBinding for {@code activity_web.xml}. */
public final class ActivityWebBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    public final ImageView toolbarNav;
    public final TextView toolbarTitle;
    public final WebView webView;

    private ActivityWebBinding(
            @NonNull LinearLayout rootView,
            ImageView toolbarNav,
            TextView toolbarTitle,
            WebView webView) {
        this.rootView = rootView;
        this.toolbarNav = toolbarNav;
        this.toolbarTitle = toolbarTitle;
        this.webView = webView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false but still passing parent lets the parent supply layout
        // params; the view is then added by hand below, so it is added exactly once.
        View root = inflater.inflate(R.layout.activity_web, parent, false);
        if (attachToParent) {
            // parent is nullable, so a null parent combined with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebBinding bind(@NonNull View view) {
        // One id variable is reused so each failure message names the id that was actually
        // missing.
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

        id = R.id.webView;
        WebView webView = ViewBindings.findChildViewById(view, id);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        return new ActivityWebBinding(
                (LinearLayout) view, toolbarNav, toolbarTitle, webView);
    }
}
