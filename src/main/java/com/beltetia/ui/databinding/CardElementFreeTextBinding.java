/*
 * Binds a free text layout whose LinearLayout root holds one TextView. inflate creates the layout
 * detached, optionally adds it to a parent and binds the new root; bind throws with the id name if
 * the text view is absent.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class CardElementFreeTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView freetext;

  private CardElementFreeTextBinding(@NonNull LinearLayout rootView, @NonNull TextView freetext) {
    this.rootView = rootView;
    this.freetext = freetext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardElementFreeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardElementFreeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; when attachToParent is true it must be non-null for
    // the addView call below.
    View root = inflater.inflate(R.layout.card_element_free_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardElementFreeTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.freetext;
      TextView freetext = ViewBindings.findChildViewById(rootView, id);
      if (freetext == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; otherwise ClassCastException is
      // thrown here, after the text view was already found.
      return new CardElementFreeTextBinding((LinearLayout) rootView, freetext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
