/*
 * Ties the add-player-voting layout to typed fields. inflate turns the layout resource into a view
 * tree, optionally adds it to a parent, and always finishes in bind. bind looks up a button, two
 * text inputs, a title text and an included loading layout by id. Callers receive either a fully
 * populated object or an exception naming the first view that could not be found, so every public
 * field is set once and is never null afterwards.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class FragmentAddPlayerVotingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonCta;

  @NonNull
  public final AppCompatEditText editTextFirstName;

  @NonNull
  public final AppCompatEditText editTextLastName;

  @NonNull
  public final ViewLottieProgressBinding lottieLoading;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public static FragmentAddPlayerVotingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPlayerVotingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attachToParent false even when the caller asked to attach, so
    // parent only supplies layout parameters here; the explicit addView below does the attaching,
    // and parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_add_player_voting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragmentAddPlayerVotingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonCta, @NonNull AppCompatEditText editTextFirstName,
      @NonNull AppCompatEditText editTextLastName, @NonNull ViewLottieProgressBinding lottieLoading,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.buttonCta = buttonCta;
    this.editTextFirstName = editTextFirstName;
    this.editTextLastName = editTextLastName;
    this.lottieLoading = lottieLoading;
    this.textTitle = textTitle;
  }

  @NonNull
  public static FragmentAddPlayerVotingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_cta;
      AppCompatButton buttonCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonCta == null) {
        break missingId;
      }

      id = R.id.edit_text_first_name;
      AppCompatEditText editTextFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFirstName == null) {
        break missingId;
      }

      id = R.id.edit_text_last_name;
      AppCompatEditText editTextLastName = ViewBindings.findChildViewById(rootView, id);
      if (editTextLastName == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      // The loading indicator is an included layout, so it is fetched as a plain View and wrapped
      // by ViewLottieProgressBinding.bind; the lottieLoading field therefore holds that nested
      // binding, not the view.
      View lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }
      ViewLottieProgressBinding binding_lottieLoading = ViewLottieProgressBinding.bind(lottieLoading);

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new FragmentAddPlayerVotingBinding((ConstraintLayout) rootView, buttonCta,
          editTextFirstName, editTextLastName, binding_lottieLoading, textTitle);
    }
    // getResourceName turns the int id into a package-qualified "package:id/name" string; for
    // example, if button_cta exists but edit_text_first_name does not, id still holds
    // R.id.edit_text_first_name at the break and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
