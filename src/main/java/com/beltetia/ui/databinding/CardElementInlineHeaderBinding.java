/*
 * Binds the card_element_inline_header layout, whose LinearLayout root holds two
 * AppCompatTextViews: a header title and a detail action. bind resolves both by ID and fails with
 * the missing ID's resource name. The inflate overloads only create the tree and forward its root
 * to bind.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class CardElementInlineHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView detailActionTv;

  @NonNull
  public final AppCompatTextView headerTextTitle;

  private CardElementInlineHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView detailActionTv, @NonNull AppCompatTextView headerTextTitle) {
    this.rootView = rootView;
    this.detailActionTv = detailActionTv;
    this.headerTextTitle = headerTextTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardElementInlineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardElementInlineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching applies its layout params. The root is added
    // by addView only when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.card_element_inline_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardElementInlineHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so the error can name it.
    int id;
    // detail_action_tv is looked up before header_text_title, so if both are absent the error
    // names detail_action_tv.
    missingId: {
      id = R.id.detail_action_tv;
      AppCompatTextView detailActionTv = ViewBindings.findChildViewById(rootView, id);
      if (detailActionTv == null) {
        break missingId;
      }

      id = R.id.header_text_title;
      AppCompatTextView headerTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTextTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so this binding fits only a layout whose root is a
      // LinearLayout; other roots throw ClassCastException.
      return new CardElementInlineHeaderBinding((LinearLayout) rootView, detailActionTv,
          headerTextTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
