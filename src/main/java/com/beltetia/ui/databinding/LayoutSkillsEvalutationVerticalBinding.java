/*
 * Wraps the layout_skills_evalutation_vertical layout, whose root is an EvaluationItemView with no
 * child views bound. The inflate overloads inflate it and pass the root to bind, which checks for
 * null and casts. getRoot is the only way to reach the item view.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beltetia.ui.R;
import com.beltetia.ui.view.match.inputv2.evaluation.EvaluationItemView;

public final class LayoutSkillsEvalutationVerticalBinding implements ViewBinding {

    @NonNull
    private final EvaluationItemView rootView;

    @NonNull
    public static LayoutSkillsEvalutationVerticalBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSkillsEvalutationVerticalBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // false keeps root as the layout's own root; it is attached to parent by hand only when
        // requested, and parent must then be non-null.
        View root = inflater.inflate(R.layout.layout_skills_evalutation_vertical, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public EvaluationItemView getRoot() {
        return rootView;
    }

    private LayoutSkillsEvalutationVerticalBinding(@NonNull final EvaluationItemView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static LayoutSkillsEvalutationVerticalBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here.
        return new LayoutSkillsEvalutationVerticalBinding((EvaluationItemView) rootView);
    }
}
