/*
 * Binds the fragment_match_output_share layout: four image views, a share-result view and two text
 * views are found once and kept as final fields. inflate builds the layout from the given inflater
 * and passes its root to bind, and bind can also be used on a root inflated elsewhere. bind checks
 * the seven children one after another and returns an instance only if all are present and the
 * root is a ConstraintLayout. No click handling or content is set here; the owner wires these
 * views through the fields after binding.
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

import com.beltetia.ui.R;
import com.beltetia.ui.view.match.share.ShareMatchResultView;

public final class FragmentMatchOutputShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageCamera;

  @NonNull
  public final AppCompatImageView imageIg;

  @NonNull
  public final AppCompatImageView imageShare;

  @NonNull
  public final AppCompatImageView imageSnap;

  @NonNull
  public final ShareMatchResultView shareMatchAssetView;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentMatchOutputShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageCamera, @NonNull AppCompatImageView imageIg,
      @NonNull AppCompatImageView imageShare, @NonNull AppCompatImageView imageSnap,
      @NonNull ShareMatchResultView shareMatchAssetView, @NonNull AppCompatTextView textSubtitle,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.imageCamera = imageCamera;
    this.imageIg = imageIg;
    this.imageShare = imageShare;
    this.imageSnap = imageSnap;
    this.shareMatchAssetView = shareMatchAssetView;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchOutputShareBinding inflate(@NonNull LayoutInflater inflater) {
    // This form always leaves the view unattached, and the root's layout attributes have no parent
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchOutputShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is needed so that bind receives the layout root rather than the parent. Attaching is
    // done only by the addView below when asked, which fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_match_output_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchOutputShareBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view so it can be reported.
    int id;
    missingId: {
      // IDs are tried in this order and the first absent one is reported. For example, with
      // image_snap and text_title both missing, the checks stop at image_snap and that ID ends up
      // in the message.
      id = R.id.image_camera;
      AppCompatImageView imageCamera = ViewBindings.findChildViewById(rootView, id);
      if (imageCamera == null) {
        break missingId;
      }

      id = R.id.image_ig;
      AppCompatImageView imageIg = ViewBindings.findChildViewById(rootView, id);
      if (imageIg == null) {
        break missingId;
      }

      id = R.id.image_share;
      AppCompatImageView imageShare = ViewBindings.findChildViewById(rootView, id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.image_snap;
      AppCompatImageView imageSnap = ViewBindings.findChildViewById(rootView, id);
      if (imageSnap == null) {
        break missingId;
      }

      id = R.id.share_match_asset_view;
      ShareMatchResultView shareMatchAssetView = ViewBindings.findChildViewById(rootView, id);
      if (shareMatchAssetView == null) {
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

      // The cast relies on the layout's root being a ConstraintLayout and throws
      // ClassCastException otherwise, even after all seven lookups succeed.
      return new FragmentMatchOutputShareBinding((ConstraintLayout) rootView, imageCamera, imageIg,
          imageShare, imageSnap, shareMatchAssetView, textSubtitle, textTitle);
    }
    // The id left from the failing check is converted to its resource name, so the error
    // identifies the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
