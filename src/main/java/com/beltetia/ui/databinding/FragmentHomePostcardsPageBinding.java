/*
 * Wraps the fragment_home_postcards_page layout, whose root is a PostCardsPagingView and is its
 * only bound view. inflate inflates the layout and bind casts the root, so postCardsView and
 * getRoot return the same object.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.recycler.genericpostcardsview.PostCardsPagingView;

public final class FragmentHomePostcardsPageBinding implements ViewBinding {
  @NonNull
  private final PostCardsPagingView rootView;

  /**
   * Same object as rootView: bind passes the one cast root for both constructor arguments.
   */
  @NonNull
  public final PostCardsPagingView postCardsView;

  private FragmentHomePostcardsPageBinding(@NonNull PostCardsPagingView rootView,
      @NonNull PostCardsPagingView postCardsView) {
    this.rootView = rootView;
    this.postCardsView = postCardsView;
  }

  @Override
  @NonNull
  public PostCardsPagingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePostcardsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePostcardsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the PostCardsPagingView root rather than parent. Attaching
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_home_postcards_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePostcardsPageBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so a null rootView is rejected here
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    PostCardsPagingView postCardsView = (PostCardsPagingView) rootView;

    return new FragmentHomePostcardsPageBinding((PostCardsPagingView) rootView, postCardsView);
  }
}
