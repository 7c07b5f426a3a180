/*
 * Turns the layout_quickchart_locked_mindset layout into typed references: a ConstraintLayout root
 * plus one image view and one text view. Both inflate overloads end in bind, which can also be
 * called on a root inflated elsewhere. bind looks up each child by ID and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class LayoutQuickchartLockedMindsetBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView image1;

    @NonNull
    public final AppCompatTextView text1;

    @NonNull
    public static LayoutQuickchartLockedMindsetBinding inflate(
            @NonNull final LayoutInflater inflater) {
        // With no parent, the root is inflated without container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutQuickchartLockedMindsetBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // attachToRoot is always false, so the returned view is the layout's own root rather than
        // parent; attaching happens below, and when attachToParent is true parent must be non-null
        // or addView throws.
        View root = inflater.inflate(R.layout.layout_quickchart_locked_mindset, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private LayoutQuickchartLockedMindsetBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final AppCompatImageView image1, @NonNull final AppCompatTextView text1) {
        this.rootView = rootView;
        this.image1 = image1;
        this.text1 = text1;
    }

    @NonNull
    public static LayoutQuickchartLockedMindsetBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so after a break it still names the missing view; image_1
        // is checked before text_1.
        missingId: {
            id = R.id.image_1;
            AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.text_1;
            AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails here with ClassCastException.
            return new LayoutQuickchartLockedMindsetBinding((ConstraintLayout) rootView, image1, text1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
