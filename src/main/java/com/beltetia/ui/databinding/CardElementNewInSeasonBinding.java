/*
 * Binds a card with title, subtitle and description text views, either by inflating into a parent
 * or by binding an existing hierarchy. inflate attaches the layout into parent and binds against
 * parent itself, and bind resolves the three ids in order, throwing with the resource name of the
 * first one missing.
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

public final class CardElementNewInSeasonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView subtextTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  private CardElementNewInSeasonBinding(@NonNull View rootView, @NonNull TextView descriptionTv,
      @NonNull TextView subtextTitle, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.subtextTitle = subtextTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardElementNewInSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches into parent, so repeated calls on the same parent add the content again.
    inflater.inflate(R.layout.card_element_new_in_season, parent);
    return bind(parent);
  }

  @NonNull
  public static CardElementNewInSeasonBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out with the id of the first missing view.
    missingId: {
      id = R.id.description_tv;
      // The generic lookup is cast to the declared type at assignment, so a layout view of an
      // incompatible class fails with ClassCastException instead of the missing-view error.
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.subtext_title;
      TextView subtextTitle = ViewBindings.findChildViewById(rootView, id);
      if (subtextTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new CardElementNewInSeasonBinding(rootView, descriptionTv, subtextTitle, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
