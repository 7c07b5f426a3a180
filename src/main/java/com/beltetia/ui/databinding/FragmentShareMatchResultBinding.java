/*
 * Binds the share-match-result layout, rooted in a ConstraintLayout, to typed fields for its
 * toolbar, the ShareMatchResultView asset, the continue and done buttons and a loading view.
 * containerIg, containerSave, containerShare and containerSnap are each matched by name with an
 * image and a text. inflate creates the tree and hands it to bind, which resolves the ids in a
 * fixed order. bind exits at the first missing id with its resource name, otherwise calling the
 * private constructor once. The lottie_loading child is wrapped in its own
 * ViewLottieProgressBinding, so that field exposes a nested binding rather than a view.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.beltetia.ui.R;
import com.beltetia.ui.view.match.share.ShareMatchResultView;

public final class FragmentShareMatchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that positions other views and draws nothing. It is
   * still required here: if it is absent from the layout, bind fails like for any visible view.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final AppCompatButton buttonDone;

  /**
   * Declared with the ShareMatchResultView type, so the view under container_asset in the layout
   * must be that class or a subclass for the unchecked lookup in bind to succeed.
   */
  @NonNull
  public final ShareMatchResultView containerAsset;

  @NonNull
  public final ConstraintLayout containerIg;

  @NonNull
  public final ConstraintLayout containerSave;

  @NonNull
  public final ConstraintLayout containerShare;

  @NonNull
  public final ConstraintLayout containerShareOptions;

  @NonNull
  public final ConstraintLayout containerSnap;

  @NonNull
  public final AppCompatImageView imageIg;

  @NonNull
  public final AppCompatImageView imageSave;

  @NonNull
  public final AppCompatImageView imageShare;

  @NonNull
  public final AppCompatImageView imageSnap;

  /**
   * Holds a nested binding, not a view. The included layout's own children are reached through
   * this object.
   */
  @NonNull
  public final ViewLottieProgressBinding lottieLoading;

  @NonNull
  public final AppCompatTextView textIg;

  @NonNull
  public final AppCompatTextView textLabelShare;

  @NonNull
  public final AppCompatTextView textSave;

  @NonNull
  public final AppCompatTextView textShare;

  @NonNull
  public final AppCompatTextView textSnap;

  @NonNull
  public final MaterialToolbar toolbarView;

  /**
   * Takes the nested binding rather than the raw included view, so bind must wrap lottie_loading
   * before making this call.
   */
  private FragmentShareMatchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull AppCompatButton buttonContinue,
      @NonNull AppCompatButton buttonDone, @NonNull ShareMatchResultView containerAsset,
      @NonNull ConstraintLayout containerIg, @NonNull ConstraintLayout containerSave,
      @NonNull ConstraintLayout containerShare, @NonNull ConstraintLayout containerShareOptions,
      @NonNull ConstraintLayout containerSnap, @NonNull AppCompatImageView imageIg,
      @NonNull AppCompatImageView imageSave, @NonNull AppCompatImageView imageShare,
      @NonNull AppCompatImageView imageSnap, @NonNull ViewLottieProgressBinding lottieLoading,
      @NonNull AppCompatTextView textIg, @NonNull AppCompatTextView textLabelShare,
      @NonNull AppCompatTextView textSave, @NonNull AppCompatTextView textShare,
      @NonNull AppCompatTextView textSnap, @NonNull MaterialToolbar toolbarView) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.buttonContinue = buttonContinue;
    this.buttonDone = buttonDone;
    this.containerAsset = containerAsset;
    this.containerIg = containerIg;
    this.containerSave = containerSave;
    this.containerShare = containerShare;
    this.containerShareOptions = containerShareOptions;
    this.containerSnap = containerSnap;
    this.imageIg = imageIg;
    this.imageSave = imageSave;
    this.imageShare = imageShare;
    this.imageSnap = imageSnap;
    this.lottieLoading = lottieLoading;
    this.textIg = textIg;
    this.textLabelShare = textLabelShare;
    this.textSave = textSave;
    this.textShare = textShare;
    this.textSnap = textSnap;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareMatchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no layout params come from a container and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareMatchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches because attachToRoot is false; attachment, if asked for, is a
    // separate addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.fragment_share_match_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing-view exception from bind is thrown after the root may already have been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentShareMatchResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: barrier_bottom is
      // checked first and toolbar_view last.
      id = R.id.barrier_bottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.button_continue;
      AppCompatButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.button_done;
      AppCompatButton buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.container_asset;
      ShareMatchResultView containerAsset = ViewBindings.findChildViewById(rootView, id);
      if (containerAsset == null) {
        break missingId;
      }

      id = R.id.container_ig;
      ConstraintLayout containerIg = ViewBindings.findChildViewById(rootView, id);
      if (containerIg == null) {
        break missingId;
      }

      id = R.id.container_save;
      ConstraintLayout containerSave = ViewBindings.findChildViewById(rootView, id);
      if (containerSave == null) {
        break missingId;
      }

      id = R.id.container_share;
      ConstraintLayout containerShare = ViewBindings.findChildViewById(rootView, id);
      if (containerShare == null) {
        break missingId;
      }

      id = R.id.container_share_options;
      ConstraintLayout containerShareOptions = ViewBindings.findChildViewById(rootView, id);
      if (containerShareOptions == null) {
        break missingId;
      }

      id = R.id.container_snap;
      ConstraintLayout containerSnap = ViewBindings.findChildViewById(rootView, id);
      if (containerSnap == null) {
        break missingId;
      }

      id = R.id.image_ig;
      AppCompatImageView imageIg = ViewBindings.findChildViewById(rootView, id);
      if (imageIg == null) {
        break missingId;
      }

      id = R.id.image_save;
      AppCompatImageView imageSave = ViewBindings.findChildViewById(rootView, id);
      if (imageSave == null) {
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

      id = R.id.lottie_loading;
      // Looked up as a plain View because only the presence of the included root is checked here.
      // Its children are resolved by the nested bind on the next line.
      View lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }
      // The nested bind runs while id still holds R.id.lottie_loading. If it fails, its exception
      // propagates from that call and does not pass through the missingId exit below.
      ViewLottieProgressBinding binding_lottieLoading = ViewLottieProgressBinding.bind(lottieLoading);

      id = R.id.text_ig;
      AppCompatTextView textIg = ViewBindings.findChildViewById(rootView, id);
      if (textIg == null) {
        break missingId;
      }

      id = R.id.text_label_share;
      AppCompatTextView textLabelShare = ViewBindings.findChildViewById(rootView, id);
      if (textLabelShare == null) {
        break missingId;
      }

      id = R.id.text_save;
      AppCompatTextView textSave = ViewBindings.findChildViewById(rootView, id);
      if (textSave == null) {
        break missingId;
      }

      id = R.id.text_share;
      AppCompatTextView textShare = ViewBindings.findChildViewById(rootView, id);
      if (textShare == null) {
        break missingId;
      }

      id = R.id.text_snap;
      AppCompatTextView textSnap = ViewBindings.findChildViewById(rootView, id);
      if (textSnap == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      MaterialToolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The root is cast to ConstraintLayout, which
      // must be the layout's top element or a ClassCastException is thrown.
      return new FragmentShareMatchResultBinding((ConstraintLayout) rootView, barrierBottom,
          buttonContinue, buttonDone, containerAsset, containerIg, containerSave, containerShare,
          containerShareOptions, containerSnap, imageIg, imageSave, imageShare, imageSnap,
          binding_lottieLoading, textIg, textLabelShare, textSave, textShare, textSnap,
          toolbarView);
    }
    // For example, with every view present except text_snap, id still equals R.id.text_snap here
    // and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carries the missing name out of bind, so no half-filled binding is
    // ever returned to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
