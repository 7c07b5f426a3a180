/*
 * Binds the view_pro_features_table layout to typed fields. The inflate overloads create the view
 * hierarchy and hand its root to bind. bind looks up twenty-four required children by id and
 * passes them, with the root cast to ConstraintLayout, to the private constructor. Callers reach
 * the views only through the returned instance, whose fields never change after construction. If
 * the layout lacks any one of the ids, bind throws a NullPointerException naming that id, so a
 * partly filled binding is never returned.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class ViewProFeaturesTableBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns. bind casts it to ConstraintLayout,
   * so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so its absence is reported before any other missing id.
   */
  @NonNull
  public final FrameLayout containerPro;

  @NonNull
  public final AppCompatImageView imagePro;

  /**
   * The five textFeature fields come from text_feature_1 through text_feature_5 by matching
   * suffix. The same numbering ties viewFree1 to view_free_1, viewPro1 to view_pro_1 and
   * viewSeparator1 to view_separator_1.
   */
  @NonNull
  public final AppCompatTextView textFeature1;

  @NonNull
  public final AppCompatTextView textFeature2;

  @NonNull
  public final AppCompatTextView textFeature3;

  @NonNull
  public final AppCompatTextView textFeature4;

  @NonNull
  public final AppCompatTextView textFeature5;

  @NonNull
  public final AppCompatTextView textFree;

  /**
   * Declared as plain View and bound from view_background_pro, so only View methods are available
   * on it without a cast.
   */
  @NonNull
  public final View viewBackgroundPro;

  @NonNull
  public final AppCompatImageView viewFree1;

  @NonNull
  public final AppCompatImageView viewFree2;

  @NonNull
  public final AppCompatImageView viewFree3;

  @NonNull
  public final AppCompatImageView viewFree4;

  @NonNull
  public final AppCompatImageView viewFree5;

  @NonNull
  public final AppCompatImageView viewPro1;

  @NonNull
  public final AppCompatImageView viewPro2;

  @NonNull
  public final AppCompatImageView viewPro3;

  @NonNull
  public final AppCompatImageView viewPro4;

  @NonNull
  public final AppCompatImageView viewPro5;

  /**
   * The separator fields are also plain View and are checked last in bind, so view_separator_5 is
   * the final id that can fail.
   */
  @NonNull
  public final View viewSeparator1;

  @NonNull
  public final View viewSeparator2;

  @NonNull
  public final View viewSeparator3;

  @NonNull
  public final View viewSeparator4;

  @NonNull
  public final View viewSeparator5;

  private ViewProFeaturesTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerPro, @NonNull AppCompatImageView imagePro,
      @NonNull AppCompatTextView textFeature1, @NonNull AppCompatTextView textFeature2,
      @NonNull AppCompatTextView textFeature3, @NonNull AppCompatTextView textFeature4,
      @NonNull AppCompatTextView textFeature5, @NonNull AppCompatTextView textFree,
      @NonNull View viewBackgroundPro, @NonNull AppCompatImageView viewFree1,
      @NonNull AppCompatImageView viewFree2, @NonNull AppCompatImageView viewFree3,
      @NonNull AppCompatImageView viewFree4, @NonNull AppCompatImageView viewFree5,
      @NonNull AppCompatImageView viewPro1, @NonNull AppCompatImageView viewPro2,
      @NonNull AppCompatImageView viewPro3, @NonNull AppCompatImageView viewPro4,
      @NonNull AppCompatImageView viewPro5, @NonNull View viewSeparator1,
      @NonNull View viewSeparator2, @NonNull View viewSeparator3, @NonNull View viewSeparator4,
      @NonNull View viewSeparator5) {
    this.rootView = rootView;
    this.containerPro = containerPro;
    this.imagePro = imagePro;
    this.textFeature1 = textFeature1;
    this.textFeature2 = textFeature2;
    this.textFeature3 = textFeature3;
    this.textFeature4 = textFeature4;
    this.textFeature5 = textFeature5;
    this.textFree = textFree;
    this.viewBackgroundPro = viewBackgroundPro;
    this.viewFree1 = viewFree1;
    this.viewFree2 = viewFree2;
    this.viewFree3 = viewFree3;
    this.viewFree4 = viewFree4;
    this.viewFree5 = viewFree5;
    this.viewPro1 = viewPro1;
    this.viewPro2 = viewPro2;
    this.viewPro3 = viewPro3;
    this.viewPro4 = viewPro4;
    this.viewPro5 = viewPro5;
    this.viewSeparator1 = viewSeparator1;
    this.viewSeparator2 = viewSeparator2;
    this.viewSeparator3 = viewSeparator3;
    this.viewSeparator4 = viewSeparator4;
    this.viewSeparator5 = viewSeparator5;
  }

  /**
   * Returns the same ConstraintLayout that bind received, so changes made through it show in the
   * inflated hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ViewProFeaturesTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, since it is then
   * dereferenced to add the root.
   */
  @NonNull
  public static ViewProFeaturesTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets LayoutInflater build the root's
    // layout params from parent without adding the root yet.
    View root = inflater.inflate(R.layout.view_pro_features_table, parent, false);
    // Attaching by hand after inflating keeps the result the layout's own root rather than parent,
    // which inflate returns when asked to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so when an id is missing the throw happens with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewProFeaturesTableBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each lookup stores its id before searching, so when a break leaves the block, id still names
    // the view that was not found. For example, if both text_free and view_pro_3 are absent, the
    // break happens at text_free and only that name is reported.
    missingId: {
      id = R.id.container_pro;
      FrameLayout containerPro = ViewBindings.findChildViewById(rootView, id);
      if (containerPro == null) {
        break missingId;
      }

      id = R.id.image_pro;
      AppCompatImageView imagePro = ViewBindings.findChildViewById(rootView, id);
      if (imagePro == null) {
        break missingId;
      }

      id = R.id.text_feature_1;
      AppCompatTextView textFeature1 = ViewBindings.findChildViewById(rootView, id);
      if (textFeature1 == null) {
        break missingId;
      }

      id = R.id.text_feature_2;
      AppCompatTextView textFeature2 = ViewBindings.findChildViewById(rootView, id);
      if (textFeature2 == null) {
        break missingId;
      }

      id = R.id.text_feature_3;
      AppCompatTextView textFeature3 = ViewBindings.findChildViewById(rootView, id);
      if (textFeature3 == null) {
        break missingId;
      }

      id = R.id.text_feature_4;
      AppCompatTextView textFeature4 = ViewBindings.findChildViewById(rootView, id);
      if (textFeature4 == null) {
        break missingId;
      }

      id = R.id.text_feature_5;
      AppCompatTextView textFeature5 = ViewBindings.findChildViewById(rootView, id);
      if (textFeature5 == null) {
        break missingId;
      }

      id = R.id.text_free;
      AppCompatTextView textFree = ViewBindings.findChildViewById(rootView, id);
      if (textFree == null) {
        break missingId;
      }

      id = R.id.view_background_pro;
      View viewBackgroundPro = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundPro == null) {
        break missingId;
      }

      id = R.id.view_free_1;
      AppCompatImageView viewFree1 = ViewBindings.findChildViewById(rootView, id);
      if (viewFree1 == null) {
        break missingId;
      }

      id = R.id.view_free_2;
      AppCompatImageView viewFree2 = ViewBindings.findChildViewById(rootView, id);
      if (viewFree2 == null) {
        break missingId;
      }

      id = R.id.view_free_3;
      AppCompatImageView viewFree3 = ViewBindings.findChildViewById(rootView, id);
      if (viewFree3 == null) {
        break missingId;
      }

      id = R.id.view_free_4;
      AppCompatImageView viewFree4 = ViewBindings.findChildViewById(rootView, id);
      if (viewFree4 == null) {
        break missingId;
      }

      id = R.id.view_free_5;
      AppCompatImageView viewFree5 = ViewBindings.findChildViewById(rootView, id);
      if (viewFree5 == null) {
        break missingId;
      }

      id = R.id.view_pro_1;
      AppCompatImageView viewPro1 = ViewBindings.findChildViewById(rootView, id);
      if (viewPro1 == null) {
        break missingId;
      }

      id = R.id.view_pro_2;
      AppCompatImageView viewPro2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPro2 == null) {
        break missingId;
      }

      id = R.id.view_pro_3;
      AppCompatImageView viewPro3 = ViewBindings.findChildViewById(rootView, id);
      if (viewPro3 == null) {
        break missingId;
      }

      id = R.id.view_pro_4;
      AppCompatImageView viewPro4 = ViewBindings.findChildViewById(rootView, id);
      if (viewPro4 == null) {
        break missingId;
      }

      id = R.id.view_pro_5;
      AppCompatImageView viewPro5 = ViewBindings.findChildViewById(rootView, id);
      if (viewPro5 == null) {
        break missingId;
      }

      id = R.id.view_separator_1;
      View viewSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator1 == null) {
        break missingId;
      }

      id = R.id.view_separator_2;
      View viewSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator2 == null) {
        break missingId;
      }

      id = R.id.view_separator_3;
      View viewSeparator3 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator3 == null) {
        break missingId;
      }

      id = R.id.view_separator_4;
      View viewSeparator4 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator4 == null) {
        break missingId;
      }

      id = R.id.view_separator_5;
      View viewSeparator5 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator5 == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded; the cast still assumes the layout's
      // root is a ConstraintLayout.
      return new ViewProFeaturesTableBinding((ConstraintLayout) rootView, containerPro, imagePro,
          textFeature1, textFeature2, textFeature3, textFeature4, textFeature5, textFree,
          viewBackgroundPro, viewFree1, viewFree2, viewFree3, viewFree4, viewFree5, viewPro1,
          viewPro2, viewPro3, viewPro4, viewPro5, viewSeparator1, viewSeparator2, viewSeparator3,
          viewSeparator4, viewSeparator5);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // For example, the message ends in id/container_pro when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
