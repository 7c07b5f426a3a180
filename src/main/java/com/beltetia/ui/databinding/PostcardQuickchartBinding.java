/*
 * Binds the postcard_quickchart layout to a button and a WebImageView, both required. inflate
 * builds the tree and passes it to bind. bind checks each child by id and either returns a full
 * binding or throws naming the first missing one.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.WebImageView;

public final class PostcardQuickchartBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton buttonCta;

    @NonNull
    public final WebImageView webImage;

    @NonNull
    public static PostcardQuickchartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PostcardQuickchartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root for bind; the optional parent supplies
        // layout params only, until addView attaches the view.
        View root = inflater.inflate(R.layout.postcard_quickchart, parent, false);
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

    private PostcardQuickchartBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton buttonCta, @NonNull WebImageView webImage) {
        this.rootView = rootView;
        this.buttonCta = buttonCta;
        this.webImage = webImage;
    }

    @NonNull
    public static PostcardQuickchartBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing child view.
        int id;
        missingId: {
            id = R.id.button_cta;
            // button_cta is checked first, so if both children are missing the message names
            // button_cta.
            AppCompatButton buttonCta = ViewBindings.findChildViewById(rootView, id);
            if (buttonCta == null) {
                break missingId;
            }

            id = R.id.web_image;
            // Like button_cta, this is resolved only beneath rootView, so other postcard layouts
            // that reuse ids such as button_cta do not interfere.
            WebImageView webImage = ViewBindings.findChildViewById(rootView, id);
            if (webImage == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout.
            return new PostcardQuickchartBinding((ConstraintLayout) rootView, buttonCta, webImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
