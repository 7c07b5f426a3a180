/*
 * Binds the R.layout.card_element_small_boxed_header layout, whose FrameLayout root is exposed
 * twice, as getRoot and as lineupTextContainer, alongside the text_title child. bind requires that
 * child and throws with its resource name when it is absent.
 */
package com.beltetia.beltetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.beltetia.R;

public final class CardElementSmallBoxedHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout lineupTextContainer;

  @NonNull
  public final TextView textTitle;

  private CardElementSmallBoxedHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout lineupTextContainer, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.lineupTextContainer = lineupTextContainer;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardElementSmallBoxedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardElementSmallBoxedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the header root, which is what bind needs.
    View root = inflater.inflate(R.layout.card_element_small_boxed_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardElementSmallBoxedHeaderBinding bind(@NonNull View rootView) {
    // The root view doubles as the text container.
    FrameLayout lineupTextContainer = (FrameLayout) rootView;

    // The FrameLayout cast above runs before any search, so a root of another type fails with
    // ClassCastException even when text_title is present.
    int id;
    missingId: {
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new CardElementSmallBoxedHeaderBinding((FrameLayout) rootView, lineupTextContainer,
          textTitle);
    }
    // Reachable only when text_title is missing, since it is the single id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
