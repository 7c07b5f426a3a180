/*
 * Wraps the layout_quickchart_locked_spider layout, whose root is a single ImageView with no
 * children bound. The inflate overloads inflate the layout and pass its root to bind, which only
 * checks for null and casts.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beltetia.ui.R;

public final class LayoutQuickchartLockedSpiderBinding implements ViewBinding {

    @NonNull
    private final ImageView rootView;

    @NonNull
    public static LayoutQuickchartLockedSpiderBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutQuickchartLockedSpiderBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // attachToRoot is false, so root is the ImageView itself; it is added to parent afterwards
        // only on request, and parent must then be non-null.
        View root = inflater.inflate(R.layout.layout_quickchart_locked_spider, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    private LayoutQuickchartLockedSpiderBinding(@NonNull final ImageView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static LayoutQuickchartLockedSpiderBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookups are needed; a root of any other type fails the cast with
        // ClassCastException.
        return new LayoutQuickchartLockedSpiderBinding((ImageView) rootView);
    }
}
