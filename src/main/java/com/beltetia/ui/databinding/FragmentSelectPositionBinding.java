/*
 * Binds the fragment_select_position layout to typed fields for its save button, up and down
 * icons, FormationView, RecyclerView, selector row and two text views. Callers can use an inflate
 * overload, which inflates the layout and then calls bind, or they can pass a root they inflated
 * themselves straight to bind. bind resolves every child by ID once and hands the results to the
 * private constructor, so the public fields are set once and never reassigned. A missing child
 * stops construction with an exception that names the absent ID, and the root must be a
 * ConstraintLayout.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.lineup.FormationView;

public final class FragmentSelectPositionBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; typed as ConstraintLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final ImageView downIconView;

  @NonNull
  public final FormationView lineupView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout selectorLl;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final ImageView upIconView;

  private FragmentSelectPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSave, @NonNull ImageView downIconView,
      @NonNull FormationView lineupView, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout selectorLl, @NonNull AppCompatTextView textSubtitle,
      @NonNull AppCompatTextView textTitle, @NonNull ImageView upIconView) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.downIconView = downIconView;
    this.lineupView = lineupView;
    this.recyclerView = recyclerView;
    this.selectorLl = selectorLl;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.upIconView = upIconView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand below, so bind gets the
    // layout's own root rather than the parent that an attaching inflate would return; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectPositionBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break out of this block leaves id holding the first
    // missing view's ID in the order checked below.
    missingId: {
      id = R.id.button_save;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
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

      id = R.id.up_icon_view;
      ImageView upIconView = ViewBindings.findChildViewById(rootView, id);
      if (upIconView == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a ConstraintLayout, even if every
      // child was found.
      return new FragmentSelectPositionBinding((ConstraintLayout) rootView, buttonSave,
          downIconView, lineupView, recyclerView, selectorLl, textSubtitle, textTitle, upIconView);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
