/*
 * Binds the activity_membership_shield layout to typed view fields. Both inflate overloads build
 * the layout and pass its root to bind, which looks up each required child by id and either
 * returns a binding holding all four views or throws naming the first id it could not find.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.PlayerShieldView;

/**
 * View binding for activity_membership_shield: the awarded shield, its title, the opt-in checkbox
 * and the continue button.
 */
public final class ActivityMembershipShieldBinding implements ViewBinding {
  /**
   * Layout root; bind casts the view it is given to ConstraintLayout, so that root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final PlayerShieldView playerShieldView;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every view was
   * found.
   */
  private ActivityMembershipShieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonContinue,
      @NonNull AppCompatCheckBox checkbox,
      @NonNull PlayerShieldView playerShieldView,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.checkbox = checkbox;
    this.playerShieldView = playerShieldView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMembershipShieldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMembershipShieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view itself, so bind receives the layout root and
    // not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_membership_shield, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMembershipShieldBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the id that was not
    // found, and only a full run reaches the return.
    missingId: {
      id = R.id.button_continue;
      AppCompatButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.player_shield_view;
      PlayerShieldView playerShieldView = ViewBindings.findChildViewById(rootView, id);
      if (playerShieldView == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ActivityMembershipShieldBinding((ConstraintLayout) rootView, buttonContinue, checkbox, playerShieldView, textTitle);
    }
    // getResourceName gives the full resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
