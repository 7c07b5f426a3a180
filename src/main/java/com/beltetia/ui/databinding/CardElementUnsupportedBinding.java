/*
 * Wraps the card_element_unsupported layout so that callers reach its two text views through typed
 * fields instead of repeated lookups. Both inflate overloads lead into bind. bind finds every
 * required child, casts the root to LinearLayoutCompat and throws on the first absent ID, so a
 * binding that is returned always holds non-null views.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class CardElementUnsupportedBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView bodyTv;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public static CardElementUnsupportedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardElementUnsupportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params apply. Attaching is done below, so the
    // root stays the inflated view; passing true would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.card_element_unsupported, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, which is why the one-argument overload
      // passes null with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  private CardElementUnsupportedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView bodyTv, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.bodyTv = bodyTv;
    this.textTitle = textTitle;
  }

  @NonNull
  public static CardElementUnsupportedBinding bind(@NonNull View rootView) {
    // Resolve each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.body_tv;
      TextView bodyTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyTv == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new CardElementUnsupportedBinding((LinearLayoutCompat) rootView, bodyTv, textTitle);
    }
    // Only a break reaches this point, and id still holds the lookup that failed. For example, a
    // missing text_title gives a message ending in id/text_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
