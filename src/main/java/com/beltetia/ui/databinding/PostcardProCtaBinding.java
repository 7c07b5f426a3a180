/*
 * Wraps the inflated postcard_pro_cta layout and holds typed references to its button, image and
 * two text views, so callers never look them up themselves. Both inflate overloads lead into bind,
 * which resolves every required child once and builds the instance. The constructor is private, so
 * bind is the only way to get a binding. Fields are final, so the references stay fixed to the
 * views found at bind time.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class PostcardProCtaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton buttonCta;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textFooter;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public static PostcardProCtaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PostcardProCtaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // the parent, while a non-null parent still supplies layout params. Adding the view by
        // hand afterwards keeps bind working on the right view.
        View root = inflater.inflate(R.layout.postcard_pro_cta, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, which needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private PostcardProCtaBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton buttonCta, @NonNull ImageView imageView,
            @NonNull TextView textFooter, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.buttonCta = buttonCta;
        this.imageView = imageView;
        this.textFooter = textFooter;
        this.textTitle = textTitle;
    }

    @NonNull
    public static PostcardProCtaBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing child view.
        int id;
        missingId: {
            id = R.id.button_cta;
            // Each id is stored before its lookup so that a break reports exactly the view that
            // failed. With button_cta present and image_view absent, id holds R.id.image_view when
            // the block exits.
            AppCompatButton buttonCta = ViewBindings.findChildViewById(rootView, id);
            if (buttonCta == null) {
                break missingId;
            }

            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.text_footer;
            TextView textFooter = ViewBindings.findChildViewById(rootView, id);
            if (textFooter == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // The cast needs the root to be a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new PostcardProCtaBinding((ConstraintLayout) rootView, buttonCta, imageView,
                    textFooter, textTitle);
        }
        // getResourceName turns the int id into a readable name of the form package:id/entry for
        // the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
