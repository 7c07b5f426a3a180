/*
 * Binds the postcard_profile_preview layout, exposing its call-to-action text and a
 * UserListItemView as fields fixed at construction. Callers go through inflate or bind. bind
 * checks that both children exist before the private constructor runs, so a returned binding never
 * holds a null view.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.user.UserListItemView;

public final class PostcardProfilePreviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView textCta;

    @NonNull
    public final UserListItemView userView;

    @NonNull
    public static PostcardProfilePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PostcardProfilePreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout root that bind
        // expects. The parent, when given, only provides layout params until addView below.
        View root = inflater.inflate(R.layout.postcard_profile_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private PostcardProfilePreviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView textCta, @NonNull UserListItemView userView) {
        this.rootView = rootView;
        this.textCta = textCta;
        this.userView = userView;
    }

    @NonNull
    public static PostcardProfilePreviewBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing child view.
        int id;
        missingId: {
            id = R.id.text_cta;
            // Lookups run in field order, so when both views are missing the error names text_cta,
            // the first one tried.
            AppCompatTextView textCta = ViewBindings.findChildViewById(rootView, id);
            if (textCta == null) {
                break missingId;
            }

            id = R.id.user_view;
            UserListItemView userView = ViewBindings.findChildViewById(rootView, id);
            if (userView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new PostcardProfilePreviewBinding((ConstraintLayout) rootView, textCta, userView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view ends the call with this exception instead of returning a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
