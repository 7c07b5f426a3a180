/*
 * Binds the phone-number step of the phone login layout: a send button, the number input, frames
 * around the country selector and the input, a country-code spinner and several text views.
 * Control always goes inflate, bind, then the private constructor. bind checks eight IDs in a
 * fixed order and throws at the first missing one, so the resulting object never holds a null
 * view. getRoot returns the same ConstraintLayout that bind received.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.beltetia.ui.R;

public final class FragmentPhoneLoginStepPhonenumberBinding implements ViewBinding {
  /**
   * Exposed through getRoot with ConstraintLayout as the narrowed return type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSend;

  @NonNull
  public final TextInputEditText editTextPhoneNumber;

  @NonNull
  public final FrameLayout frameLayoutCountrySelector;

  @NonNull
  public final FrameLayout frameLayoutPhoneEditText;

  @NonNull
  public final AppCompatSpinner spinnerCountryCode;

  @NonNull
  public final TextView textPrivacy;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  private FragmentPhoneLoginStepPhonenumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSend, @NonNull TextInputEditText editTextPhoneNumber,
      @NonNull FrameLayout frameLayoutCountrySelector,
      @NonNull FrameLayout frameLayoutPhoneEditText,
      @NonNull AppCompatSpinner spinnerCountryCode, @NonNull TextView textPrivacy,
      @NonNull TextView textViewSubtitle, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonSend = buttonSend;
    this.editTextPhoneNumber = editTextPhoneNumber;
    this.frameLayoutCountrySelector = frameLayoutCountrySelector;
    this.frameLayoutPhoneEditText = frameLayoutPhoneEditText;
    this.spinnerCountryCode = spinnerCountryCode;
    this.textPrivacy = textPrivacy;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneLoginStepPhonenumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneLoginStepPhonenumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the flag, so the attach happens once through addView and
    // not twice.
    View root = inflater.inflate(R.layout.fragment_phone_login_step_phonenumber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneLoginStepPhonenumberBinding bind(@NonNull View rootView) {
    // Holds the last ID tried; its value after the labeled block identifies the missing view.
    int id;
    missingId: {
      // button_send and frame_layout_phone_edit_text share their names with IDs in the code step
      // layout; each bind searches only its own root, so the two bindings stay independent.
      id = R.id.button_send;
      Button buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.edit_text_phone_number;
      TextInputEditText editTextPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhoneNumber == null) {
        break missingId;
      }

      id = R.id.frame_layout_country_selector;
      FrameLayout frameLayoutCountrySelector = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutCountrySelector == null) {
        break missingId;
      }

      id = R.id.frame_layout_phone_edit_text;
      FrameLayout frameLayoutPhoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutPhoneEditText == null) {
        break missingId;
      }

      // Found and typed as AppCompatSpinner; a view with this ID of an incompatible type would
      // fail with ClassCastException at this assignment instead of reaching the null check.
      id = R.id.spinner_country_code;
      AppCompatSpinner spinnerCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountryCode == null) {
        break missingId;
      }

      id = R.id.text_privacy;
      TextView textPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (textPrivacy == null) {
        break missingId;
      }

      id = R.id.text_view_subtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root cast happens only after all eight children were found, so a wrong root type
      // surfaces as ClassCastException.
      return new FragmentPhoneLoginStepPhonenumberBinding((ConstraintLayout) rootView, buttonSend,
          editTextPhoneNumber, frameLayoutCountrySelector, frameLayoutPhoneEditText,
          spinnerCountryCode, textPrivacy, textViewSubtitle, textViewTitle);
    }
    // Only reachable after a break; the name comes from the resources of the view being bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
