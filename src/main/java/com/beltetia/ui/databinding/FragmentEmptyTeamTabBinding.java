/*
 * Wraps the fragment_empty_team_tab layout, whose root is itself a GenericPostCardsPagingView.
 * bind therefore does no child lookups; it only checks and casts the root. inflate funnels into
 * bind in the same way as the other bindings.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.recycler.genericpostcardsview.GenericPostCardsPagingView;

public final class FragmentEmptyTeamTabBinding implements ViewBinding {
  @NonNull
  private final GenericPostCardsPagingView rootView;

  /**
   * The same object as rootView, exposed under a descriptive name because the layout names no
   * other view.
   */
  @NonNull
  public final GenericPostCardsPagingView genericPostCardsView;

  private FragmentEmptyTeamTabBinding(@NonNull GenericPostCardsPagingView rootView,
      @NonNull GenericPostCardsPagingView genericPostCardsView) {
    this.rootView = rootView;
    this.genericPostCardsView = genericPostCardsView;
  }

  @Override
  @NonNull
  public GenericPostCardsPagingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmptyTeamTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmptyTeamTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_empty_team_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptyTeamTabBinding bind(@NonNull View rootView) {
    // Takes the place of the child lookups. Passing null despite the annotation gives a
    // NullPointerException whose message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for any other view type. The same object is then passed as both
    // constructor arguments.
    GenericPostCardsPagingView genericPostCardsView = (GenericPostCardsPagingView) rootView;

    return new FragmentEmptyTeamTabBinding((GenericPostCardsPagingView) rootView,
        genericPostCardsView);
  }
}
