/*
 * Binds an event card whose FixedAspectRatioConstraintLayout root holds an icon, a main image and
 * name, partner and status texts. inflate creates the layout detached, optionally adds it to a
 * parent, then passes the new root to bind. bind looks up the five children in a fixed order; the
 * first one missing stops the search and its id is reported in a NullPointerException, otherwise
 * all five fields are set and never null.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.aspectratiolayouts.FixedAspectRatioConstraintLayout;
import com.beltetia.ui.view.widget.imageview.RoundImageView;
import com.beltetia.ui.view.widget.imageview.WebImageView;

public final class CardElementEventBinding implements ViewBinding {
  @NonNull
  private final FixedAspectRatioConstraintLayout rootView;

  /**
   * Found by R.id.icon_iv; CardElementEventRequirementsBinding uses the same id name for a plain
   * ImageView.
   */
  @NonNull
  public final RoundImageView iconIv;

  @NonNull
  public final WebImageView imageIv;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final AppCompatTextView partnerTv;

  @NonNull
  public final AppCompatTextView statusTv;

  private CardElementEventBinding(@NonNull FixedAspectRatioConstraintLayout rootView,
      @NonNull RoundImageView iconIv, @NonNull WebImageView imageIv,
      @NonNull AppCompatTextView nameTv, @NonNull AppCompatTextView partnerTv,
      @NonNull AppCompatTextView statusTv) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.imageIv = imageIv;
    this.nameTv = nameTv;
    this.partnerTv = partnerTv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public FixedAspectRatioConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardElementEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardElementEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters; attaching happens separately, so the
    // method always returns the layout's own root.
    View root = inflater.inflate(R.layout.card_element_event, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardElementEventBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if name_tv is missing, icon_iv and image_iv are found, id is set to R.id.name_tv,
    // the break skips partner_tv and status_tv, and the exception names name_tv.
    missingId: {
      id = R.id.icon_iv;
      // The generic lookup casts to RoundImageView here and to WebImageView below, so a view of
      // another class under these ids throws ClassCastException instead of the missing-id error.
      RoundImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.image_iv;
      WebImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      AppCompatTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.partner_tv;
      AppCompatTextView partnerTv = ViewBindings.findChildViewById(rootView, id);
      if (partnerTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      AppCompatTextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top view is not a
      // FixedAspectRatioConstraintLayout, even after all five children were found.
      return new CardElementEventBinding((FixedAspectRatioConstraintLayout) rootView, iconIv,
          imageIv, nameTv, partnerTv, statusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
