/*
 * Binds the layout_rank_web_image layout, which has a WebImageView and a rank-number text view.
 * Unlike the detached-inflation bindings, its inflate puts the layout's views straight into the
 * given parent. bind then searches that parent, so the binding's root is the parent ViewGroup and
 * not a view from the layout file.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.WebImageView;

public final class LayoutRankWebImageBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final WebImageView imageView;

    @NonNull
    public final AppCompatTextView textRankNumber;

    private LayoutRankWebImageBinding(@NonNull final View rootView,
            @NonNull final WebImageView imageView, @NonNull final AppCompatTextView textRankNumber) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textRankNumber = textRankNumber;
    }

    @NonNull
    public static LayoutRankWebImageBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so a break leaves it pointing at the missing view,
        // which the exception then names.
        int id;
        missingId: {
            id = R.id.image_view;
            WebImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.text_rank_number;
            AppCompatTextView textRankNumber = ViewBindings.findChildViewById(rootView, id);
            if (textRankNumber == null) {
                break missingId;
            }

            return new LayoutRankWebImageBinding(rootView, imageView, textRankNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutRankWebImageBinding inflate(@NonNull final LayoutInflater inflater,
            @NonNull final ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent, so the inflated views become parent's
        // children.
        inflater.inflate(R.layout.layout_rank_web_image, parent);
        // parent itself is bound, not an inflated root, so it becomes getRoot() and the lookups
        // also cover everything already under parent.
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
