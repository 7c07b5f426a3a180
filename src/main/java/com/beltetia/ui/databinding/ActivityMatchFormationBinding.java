/*
 * Binds the activity_match_formation layout to eight typed child views under a ConstraintLayout
 * root. inflate builds the view tree and hands it to bind. bind looks up each child in declaration
 * order, stops at the first absent id and throws with that id's resource name. On success, the
 * private constructor stores the references, and getRoot returns the root for the caller to
 * display or attach.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.lineup.FormationView;

public final class ActivityMatchFormationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button chooseBtn;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final ImageView downIconView;

  @NonNull
  public final FormationView lineupView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout selectorLl;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ImageView upIconView;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has succeeded;
   * the arguments are stored as given.
   */
  private ActivityMatchFormationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button chooseBtn, @NonNull ImageButton closeBtn, @NonNull ImageView downIconView,
      @NonNull FormationView lineupView, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout selectorLl, @NonNull TextView textTitle, @NonNull ImageView upIconView) {
    this.rootView = rootView;
    this.chooseBtn = chooseBtn;
    this.closeBtn = closeBtn;
    this.downIconView = downIconView;
    this.lineupView = lineupView;
    this.recyclerView = recyclerView;
    this.selectorLl = selectorLl;
    this.textTitle = textTitle;
    this.upIconView = upIconView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchFormationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with false, so addView is never reached and the null parent cannot
    // cause a failure.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchFormationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the returned view, and the parent only supplies its layout
    // params. addView then attaches the root when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_match_formation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchFormationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run from choose_btn to up_icon_view. If lineup_view and text_title were both absent,
    // the break after lineup_view fires first, and only lineup_view is reported.
    missingId: {
      id = R.id.choose_btn;
      Button chooseBtn = ViewBindings.findChildViewById(rootView, id);
      if (chooseBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.down_icon_view;
      ImageView downIconView = ViewBindings.findChildViewById(rootView, id);
      if (downIconView == null) {
        break missingId;
      }

      id = R.id.lineup_view;
      FormationView lineupView = ViewBindings.findChildViewById(rootView, id);
      if (lineupView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selector_ll;
      LinearLayout selectorLl = ViewBindings.findChildViewById(rootView, id);
      if (selectorLl == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.up_icon_view;
      ImageView upIconView = ViewBindings.findChildViewById(rootView, id);
      if (upIconView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; if it is not, ClassCastException
      // is thrown after all eight lookups have succeeded.
      return new ActivityMatchFormationBinding((ConstraintLayout) rootView, chooseBtn, closeBtn,
          downIconView, lineupView, recyclerView, selectorLl, textTitle, upIconView);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
