/*
 * Holds typed references to the six views of the match result prediction layout, which pairs an
 * image and a text for each of win, draw and loss. inflate attaches the layout's views directly
 * under the given parent and then calls bind on that parent. bind looks up each child by id and
 * stops at the first one it cannot find. A binding is built only when all six views are present,
 * so its fields are never null.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.lib.ClipOutlineImageView;
import com.beltetia.ui.R;

public final class LayoutMatchResultPredictionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imageDraw;

  @NonNull
  public final ClipOutlineImageView imageLoss;

  @NonNull
  public final ClipOutlineImageView imageWin;

  @NonNull
  public final AppCompatTextView textDraw;

  @NonNull
  public final AppCompatTextView textLoss;

  @NonNull
  public final AppCompatTextView textWin;

  /**
   * This constructor is private, so bind is the only way to create an instance, and it passes only
   * views that have already passed their null checks.
   */
  private LayoutMatchResultPredictionBinding(@NonNull View rootView,
      @NonNull AppCompatImageView imageDraw, @NonNull ClipOutlineImageView imageLoss,
      @NonNull ClipOutlineImageView imageWin, @NonNull AppCompatTextView textDraw,
      @NonNull AppCompatTextView textLoss, @NonNull AppCompatTextView textWin) {
    this.rootView = rootView;
    this.imageDraw = imageDraw;
    this.imageLoss = imageLoss;
    this.imageWin = imageWin;
    this.textDraw = textDraw;
    this.textLoss = textLoss;
    this.textWin = textWin;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMatchResultPredictionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // The labeled block gives every missing view a single exit. A break skips the return and falls
    // through to the throw, with id still holding the lookup that failed. For example, if
    // image_loss is absent, id equals R.id.image_loss at the break, so the message names that
    // resource and the later ids are never checked.
    missingId: {
      id = R.id.image_draw;
      AppCompatImageView imageDraw = ViewBindings.findChildViewById(rootView, id);
      if (imageDraw == null) {
        break missingId;
      }

      id = R.id.image_loss;
      ClipOutlineImageView imageLoss = ViewBindings.findChildViewById(rootView, id);
      if (imageLoss == null) {
        break missingId;
      }

      id = R.id.image_win;
      ClipOutlineImageView imageWin = ViewBindings.findChildViewById(rootView, id);
      if (imageWin == null) {
        break missingId;
      }

      id = R.id.text_draw;
      AppCompatTextView textDraw = ViewBindings.findChildViewById(rootView, id);
      if (textDraw == null) {
        break missingId;
      }

      id = R.id.text_loss;
      AppCompatTextView textLoss = ViewBindings.findChildViewById(rootView, id);
      if (textLoss == null) {
        break missingId;
      }

      id = R.id.text_win;
      AppCompatTextView textWin = ViewBindings.findChildViewById(rootView, id);
      if (textWin == null) {
        break missingId;
      }

      return new LayoutMatchResultPredictionBinding(rootView, imageDraw, imageLoss, imageWin,
          textDraw, textLoss, textWin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutMatchResultPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here by
    // hand before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // When a parent is given without an attach flag, the inflated views are added under parent.
    // The binding's root is therefore parent itself, not a newly created view.
    inflater.inflate(R.layout.layout_match_result_prediction, parent);
    return bind(parent);
  }
}
