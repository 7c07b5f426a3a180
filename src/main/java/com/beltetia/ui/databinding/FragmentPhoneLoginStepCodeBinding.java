/*
 * Binds the code-entry step of the phone login layout: a send button, the code input, its
 * surrounding frame, body text and two resend text views. inflate builds the tree and passes it to
 * bind. bind resolves each ID under the root in a fixed order and stops at the first one that is
 * absent, throwing a NullPointerException that names it. Only a fully resolved set reaches the
 * private constructor, so every public field is non-null for the lifetime of the object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.beltetia.ui.R;

public final class FragmentPhoneLoginStepCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSend;

  @NonNull
  public final TextInputEditText editTextCode;

  @NonNull
  public final FrameLayout frameLayoutPhoneEditText;

  @NonNull
  public final TextView textViewBody;

  @NonNull
  public final TextView textViewResendButton;

  @NonNull
  public final TextView textViewResendText;

  /**
   * Private, so bind is the only path in and every argument has already been null-checked.
   */
  private FragmentPhoneLoginStepCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSend, @NonNull TextInputEditText editTextCode,
      @NonNull FrameLayout frameLayoutPhoneEditText, @NonNull TextView textViewBody,
      @NonNull TextView textViewResendButton, @NonNull TextView textViewResendText) {
    this.rootView = rootView;
    this.buttonSend = buttonSend;
    this.editTextCode = editTextCode;
    this.frameLayoutPhoneEditText = frameLayoutPhoneEditText;
    this.textViewBody = textViewBody;
    this.textViewResendButton = textViewResendButton;
    this.textViewResendText = textViewResendText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneLoginStepCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneLoginStepCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; attaching is done separately below, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_phone_login_step_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneLoginStepCodeBinding bind(@NonNull View rootView) {
    // Tracks the ID being resolved so that the code after the labeled block can report exactly
    // which view was absent.
    int id;
    missingId: {
      // IDs such as button_send are looked up only among this root's descendants, so the same name
      // used in another layout does not interfere.
      id = R.id.button_send;
      Button buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.edit_text_code;
      TextInputEditText editTextCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextCode == null) {
        break missingId;
      }

      id = R.id.frame_layout_phone_edit_text;
      FrameLayout frameLayoutPhoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutPhoneEditText == null) {
        break missingId;
      }

      id = R.id.text_view_body;
      TextView textViewBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewBody == null) {
        break missingId;
      }

      id = R.id.text_view_resend_button;
      TextView textViewResendButton = ViewBindings.findChildViewById(rootView, id);
      if (textViewResendButton == null) {
        break missingId;
      }

      id = R.id.text_view_resend_text;
      TextView textViewResendText = ViewBindings.findChildViewById(rootView, id);
      if (textViewResendText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, after all six lookups have
      // passed.
      return new FragmentPhoneLoginStepCodeBinding((ConstraintLayout) rootView, buttonSend,
          editTextCode, frameLayoutPhoneEditText, textViewBody, textViewResendButton,
          textViewResendText);
    }
    // For example, if edit_text_code is missing, id still holds it here and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
