/*
 * Binds the fragment_redeem_code layout to typed fields: a ConstraintLayout root holding a button,
 * an edit text, a text view, a toolbar and an included loading view. inflate creates the tree and
 * hands its root to bind. bind finds each child by id in a fixed order and either builds the
 * binding or throws, naming the first id not found. The included loading view is wrapped in a
 * nested binding instead of being exposed as a plain view.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.beltetia.ui.R;

public final class FragmentRedeemCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonCta;

  @NonNull
  public final AppCompatEditText editTextInput;

  /**
   * Nested binding over the included loading view; its own children are reached through it.
   */
  @NonNull
  public final ViewLottieProgressBinding lottieLoading;

  @NonNull
  public final AppCompatTextView textInput;

  @NonNull
  public final MaterialToolbar toolbarView;

  private FragmentRedeemCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonCta, @NonNull AppCompatEditText editTextInput,
      @NonNull ViewLottieProgressBinding lottieLoading, @NonNull AppCompatTextView textInput,
      @NonNull MaterialToolbar toolbarView) {
    this.rootView = rootView;
    this.buttonCta = buttonCta;
    this.editTextInput = editTextInput;
    this.lottieLoading = lottieLoading;
    this.textInput = textInput;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedeemCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is left detached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's root for bind. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_redeem_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedeemCodeBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still set in "id".
    int id;
    missingId: {
      id = R.id.button_cta;
      // findChildViewById searches below rootView by id and yields null when nothing matches,
      // which is what sends control out of the block.
      AppCompatButton buttonCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonCta == null) {
        break missingId;
      }

      id = R.id.edit_text_input;
      AppCompatEditText editTextInput = ViewBindings.findChildViewById(rootView, id);
      if (editTextInput == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      View lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }
      // The nested binding is built only once the include view was found, using that view as its
      // root.
      ViewLottieProgressBinding binding_lottieLoading = ViewLottieProgressBinding.bind(lottieLoading);

      id = R.id.text_input;
      AppCompatTextView textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      MaterialToolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other type throws ClassCastException
      // here, after all lookups have succeeded.
      return new FragmentRedeemCodeBinding((ConstraintLayout) rootView, buttonCta, editTextInput,
          binding_lottieLoading, textInput, toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
