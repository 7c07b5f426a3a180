/*
 * Builds the holder for the item_menu_country row, which holds a country image and a name text
 * under a ConstraintLayout root. Both inflate overloads end in bind, where the lookups run in a
 * fixed order: first image_country, then text_name. Only the first view that is absent gets
 * reported, so a layout missing both names only image_country.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;

public final class ItemMenuCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageCountry;

  @NonNull
  public final AppCompatTextView textName;

  private ItemMenuCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageCountry, @NonNull AppCompatTextView textName) {
    this.rootView = rootView;
    this.imageCountry = imageCountry;
    this.textName = textName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the root is inflated without container layout params
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the root; attaching happens through
    // addView, so attachToParent set to true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_menu_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuCountryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image_country;
      // The image must be declared as an AppCompatImageView or a subclass, since the result is
      // assigned to that type.
      AppCompatImageView imageCountry = ViewBindings.findChildViewById(rootView, id);
      if (imageCountry == null) {
        break missingId;
      }

      id = R.id.text_name;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it throws a
      // ClassCastException.
      return new ItemMenuCountryBinding((ConstraintLayout) rootView, imageCountry, textName);
    }
    // Here id holds the failed lookup; for example, if only the image was found, it is
    // R.id.text_name. getResourceName expands that id into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
