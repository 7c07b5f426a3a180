/*
 * Binds a not-found card holding a background image, title and subtitle text, and a call-to-action
 * button. inflate places the layout's content inside the given parent and binds that parent as
 * root. bind looks up the four required views in order and throws a NullPointerException naming
 * the first absent id, so callers can use every field without null checks.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class CardElementNotFoundBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton buttonCta;

  /**
   * Shares its id name with the MVP team card's image, but here the lookup expects an
   * AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView imageBackground;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  private CardElementNotFoundBinding(@NonNull View rootView, @NonNull AppCompatButton buttonCta,
      @NonNull AppCompatImageView imageBackground, @NonNull AppCompatTextView textSubtitle,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.buttonCta = buttonCta;
    this.imageBackground = imageBackground;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardElementNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with the message "parent" instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.card_element_not_found, parent);
    return bind(parent);
  }

  @NonNull
  public static CardElementNotFoundBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out with the id of the first missing view.
    missingId: {
      id = R.id.button_cta;
      // The lookup order decides which id is reported: if both the button and the title are
      // missing, button_cta is named.
      AppCompatButton buttonCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonCta == null) {
        break missingId;
      }

      id = R.id.image_background;
      AppCompatImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      AppCompatTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new CardElementNotFoundBinding(rootView, buttonCta, imageBackground, textSubtitle,
          textTitle);
    }
    // Reached only by a break, with id holding the value of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
