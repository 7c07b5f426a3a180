/*
 * Looks up the ten child views of the item_visits_insights layout and exposes them as final
 * fields, so callers can set the title, progress, total, icon and two round images without
 * repeated findViewById calls. inflate adds the layout's views straight into the given parent and
 * binds that parent, so the parent doubles as the root. bind checks each required id in a fixed
 * order and fails on the first one that is missing.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.RoundImageView;

public final class ItemVisitsInsightsBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, or whatever view the caller hands to bind, never a view
   * created by this class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final View dividerView;

  /**
   * A ConstraintLayout Group, so changing its visibility shows or hides all the views it
   * references at once.
   */
  @NonNull
  public final Group groupDoubleImages;

  @NonNull
  public final RoundImageView image1;

  @NonNull
  public final RoundImageView image2;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final AppCompatTextView textProgress;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textTotal;

  private ItemVisitsInsightsBinding(@NonNull View rootView, @NonNull Barrier barrier1,
      @NonNull Barrier barrier2, @NonNull View dividerView, @NonNull Group groupDoubleImages,
      @NonNull RoundImageView image1, @NonNull RoundImageView image2,
      @NonNull AppCompatImageView imageIcon, @NonNull AppCompatTextView textProgress,
      @NonNull AppCompatTextView textTitle, @NonNull AppCompatTextView textTotal) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.dividerView = dividerView;
    this.groupDoubleImages = groupDoubleImages;
    this.image1 = image1;
    this.image2 = image2;
    this.imageIcon = imageIcon;
    this.textProgress = textProgress;
    this.textTitle = textTitle;
    this.textTotal = textTotal;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitsInsightsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup returns null it still holds the failing id
    // and the message can name it.
    int id;
    // Every break out of this labeled block skips the return and lands on the throw below. For
    // example, if image_2 is absent, image_1 has already been found, id equals R.id.image_2, and
    // the exception names that resource.
    missingId: {
      id = R.id.barrier_1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier_2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.group_double_images;
      Group groupDoubleImages = ViewBindings.findChildViewById(rootView, id);
      if (groupDoubleImages == null) {
        break missingId;
      }

      id = R.id.image_1;
      RoundImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image_2;
      RoundImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image_icon;
      AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text_progress;
      AppCompatTextView textProgress = ViewBindings.findChildViewById(rootView, id);
      if (textProgress == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_total;
      AppCompatTextView textTotal = ViewBindings.findChildViewById(rootView, id);
      if (textTotal == null) {
        break missingId;
      }

      return new ItemVisitsInsightsBinding(rootView, barrier1, barrier2, dividerView,
          groupDoubleImages, image1, image2, imageIcon, textProgress, textTitle, textTotal);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and it
    // runs only on failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemVisitsInsightsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the views to that parent, so its
    // return value is ignored and bind searches the parent instead.
    inflater.inflate(R.layout.item_visits_insights, parent);
    return bind(parent);
  }
}
