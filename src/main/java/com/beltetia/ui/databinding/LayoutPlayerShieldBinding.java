/*
 * Holds typed references to the twenty-five views of the player shield layout, including two
 * ConstraintLayout helpers, a Barrier and a Group, and four rating views with three legend texts.
 * inflate adds the layout's views directly under the given parent and binds that parent, so the
 * parent becomes the root. bind resolves the ids in a fixed order and either returns a binding
 * with every field filled or throws, naming the first id it could not find. Callers therefore
 * never hold a partly bound shield.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.SeasonRatingView;
import com.beltetia.ui.view.widget.gradient.ZaldeTroView;
import com.beltetia.ui.view.widget.imageview.LogoView;
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView;

public final class LayoutPlayerShieldBinding implements ViewBinding {
  /**
   * This is the view that bind was called with. After inflate, it is the caller's parent rather
   * than a view created by the inflater.
   */
  @NonNull
  private final View rootView;

  /**
   * A ConstraintLayout Barrier is itself a View, so the same id lookup as the visible views finds
   * it. It positions against the views it references and draws nothing of its own.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final ConstraintLayout containerFire;

  @NonNull
  public final ConstraintLayout containerTeamBackground;

  @NonNull
  public final FrameLayout containerTeamName;

  @NonNull
  public final ConstraintLayout containerVerified;

  /**
   * A ConstraintLayout Group is also a View. Setting its visibility applies to every view it
   * references, so those views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group groupRatings;

  @NonNull
  public final AppCompatImageView imageShield;

  @NonNull
  public final ImageView imageTopPlayer;

  @NonNull
  public final ProfilePictureImageView imageUser;

  @NonNull
  public final AppCompatImageView imageVerified;

  @NonNull
  public final LogoView logoViewTeam;

  @NonNull
  public final ZaldeTroView ratingBlue;

  @NonNull
  public final ZaldeTroView ratingGreen;

  /**
   * This field is typed SeasonRatingView, while ratingBlue, ratingGreen and ratingYellow are
   * ZaldeTroView. Each field's type must match the element the layout holds under that id,
   * or the lookup's cast fails.
   */
  @NonNull
  public final SeasonRatingView ratingOverall;

  @NonNull
  public final ZaldeTroView ratingYellow;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textFire;

  @NonNull
  public final AppCompatTextView textLegendBlue;

  @NonNull
  public final AppCompatTextView textLegendGreen;

  @NonNull
  public final AppCompatTextView textLegendYellow;

  @NonNull
  public final AppCompatTextView textPosition;

  @NonNull
  public final AppCompatTextView textTeamName;

  @NonNull
  public final AppCompatTextView textUserName;

  @NonNull
  public final AppCompatTextView textVerified;

  /**
   * This field is declared as a plain View, so any view type under view_divider satisfies the
   * lookup.
   */
  @NonNull
  public final View viewDivider;

  private LayoutPlayerShieldBinding(@NonNull View rootView, @NonNull Barrier barrier1,
      @NonNull ConstraintLayout containerFire,
      @NonNull ConstraintLayout containerTeamBackground, @NonNull FrameLayout containerTeamName,
      @NonNull ConstraintLayout containerVerified, @NonNull Group groupRatings,
      @NonNull AppCompatImageView imageShield, @NonNull ImageView imageTopPlayer,
      @NonNull ProfilePictureImageView imageUser, @NonNull AppCompatImageView imageVerified,
      @NonNull LogoView logoViewTeam, @NonNull ZaldeTroView ratingBlue,
      @NonNull ZaldeTroView ratingGreen, @NonNull SeasonRatingView ratingOverall,
      @NonNull ZaldeTroView ratingYellow, @NonNull AppCompatTextView textDescription,
      @NonNull AppCompatTextView textFire, @NonNull AppCompatTextView textLegendBlue,
      @NonNull AppCompatTextView textLegendGreen, @NonNull AppCompatTextView textLegendYellow,
      @NonNull AppCompatTextView textPosition, @NonNull AppCompatTextView textTeamName,
      @NonNull AppCompatTextView textUserName, @NonNull AppCompatTextView textVerified,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.containerFire = containerFire;
    this.containerTeamBackground = containerTeamBackground;
    this.containerTeamName = containerTeamName;
    this.containerVerified = containerVerified;
    this.groupRatings = groupRatings;
    this.imageShield = imageShield;
    this.imageTopPlayer = imageTopPlayer;
    this.imageUser = imageUser;
    this.imageVerified = imageVerified;
    this.logoViewTeam = logoViewTeam;
    this.ratingBlue = ratingBlue;
    this.ratingGreen = ratingGreen;
    this.ratingOverall = ratingOverall;
    this.ratingYellow = ratingYellow;
    this.textDescription = textDescription;
    this.textFire = textFire;
    this.textLegendBlue = textLegendBlue;
    this.textLegendGreen = textLegendGreen;
    this.textLegendYellow = textLegendYellow;
    this.textPosition = textPosition;
    this.textTeamName = textTeamName;
    this.textUserName = textUserName;
    this.textVerified = textVerified;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerShieldBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Lookups run in the order of the fields, and the first failure ends the block. For example,
    // if text_fire and view_divider are both absent, the break after text_fire happens first, so
    // only text_fire is reported. view_divider surfaces only once text_fire exists.
    missingId: {
      id = R.id.barrier_1;
      // findChildViewById returns the found view cast to the declared type. If the layout held
      // some other type under barrier_1, this assignment would throw ClassCastException instead of
      // taking the missing-id path.
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.container_fire;
      ConstraintLayout containerFire = ViewBindings.findChildViewById(rootView, id);
      if (containerFire == null) {
        break missingId;
      }

      id = R.id.container_team_background;
      ConstraintLayout containerTeamBackground = ViewBindings.findChildViewById(rootView, id);
      if (containerTeamBackground == null) {
        break missingId;
      }

      id = R.id.container_team_name;
      FrameLayout containerTeamName = ViewBindings.findChildViewById(rootView, id);
      if (containerTeamName == null) {
        break missingId;
      }

      id = R.id.container_verified;
      ConstraintLayout containerVerified = ViewBindings.findChildViewById(rootView, id);
      if (containerVerified == null) {
        break missingId;
      }

      id = R.id.group_ratings;
      Group groupRatings = ViewBindings.findChildViewById(rootView, id);
      if (groupRatings == null) {
        break missingId;
      }

      id = R.id.image_shield;
      AppCompatImageView imageShield = ViewBindings.findChildViewById(rootView, id);
      if (imageShield == null) {
        break missingId;
      }

      id = R.id.image_top_player;
      ImageView imageTopPlayer = ViewBindings.findChildViewById(rootView, id);
      if (imageTopPlayer == null) {
        break missingId;
      }

      id = R.id.image_user;
      ProfilePictureImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.image_verified;
      AppCompatImageView imageVerified = ViewBindings.findChildViewById(rootView, id);
      if (imageVerified == null) {
        break missingId;
      }

      id = R.id.logo_view_team;
      LogoView logoViewTeam = ViewBindings.findChildViewById(rootView, id);
      if (logoViewTeam == null) {
        break missingId;
      }

      id = R.id.rating_blue;
      ZaldeTroView ratingBlue = ViewBindings.findChildViewById(rootView, id);
      if (ratingBlue == null) {
        break missingId;
      }

      id = R.id.rating_green;
      ZaldeTroView ratingGreen = ViewBindings.findChildViewById(rootView, id);
      if (ratingGreen == null) {
        break missingId;
      }

      id = R.id.rating_overall;
      SeasonRatingView ratingOverall = ViewBindings.findChildViewById(rootView, id);
      if (ratingOverall == null) {
        break missingId;
      }

      id = R.id.rating_yellow;
      ZaldeTroView ratingYellow = ViewBindings.findChildViewById(rootView, id);
      if (ratingYellow == null) {
        break missingId;
      }

      id = R.id.text_description;
      AppCompatTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_fire;
      AppCompatTextView textFire = ViewBindings.findChildViewById(rootView, id);
      if (textFire == null) {
        break missingId;
      }

      id = R.id.text_legend_blue;
      AppCompatTextView textLegendBlue = ViewBindings.findChildViewById(rootView, id);
      if (textLegendBlue == null) {
        break missingId;
      }

      id = R.id.text_legend_green;
      AppCompatTextView textLegendGreen = ViewBindings.findChildViewById(rootView, id);
      if (textLegendGreen == null) {
        break missingId;
      }

      id = R.id.text_legend_yellow;
      AppCompatTextView textLegendYellow = ViewBindings.findChildViewById(rootView, id);
      if (textLegendYellow == null) {
        break missingId;
      }

      id = R.id.text_position;
      AppCompatTextView textPosition = ViewBindings.findChildViewById(rootView, id);
      if (textPosition == null) {
        break missingId;
      }

      id = R.id.text_team_name;
      AppCompatTextView textTeamName = ViewBindings.findChildViewById(rootView, id);
      if (textTeamName == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      AppCompatTextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.text_verified;
      AppCompatTextView textVerified = ViewBindings.findChildViewById(rootView, id);
      if (textVerified == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // This line is reached only when all twenty-five lookups succeed. The argument order must
      // match the constructor's parameter order, which here is also the lookup order.
      return new LayoutPlayerShieldBinding(rootView, barrier1, containerFire, containerTeamBackground, containerTeamName, containerVerified, groupRatings, imageShield, imageTopPlayer, imageUser, imageVerified, logoViewTeam, ratingBlue, ratingGreen, ratingOverall, ratingYellow, textDescription, textFire, textLegendBlue, textLegendGreen, textLegendYellow, textPosition, textTeamName, textUserName, textVerified, viewDivider);
    }
    // This code runs only after a break. id identifies the failed lookup, and getResourceName
    // turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutPlayerShieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is only advisory, so a null parent is rejected explicitly with a
    // message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent and no attach flag, the inflated views are added under parent. bind(parent)
    // then searches parent's children for the ids, and getRoot later returns parent.
    inflater.inflate(R.layout.layout_player_shield, parent);
    return bind(parent);
  }
}
