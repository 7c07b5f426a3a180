/*
 * Binds the fragment_onboarding_name layout, whose root is a ConstraintLayout, to typed fields for
 * its button, two text inputs, the frame layouts around them and four text views. Callers either
 * inflate through one of the inflate overloads, which end in bind, or call bind on a root they
 * already have. bind searches below the root for each required id in a fixed order. It returns a
 * binding only if all are present; otherwise it throws with the resource name of the first id it
 * missed.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.beltetia.ui.R;

/**
 * Each instance holds references to views it does not own. The fields stay valid as long as the
 * caller keeps the inflated hierarchy.
 */
public final class FragmentOnboardingNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final TextInputEditText editTextFirstName;

  @NonNull
  public final TextInputEditText editTextLastName;

  @NonNull
  public final FrameLayout frameLayoutEditTextFirstName;

  @NonNull
  public final FrameLayout frameLayoutEditTextLastName;

  @NonNull
  public final AppCompatTextView textFirstNameTitle;

  @NonNull
  public final AppCompatTextView textLastNameTitle;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Private, so bind is the only way to get an instance, and every field has passed a null check
   * by then.
   */
  private FragmentOnboardingNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonContinue, @NonNull TextInputEditText editTextFirstName,
      @NonNull TextInputEditText editTextLastName,
      @NonNull FrameLayout frameLayoutEditTextFirstName,
      @NonNull FrameLayout frameLayoutEditTextLastName,
      @NonNull AppCompatTextView textFirstNameTitle, @NonNull AppCompatTextView textLastNameTitle,
      @NonNull AppCompatTextView textSubtitle, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.editTextFirstName = editTextFirstName;
    this.editTextLastName = editTextLastName;
    this.frameLayoutEditTextFirstName = frameLayoutEditTextFirstName;
    this.frameLayoutEditTextLastName = frameLayoutEditTextLastName;
    this.textFirstNameTitle = textFirstNameTitle;
    this.textLastNameTitle = textLastNameTitle;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentOnboardingNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the inflated root itself, which bind needs.
    // Attaching, when asked for, is done by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_onboarding_name, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since parent is used here
    // unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Each failed lookup jumps past the return with id still naming the missing view. For example,
    // if edit_text_last_name is absent, button_continue and edit_text_first_name are found, then
    // the break leaves id equal to R.id.edit_text_last_name.
    missingId: {
      id = R.id.button_continue;
      AppCompatButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.edit_text_first_name;
      TextInputEditText editTextFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFirstName == null) {
        break missingId;
      }

      id = R.id.edit_text_last_name;
      TextInputEditText editTextLastName = ViewBindings.findChildViewById(rootView, id);
      if (editTextLastName == null) {
        break missingId;
      }

      // The frame layouts are checked only after both text inputs. So if a text input and a frame
      // layout are both missing, the text input's id is the one reported.
      id = R.id.frame_layout_edit_text_first_name;
      FrameLayout frameLayoutEditTextFirstName = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutEditTextFirstName == null) {
        break missingId;
      }

      id = R.id.frame_layout_edit_text_last_name;
      FrameLayout frameLayoutEditTextLastName = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutEditTextLastName == null) {
        break missingId;
      }

      id = R.id.text_first_name_title;
      AppCompatTextView textFirstNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (textFirstNameTitle == null) {
        break missingId;
      }

      id = R.id.text_last_name_title;
      AppCompatTextView textLastNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLastNameTitle == null) {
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

      // The root is cast only after all nine lookups succeed, so a missing child is reported ahead
      // of a root that is not a ConstraintLayout.
      return new FragmentOnboardingNameBinding((ConstraintLayout) rootView, buttonContinue,
          editTextFirstName, editTextLastName, frameLayoutEditTextFirstName,
          frameLayoutEditTextLastName, textFirstNameTitle, textLastNameTitle, textSubtitle,
          textTitle);
    }
    // Reached only by a break. getResourceName yields the full name, of the form
    // package:id/edit_text_last_name, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than returning null or a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
