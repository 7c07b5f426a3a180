/*
 * Binds an MVP team card made of a background image, an overlay view, a formation view and three
 * text views inside a linear container. inflate adds the layout's content straight into the given
 * parent and then binds against that parent, so the parent becomes this binding's root. bind
 * checks seven ids in a fixed order and throws on the first one not found below the root, so a
 * constructed binding never holds a null field.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.lib.view.widgets.AspectRatioImageView;
import com.beltetia.ui.R;
import com.beltetia.ui.view.lineup.FormationView;

public final class CardElementMvpTeamBinding implements ViewBinding {
  /**
   * When built by inflate, this is the caller's parent rather than a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout containerLl;

  @NonNull
  public final AppCompatTextView firstTextTv;

  @NonNull
  public final AspectRatioImageView imageBackground;

  @NonNull
  public final FormationView lineupInfieldView;

  @NonNull
  public final AppCompatTextView secondTextTv;

  @NonNull
  public final AppCompatTextView thirdTextTv;

  @NonNull
  public final View viewOverlay;

  private CardElementMvpTeamBinding(@NonNull View rootView, @NonNull LinearLayout containerLl,
      @NonNull AppCompatTextView firstTextTv, @NonNull AspectRatioImageView imageBackground,
      @NonNull FormationView lineupInfieldView, @NonNull AppCompatTextView secondTextTv,
      @NonNull AppCompatTextView thirdTextTv, @NonNull View viewOverlay) {
    this.rootView = rootView;
    this.containerLl = containerLl;
    this.firstTextTv = firstTextTv;
    this.imageBackground = imageBackground;
    this.lineupInfieldView = lineupInfieldView;
    this.secondTextTv = secondTextTv;
    this.thirdTextTv = thirdTextTv;
    this.viewOverlay = viewOverlay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardElementMvpTeamBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the annotation is not enforced at run time; without a parent the
    // inflated content would have nowhere to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, so each call adds another copy of
    // the content; the returned view is ignored because binding starts from parent.
    inflater.inflate(R.layout.card_element_mvp_team, parent);
    return bind(parent);
  }

  @NonNull
  public static CardElementMvpTeamBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out with the id of the first missing view.
    missingId: {
      id = R.id.container_ll;
      // findChildViewById searches the subtrees of the root's children, not the root itself, so a
      // root carrying one of these ids does not satisfy the lookup.
      LinearLayout containerLl = ViewBindings.findChildViewById(rootView, id);
      if (containerLl == null) {
        break missingId;
      }

      id = R.id.first_text_tv;
      AppCompatTextView firstTextTv = ViewBindings.findChildViewById(rootView, id);
      if (firstTextTv == null) {
        break missingId;
      }

      id = R.id.image_background;
      AspectRatioImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.lineup_infield_view;
      FormationView lineupInfieldView = ViewBindings.findChildViewById(rootView, id);
      if (lineupInfieldView == null) {
        break missingId;
      }

      id = R.id.second_text_tv;
      AppCompatTextView secondTextTv = ViewBindings.findChildViewById(rootView, id);
      if (secondTextTv == null) {
        break missingId;
      }

      id = R.id.third_text_tv;
      AppCompatTextView thirdTextTv = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextTv == null) {
        break missingId;
      }

      id = R.id.view_overlay;
      View viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      return new CardElementMvpTeamBinding(rootView, containerLl, firstTextTv, imageBackground,
          lineupInfieldView, secondTextTv, thirdTextTv, viewOverlay);
    }
    // id still holds the failed lookup here; for example, a missing overlay after six successful
    // lookups reports view_overlay's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
