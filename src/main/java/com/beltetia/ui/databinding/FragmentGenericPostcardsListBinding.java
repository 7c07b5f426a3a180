/*
 * Binds a layout whose only element is a GenericPostCardsPagingView. The root itself is the single
 * exposed view, so bind does no id lookups and only casts.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.recycler.genericpostcardsview.GenericPostCardsPagingView;

public final class FragmentGenericPostcardsListBinding implements ViewBinding {
  @NonNull
  private final GenericPostCardsPagingView rootView;

  /**
   * Same object as rootView, so getRoot and this field return the same paging view.
   */
  @NonNull
  public final GenericPostCardsPagingView genericPostCardsView;

  private FragmentGenericPostcardsListBinding(@NonNull GenericPostCardsPagingView rootView,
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
  public static FragmentGenericPostcardsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenericPostcardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_generic_postcards_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenericPostcardsListBinding bind(@NonNull View rootView) {
    // The only failure check here is for a null root, since there are no children to find. The
    // message passed names the parameter.
    if (rootView == null) {
      TErrors.throwNullPointer("rootView");
      return null;
    }

    // A root of any other view type throws ClassCastException here.
    GenericPostCardsPagingView genericPostCardsView = (GenericPostCardsPagingView) rootView;

    return new FragmentGenericPostcardsListBinding((GenericPostCardsPagingView) rootView, genericPostCardsView);
  }
}
