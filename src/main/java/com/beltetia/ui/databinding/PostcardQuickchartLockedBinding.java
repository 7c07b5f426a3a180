/*
 * Binds the postcard_quickchart_locked layout, collecting a button, three image views, a title and
 * a FrameLayout named viewStub into final fields. Construction only happens through bind, reached
 * directly or through either inflate method. bind refuses to build a binding unless all six
 * children are present. The lookups run in a fixed order and share one id variable, so a failure
 * always reports the earliest missing child.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class PostcardQuickchartLockedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton buttonCta;

    @NonNull
    public final AppCompatImageView imageBackground;

    @NonNull
    public final AppCompatImageView imageLocked;

    @NonNull
    public final AppCompatImageView imagePro;

    @NonNull
    public final AppCompatTextView textTitle;

    /**
     * Typed as FrameLayout; a view with this id of another class fails the assignment in bind with
     * ClassCastException.
     */
    @NonNull
    public final FrameLayout viewStub;

    @NonNull
    public static PostcardQuickchartLockedBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with no parent and no attaching; the root is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PostcardQuickchartLockedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root rather than the parent, which is the
        // view bind must inspect. The parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.postcard_quickchart_locked, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private PostcardQuickchartLockedBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton buttonCta, @NonNull AppCompatImageView imageBackground,
            @NonNull AppCompatImageView imageLocked, @NonNull AppCompatImageView imagePro,
            @NonNull AppCompatTextView textTitle, @NonNull FrameLayout viewStub) {
        this.rootView = rootView;
        this.buttonCta = buttonCta;
        this.imageBackground = imageBackground;
        this.imageLocked = imageLocked;
        this.imagePro = imagePro;
        this.textTitle = textTitle;
        this.viewStub = viewStub;
    }

    @NonNull
    public static PostcardQuickchartLockedBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing child view.
        int id;
        missingId: {
            // The order here fixes which id is reported: with image_locked and image_pro both
            // missing, the break happens at image_locked and the message names it.
            id = R.id.button_cta;
            AppCompatButton buttonCta = ViewBindings.findChildViewById(rootView, id);
            if (buttonCta == null) {
                break missingId;
            }

            id = R.id.image_background;
            AppCompatImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
            if (imageBackground == null) {
                break missingId;
            }

            id = R.id.image_locked;
            AppCompatImageView imageLocked = ViewBindings.findChildViewById(rootView, id);
            if (imageLocked == null) {
                break missingId;
            }

            id = R.id.image_pro;
            AppCompatImageView imagePro = ViewBindings.findChildViewById(rootView, id);
            if (imagePro == null) {
                break missingId;
            }

            id = R.id.text_title;
            AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.view_stub;
            // This is the last lookup; once it passes, every constructor argument is known to be
            // non-null.
            FrameLayout viewStub = ViewBindings.findChildViewById(rootView, id);
            if (viewStub == null) {
                break missingId;
            }

            return new PostcardQuickchartLockedBinding((ConstraintLayout) rootView, buttonCta,
                    imageBackground, imageLocked, imagePro, textTitle, viewStub);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is thrown rather than returned, so callers of bind or inflate see a
        // missing view as an immediate crash at binding time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
