/*
 * Gives typed access to the trophies locked layout. Its root is a SwipeRefreshLayout, and the
 * views found inside it are an app bar, a collapsing toolbar, a coordinator layout, a header
 * container and a title text. inflate builds the layout and calls bind. bind finds the five
 * children in that order and throws an exception naming the first one absent. The root is exposed
 * twice, through getRoot and through the public swiperefreshlayout field, and both give the same
 * object.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.beltetia.ui.R;

public final class FragmentTrophiesLockedBinding implements ViewBinding {
  /**
   * Typed SwipeRefreshLayout, so getRoot returns that type without a cast at the call site.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout headerContainerFl;

  @NonNull
  public final TextView introductionTextTitle;

  /**
   * Always the same object as rootView, because bind fills it by casting the root and not by an id
   * lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefreshlayout;

  private FragmentTrophiesLockedBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ConstraintLayout headerContainerFl, @NonNull TextView introductionTextTitle,
      @NonNull SwipeRefreshLayout swiperefreshlayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.headerContainerFl = headerContainerFl;
    this.introductionTextTitle = introductionTextTitle;
    this.swiperefreshlayout = swiperefreshlayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrophiesLockedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrophiesLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. The root is attached below only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_trophies_locked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrophiesLockedBinding bind(@NonNull View rootView) {
    // On the first missing child view, jump out with its id for the error message.
    int id;
    // Each id is stored before its lookup, so after a break the exception names exactly the child
    // that was not found. Checks stop at the first miss.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.header_container_fl;
      ConstraintLayout headerContainerFl = ViewBindings.findChildViewById(rootView, id);
      if (headerContainerFl == null) {
        break missingId;
      }

      id = R.id.introduction_text_title;
      TextView introductionTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (introductionTextTitle == null) {
        break missingId;
      }

      // The root itself is not looked up by id, so this step cannot fail as missing. It throws
      // ClassCastException if the root is not a SwipeRefreshLayout.
      SwipeRefreshLayout swiperefreshlayout = (SwipeRefreshLayout) rootView;

      // The same root object is passed twice, filling both rootView and swiperefreshlayout.
      return new FragmentTrophiesLockedBinding((SwipeRefreshLayout) rootView, appbar,
          collapsingToolbar, coordinatorLayout, headerContainerFl, introductionTextTitle,
          swiperefreshlayout);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
