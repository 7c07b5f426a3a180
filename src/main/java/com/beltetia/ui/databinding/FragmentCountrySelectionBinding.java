/*
 * Collects the country selection layout's button, list and loading children into typed fields,
 * following the same inflate-then-bind path as the other screen bindings. bind stops at the first
 * absent child, and the failed ID names it in the message passed to TErrors.throwNullPointer.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;

public final class FragmentCountrySelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final ViewLottieProgressBinding lottieLoading;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentCountrySelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNext, @NonNull ViewLottieProgressBinding lottieLoading,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.lottieLoading = lottieLoading;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountrySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is unattached and the root's XML layout parameters
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false here and adds the view below, so the returned view is always the layout
    // root given to bind.
    View root = inflater.inflate(R.layout.fragment_country_selection, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountrySelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves the name of the failed child for
    // the message below.
    missingId: {
      id = R.id.button_next;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      // Fetched as a generic View, then wrapped by ViewLottieProgressBinding.bind only after the
      // null check passes.
      View lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }
      ViewLottieProgressBinding binding_lottieLoading = ViewLottieProgressBinding.bind(lottieLoading);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new FragmentCountrySelectionBinding((ConstraintLayout) rootView, buttonNext,
          binding_lottieLoading, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view; a required child was not found in the layout
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
