/*
 * Holds typed references to every child view of the skill shield layout, so callers reach the
 * images, level text, stars and guidelines without their own ID lookups. A binding is only built
 * through bind, which resolves all twenty-three IDs under a root view and stops at the first one
 * it cannot find. inflate first inflates the layout straight into a parent and then binds that
 * parent. Every reference is final and non-null once the object exists, so it reflects the view
 * tree as it was at bind time.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.lib.view.widgets.AspectRatioImageView;
import com.beltetia.ui.R;

public final class ViewSkillShieldViewBinding implements ViewBinding {
  /**
   * The view whose descendants were bound; when built through inflate this is the caller's parent,
   * not a newly created view.
   */
  @NonNull
  private final View rootView;

  /**
   * The Guideline fields are constraint anchors held only because they carry IDs; bind still
   * requires each of them, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline bottomPolygonGuideline;

  @NonNull
  public final Guideline bottomShieldOutlineGuideline;

  @NonNull
  public final Guideline bottomStarsGuideline;

  /**
   * Declared as AspectRatioImageView, so the view under category_iv must be that class or a
   * subclass, otherwise the assignment from findChildViewById in bind throws ClassCastException.
   */
  @NonNull
  public final AspectRatioImageView categoryIv;

  @NonNull
  public final ImageView imageShield;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline leftPointsGuideline;

  @NonNull
  public final Guideline leftShieldOutlineGuideline;

  @NonNull
  public final ImageView levelPolygonIv;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline rightPointsGuideline;

  @NonNull
  public final Guideline rightShieldOutlineGuideline;

  @NonNull
  public final ImageView shieldOutlineIv;

  @NonNull
  public final ImageView shieldOverlayIv;

  /**
   * The three stars are separate fields rather than a collection, so code that shows a star count
   * has to pick them by name.
   */
  @NonNull
  public final ImageView star1Ic;

  @NonNull
  public final ImageView star2Ic;

  @NonNull
  public final ImageView star3Ic;

  @NonNull
  public final Guideline topCategoryIconGuideline;

  @NonNull
  public final Guideline topPolygonGuideline;

  @NonNull
  public final Guideline topShieldOutlineGuideline;

  @NonNull
  public final Guideline topStarsGuideline;

  /**
   * Private so bind is the only caller, which guarantees no argument is null; the constructor
   * itself only stores the references without checking them.
   */
  private ViewSkillShieldViewBinding(@NonNull View rootView, @NonNull Guideline bottomGuideline,
      @NonNull Guideline bottomPolygonGuideline,
      @NonNull Guideline bottomShieldOutlineGuideline, @NonNull Guideline bottomStarsGuideline,
      @NonNull AspectRatioImageView categoryIv, @NonNull ImageView imageShield,
      @NonNull Guideline leftGuideline, @NonNull Guideline leftPointsGuideline,
      @NonNull Guideline leftShieldOutlineGuideline, @NonNull ImageView levelPolygonIv,
      @NonNull TextView levelTv, @NonNull Guideline rightGuideline,
      @NonNull Guideline rightPointsGuideline, @NonNull Guideline rightShieldOutlineGuideline,
      @NonNull ImageView shieldOutlineIv, @NonNull ImageView shieldOverlayIv,
      @NonNull ImageView star1Ic, @NonNull ImageView star2Ic, @NonNull ImageView star3Ic,
      @NonNull Guideline topCategoryIconGuideline, @NonNull Guideline topPolygonGuideline,
      @NonNull Guideline topShieldOutlineGuideline, @NonNull Guideline topStarsGuideline) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.bottomPolygonGuideline = bottomPolygonGuideline;
    this.bottomShieldOutlineGuideline = bottomShieldOutlineGuideline;
    this.bottomStarsGuideline = bottomStarsGuideline;
    this.categoryIv = categoryIv;
    this.imageShield = imageShield;
    this.leftGuideline = leftGuideline;
    this.leftPointsGuideline = leftPointsGuideline;
    this.leftShieldOutlineGuideline = leftShieldOutlineGuideline;
    this.levelPolygonIv = levelPolygonIv;
    this.levelTv = levelTv;
    this.rightGuideline = rightGuideline;
    this.rightPointsGuideline = rightPointsGuideline;
    this.rightShieldOutlineGuideline = rightShieldOutlineGuideline;
    this.shieldOutlineIv = shieldOutlineIv;
    this.shieldOverlayIv = shieldOverlayIv;
    this.star1Ic = star1Ic;
    this.star2Ic = star2Ic;
    this.star3Ic = star3Ic;
    this.topCategoryIconGuideline = topCategoryIconGuideline;
    this.topPolygonGuideline = topPolygonGuideline;
    this.topShieldOutlineGuideline = topShieldOutlineGuideline;
    this.topStarsGuideline = topStarsGuideline;
  }

  /**
   * Returns the same view that was given to bind; through inflate that is the parent group,
   * including any children it held before.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up each required child in a fixed order and returns a binding only when all are found;
   * the first missing ID ends the search and raises a NullPointerException carrying that ID's
   * resource name.
   */
  @NonNull
  public static ViewSkillShieldViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path with one
    // break, while id still holds the ID that just failed.
    missingId: {
      // The order of these lookups decides which ID is reported when several are missing: if both
      // bottom_guideline and top_stars_guideline are absent, only bottom_guideline appears in the
      // message.
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.bottom_polygon_guideline;
      Guideline bottomPolygonGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomPolygonGuideline == null) {
        break missingId;
      }

      id = R.id.bottom_shield_outline_guideline;
      Guideline bottomShieldOutlineGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomShieldOutlineGuideline == null) {
        break missingId;
      }

      id = R.id.bottom_stars_guideline;
      Guideline bottomStarsGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomStarsGuideline == null) {
        break missingId;
      }

      id = R.id.category_iv;
      AspectRatioImageView categoryIv = ViewBindings.findChildViewById(rootView, id);
      if (categoryIv == null) {
        break missingId;
      }

      id = R.id.image_shield;
      ImageView imageShield = ViewBindings.findChildViewById(rootView, id);
      if (imageShield == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.left_points_guideline;
      Guideline leftPointsGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftPointsGuideline == null) {
        break missingId;
      }

      id = R.id.left_shield_outline_guideline;
      Guideline leftShieldOutlineGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftShieldOutlineGuideline == null) {
        break missingId;
      }

      id = R.id.level_polygon_iv;
      ImageView levelPolygonIv = ViewBindings.findChildViewById(rootView, id);
      if (levelPolygonIv == null) {
        break missingId;
      }

      id = R.id.level_tv;
      TextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.right_points_guideline;
      Guideline rightPointsGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightPointsGuideline == null) {
        break missingId;
      }

      id = R.id.right_shield_outline_guideline;
      Guideline rightShieldOutlineGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightShieldOutlineGuideline == null) {
        break missingId;
      }

      id = R.id.shield_outline_iv;
      ImageView shieldOutlineIv = ViewBindings.findChildViewById(rootView, id);
      if (shieldOutlineIv == null) {
        break missingId;
      }

      id = R.id.shield_overlay_iv;
      ImageView shieldOverlayIv = ViewBindings.findChildViewById(rootView, id);
      if (shieldOverlayIv == null) {
        break missingId;
      }

      id = R.id.star_1_ic;
      ImageView star1Ic = ViewBindings.findChildViewById(rootView, id);
      if (star1Ic == null) {
        break missingId;
      }

      id = R.id.star_2_ic;
      ImageView star2Ic = ViewBindings.findChildViewById(rootView, id);
      if (star2Ic == null) {
        break missingId;
      }

      id = R.id.star_3_ic;
      ImageView star3Ic = ViewBindings.findChildViewById(rootView, id);
      if (star3Ic == null) {
        break missingId;
      }

      id = R.id.top_category_icon_guideline;
      Guideline topCategoryIconGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topCategoryIconGuideline == null) {
        break missingId;
      }

      id = R.id.top_polygon_guideline;
      Guideline topPolygonGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topPolygonGuideline == null) {
        break missingId;
      }

      id = R.id.top_shield_outline_guideline;
      Guideline topShieldOutlineGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topShieldOutlineGuideline == null) {
        break missingId;
      }

      id = R.id.top_stars_guideline;
      Guideline topStarsGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topStarsGuideline == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded, so every argument is non-null.
      return new ViewSkillShieldViewBinding(rootView, bottomGuideline, bottomPolygonGuideline,
          bottomShieldOutlineGuideline, bottomStarsGuideline, categoryIv, imageShield,
          leftGuideline, leftPointsGuideline, leftShieldOutlineGuideline, levelPolygonIv,
          levelTv, rightGuideline, rightPointsGuideline, rightShieldOutlineGuideline,
          shieldOutlineIv, shieldOverlayIv, star1Ic, star2Ic, star3Ic, topCategoryIconGuideline,
          topPolygonGuideline, topShieldOutlineGuideline, topStarsGuideline);
    }
    // id keeps the value assigned just before the break, so this names the view that was not
    // found; getResourceName gives the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Has no attach flag: the layout is always inflated into parent, and parent is then searched for
   * the layout's IDs.
   */
  @NonNull
  public static ViewSkillShieldViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit guard despite the annotation, so a null parent fails before any inflation with the
    // message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is ignored because the inflated views are now below parent, which is what
    // gets bound.
    inflater.inflate(R.layout.view_skill_shield_view, parent);
    // bind searches all of parent, so if parent already held a view with one of these IDs, that
    // earlier view may be the one returned.
    return ViewSkillShieldViewBinding.bind(parent);
  }
}
