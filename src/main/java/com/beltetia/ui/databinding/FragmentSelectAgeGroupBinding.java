/*
 * Binds fragment_select_age_group to typed fields, with one difference from a flat binding: the
 * view found under lottie_loading is wrapped in a nested ViewLottieProgressBinding instead of
 * being stored directly. bind looks views up in the order button_continue, lottie_loading,
 * recycler_view, text_subtitle, text_title, view_overlay_bottom, view_overlay_top, and throws at
 * the first one that is absent, naming it. inflate only inflates, optionally attaches, and calls
 * bind.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class FragmentSelectAgeGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonContinue;

  /**
   * A nested binding, not a view; reach the lottie_loading root and its children through it.
   */
  @NonNull
  public final ViewLottieProgressBinding lottieLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Both overlay fields are typed as plain View, so any view class with these ids passes the
   * lookup.
   */
  @NonNull
  public final View viewOverlayBottom;

  @NonNull
  public final View viewOverlayTop;

  @NonNull
  public static FragmentSelectAgeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectAgeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_age_group, parent, false);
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

  private FragmentSelectAgeGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonContinue, @NonNull ViewLottieProgressBinding lottieLoading,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView textSubtitle,
      @NonNull AppCompatTextView textTitle, @NonNull View viewOverlayBottom,
      @NonNull View viewOverlayTop) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.lottieLoading = lottieLoading;
    this.recyclerView = recyclerView;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.viewOverlayBottom = viewOverlayBottom;
    this.viewOverlayTop = viewOverlayTop;
  }

  @NonNull
  public static FragmentSelectAgeGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_continue;
      AppCompatButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      // Looked up as a plain View because it is only used to build the nested binding below.
      View lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }
      // Runs before the remaining ids are searched, so it executes even when a later view turns
      // out to be missing and bind throws.
      ViewLottieProgressBinding binding_lottieLoading = ViewLottieProgressBinding.bind(lottieLoading);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.view_overlay_bottom;
      View viewOverlayBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlayBottom == null) {
        break missingId;
      }

      id = R.id.view_overlay_top;
      View viewOverlayTop = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlayTop == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw lottie_loading view; the cast requires a
      // ConstraintLayout root.
      return new FragmentSelectAgeGroupBinding((ConstraintLayout) rootView, buttonContinue,
          binding_lottieLoading, recyclerView, textSubtitle, textTitle, viewOverlayBottom,
          viewOverlayTop);
    }
    // For example, if only view_overlay_bottom is absent, id holds R.id.view_overlay_bottom and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
