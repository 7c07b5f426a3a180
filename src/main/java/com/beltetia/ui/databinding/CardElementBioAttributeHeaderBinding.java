/*
 * Binds the card_element_bio_attribute_header layout into a caller's container and exposes four
 * text views: description, missing-information, subtitle and title. inflate adds the layout's
 * views to parent and binds against parent, so the binding's root is that container. bind resolves
 * all four IDs before building the instance, so a binding never holds a partial set of views.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class CardElementBioAttributeHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewMissingInformation;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  private CardElementBioAttributeHeaderBinding(@NonNull View rootView,
      @NonNull TextView textViewDescription, @NonNull AppCompatTextView textViewMissingInformation,
      @NonNull TextView textViewSubtitle, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.textViewDescription = textViewDescription;
    this.textViewMissingInformation = textViewMissingInformation;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardElementBioAttributeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with a NullPointerException carrying the text parent, before any
    // inflation takes place.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.card_element_bio_attribute_header, parent);
    return bind(parent);
  }

  @NonNull
  public static CardElementBioAttributeHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The label block ends either in the return or by a break, and after a break id still holds
    // the ID of the lookup that returned null. For example, if only text_view_subtitle is absent,
    // the description and missing-information lookups succeed, id is set to text_view_subtitle,
    // and the message names it.
    missingId: {
      id = R.id.text_view_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.text_view_missing_information;
      AppCompatTextView textViewMissingInformation = ViewBindings.findChildViewById(rootView, id);
      if (textViewMissingInformation == null) {
        break missingId;
      }

      id = R.id.text_view_subtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The constructor receives only views that passed the null checks, which is what keeps the
      // @NonNull fields true.
      return new CardElementBioAttributeHeaderBinding(rootView, textViewDescription,
          textViewMissingInformation, textViewSubtitle, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
