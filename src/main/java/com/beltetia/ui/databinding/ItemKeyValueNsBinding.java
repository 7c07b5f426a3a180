/*
 * Wraps the item_key_value_ns layout so callers reach its key and value text views through fields
 * instead of repeated lookups. Both inflate overloads end in bind. bind looks up each child id in
 * order, and either builds the binding or throws naming the first id it could not find. The root
 * is cast to ConstraintLayout, so the layout's root must be one.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class ItemKeyValueNsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView textKey;

    @NonNull
    public final TextView textValue;

    @NonNull
    public static ItemKeyValueNsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemKeyValueNsBinding inflate(
          @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets the parent supply layout params for the
        // root; attaching, when asked for, is done by hand just after.
        View root = inflater.inflate(R.layout.item_key_value_ns, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws; the
        // one-argument overload always passes false, so it never gets here.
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

    private ItemKeyValueNsBinding(
          @NonNull ConstraintLayout rootView,
          @NonNull TextView textKey,
          @NonNull TextView textValue
    ) {
        this.rootView = rootView;
        this.textKey = textKey;
        this.textValue = textValue;
    }

    @NonNull
    public static ItemKeyValueNsBinding bind(@NonNull View view) {
        int id;
        // Each lookup stores its id in id before searching, so a break leaves id holding the one
        // that was missing. For example, if text_key is found but text_value is not, id is
        // R.id.text_value and the message names it.
        missingId:
        {
            id = R.id.text_key;
            TextView textKey = (TextView) ViewBindings.findChildViewById(view, id);
            if (textKey == null) {
                break missingId;
            }

            id = R.id.text_value;
            TextView textValue = (TextView) ViewBindings.findChildViewById(view, id);
            if (textValue == null) {
                break missingId;
            }

            // Reached only when both children were found, so every public field of the returned
            // binding is non-null.
            return new ItemKeyValueNsBinding((ConstraintLayout) view, textKey, textValue);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
