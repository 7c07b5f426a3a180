/*
 * Binds the layout_share_player_shield layout's single shield image view. inflate adds the
 * layout's content to a required parent and then binds that parent, so the binding's root is the
 * caller's ViewGroup. bind can also be used alone on any view that contains the shield child, and
 * it throws a NullPointerException with the resource name if that child is absent.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class LayoutSharePlayerShieldBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView viewShield;

    private LayoutSharePlayerShieldBinding(@NonNull final View rootView,
            @NonNull final AppCompatImageView viewShield) {
        this.rootView = rootView;
        this.viewShield = viewShield;
    }

    @NonNull
    public static LayoutSharePlayerShieldBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.view_shield;
            // Only descendants of rootView are searched, so a rootView that is itself the shield
            // view does not match.
            AppCompatImageView viewShield = ViewBindings.findChildViewById(rootView, id);
            if (viewShield == null) {
                break missingId;
            }

            return new LayoutSharePlayerShieldBinding(rootView, viewShield);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutSharePlayerShieldBinding inflate(@NonNull final LayoutInflater inflater,
            @NonNull final ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the inflated views to parent, which is why parent, rather than a returned root,
        // is bound next.
        inflater.inflate(R.layout.layout_share_player_shield, parent);
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
