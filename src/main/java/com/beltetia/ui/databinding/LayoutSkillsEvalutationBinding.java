/*
 * Wraps the layout_skills_evalutation layout, whose root is an EvaluationItemView and which binds
 * no child views. Both inflate overloads inflate detached and then route through bind, which only
 * null-checks and casts the root. The caller reaches the item view through getRoot.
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

public final class LayoutSkillsEvalutationBinding implements ViewBinding {

    @NonNull
    private final EvaluationItemView rootView;

    @NonNull
    public static LayoutSkillsEvalutationBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSkillsEvalutationBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Inflating with attachToRoot false keeps root as the EvaluationItemView. parent supplies
        // layout params and, only when attachToParent is true, receives addView, which then needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.layout_skills_evalutation, parent, false);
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

    private LayoutSkillsEvalutationBinding(@NonNull final EvaluationItemView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static LayoutSkillsEvalutationBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutSkillsEvalutationBinding((EvaluationItemView) rootView);
    }
}
