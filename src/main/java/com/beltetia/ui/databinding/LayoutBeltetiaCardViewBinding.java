/*
 * Binds the layout_beltetia_card_view layout's LinearLayout container and FrameLayout outline to
 * typed fields. inflate adds the layout's views to a required parent and binds that parent, so
 * getRoot returns the caller's ViewGroup. bind can also be applied to an existing view tree. A
 * missing child is reported by a NullPointerException naming the first absent ID, with
 * container_ll checked before outline_fl.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class LayoutBeltetiaCardViewBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout containerLl;

    @NonNull
    public final FrameLayout outlineFl;

    private LayoutBeltetiaCardViewBinding(@NonNull final View rootView,
            @NonNull final LinearLayout containerLl, @NonNull final FrameLayout outlineFl) {
        this.rootView = rootView;
        this.containerLl = containerLl;
        this.outlineFl = outlineFl;
    }

    @NonNull
    public static LayoutBeltetiaCardViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.container_ll;
            // Finds the view only among rootView's descendants; a null result breaks out with id
            // still set to container_ll.
            LinearLayout containerLl = ViewBindings.findChildViewById(rootView, id);
            if (containerLl == null) {
                break missingId;
            }

            id = R.id.outline_fl;
            FrameLayout outlineFl = ViewBindings.findChildViewById(rootView, id);
            if (outlineFl == null) {
                break missingId;
            }

            return new LayoutBeltetiaCardViewBinding(rootView, containerLl, outlineFl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutBeltetiaCardViewBinding inflate(@NonNull final LayoutInflater inflater,
            @NonNull final ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.layout_beltetia_card_view, parent);
        // Because the inflated views were added to parent, parent is the view searched and stored
        // as the root.
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
