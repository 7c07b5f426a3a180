/*
 * Turns the layout_quickchart_locked_skills layout into typed references: a ConstraintLayout root
 * with two image views and two text views. Each inflate overload inflates the layout and hands the
 * root to bind. bind resolves the four children by ID in a fixed order and builds the binding only
 * when all are present. A missing child stops the lookups and raises a NullPointerException
 * carrying that child's resource name.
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

public final class LayoutQuickchartLockedSkillsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView image1;

    @NonNull
    public final AppCompatImageView image2;

    @NonNull
    public final AppCompatTextView text1;

    @NonNull
    public final AppCompatTextView text2;

    @NonNull
    public static LayoutQuickchartLockedSkillsBinding inflate(
            @NonNull final LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root has no container layout params
        // until a caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutQuickchartLockedSkillsBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Passing false keeps root as the inflated layout root rather than parent, so bind
        // receives the right view; with attachToParent true, a null parent would fail at addView.
        View root = inflater.inflate(R.layout.layout_quickchart_locked_skills, parent, false);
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

    private LayoutQuickchartLockedSkillsBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final AppCompatImageView image1, @NonNull final AppCompatImageView image2,
            @NonNull final AppCompatTextView text1, @NonNull final AppCompatTextView text2) {
        this.rootView = rootView;
        this.image1 = image1;
        this.image2 = image2;
        this.text1 = text1;
        this.text2 = text2;
    }

    @NonNull
    public static LayoutQuickchartLockedSkillsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run image_1, image_2, text_1, text_2, and each one updates id first. If image_2
        // is absent, for example, the block is left at once, the text lookups never run, and the
        // message names image_2.
        missingId: {
            id = R.id.image_1;
            AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.image_2;
            AppCompatImageView image2 = ViewBindings.findChildViewById(rootView, id);
            if (image2 == null) {
                break missingId;
            }

            id = R.id.text_1;
            AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text_2;
            AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            return new LayoutQuickchartLockedSkillsBinding((ConstraintLayout) rootView, image1,
                    image2, text1, text2);
        }
        // Reached only through a break, so id holds the failing lookup's ID; getResourceName turns
        // it into a readable package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
