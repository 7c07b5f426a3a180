/*
 * Binds the activity_player_select layout to typed fields. These cover a list with
 * swipe-to-refresh, a done button, two titles, a divider, and an add-by-name group made of a
 * container, picture, input layout, edit text and button. Callers inflate through either overload
 * or pass an existing root to bind. bind resolves twelve child views by ID in a fixed order and
 * throws with the first one it cannot find. No field repeats the root, so getRoot is the only way
 * to reach the ConstraintLayout.
 */
package com.beltetia.beltetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.beltetia.beltetia.R;
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView;

public final class ActivityPlayerSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found as a descendant of the root, not as the root itself. The other add_player_* views are
   * also looked up from the root, so bind succeeds whether or not they are nested inside this
   * container.
   */
  @NonNull
  public final ConstraintLayout addPlayerContainer;

  @NonNull
  public final Button addPlayerNameButton;

  @NonNull
  public final TextInputEditText addPlayerNameEt;

  @NonNull
  public final ProfilePictureImageView addPlayerNameImageView;

  @NonNull
  public final TextInputLayout addPlayerNameInputLayout;

  @NonNull
  public final AppCompatTextView addPlayerSubtextTitle;

  /**
   * Typed as plain View, so any view class carrying the divider ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final AppCompatTextView missingPlayerTitleTextview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, which passes each view in only after it was found
   * non-null.
   */
  private ActivityPlayerSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addPlayerContainer, @NonNull Button addPlayerNameButton,
      @NonNull TextInputEditText addPlayerNameEt,
      @NonNull ProfilePictureImageView addPlayerNameImageView,
      @NonNull TextInputLayout addPlayerNameInputLayout,
      @NonNull AppCompatTextView addPlayerSubtextTitle, @NonNull View divider,
      @NonNull Button doneButton, @NonNull AppCompatTextView missingPlayerTitleTextview,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.addPlayerContainer = addPlayerContainer;
    this.addPlayerNameButton = addPlayerNameButton;
    this.addPlayerNameEt = addPlayerNameEt;
    this.addPlayerNameImageView = addPlayerNameImageView;
    this.addPlayerNameInputLayout = addPlayerNameInputLayout;
    this.addPlayerSubtextTitle = addPlayerSubtextTitle;
    this.divider = divider;
    this.doneButton = doneButton;
    this.missingPlayerTitleTextview = missingPlayerTitleTextview;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent only guides layout params, and addView attaches the root
    // when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_player_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, and the first null breaks out. If both done_button and
    // toolbar are missing, only done_button is reported.
    missingId: {
      id = R.id.add_player_container;
      ConstraintLayout addPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (addPlayerContainer == null) {
        break missingId;
      }

      id = R.id.add_player_name_button;
      Button addPlayerNameButton = ViewBindings.findChildViewById(rootView, id);
      if (addPlayerNameButton == null) {
        break missingId;
      }

      id = R.id.add_player_name_et;
      // findChildViewById infers its return type from the variable. A view of another class under
      // add_player_name_et fails with ClassCastException here, not with the missing-view error;
      // the same holds for every typed field except divider.
      TextInputEditText addPlayerNameEt = ViewBindings.findChildViewById(rootView, id);
      if (addPlayerNameEt == null) {
        break missingId;
      }

      id = R.id.add_player_name_image_view;
      ProfilePictureImageView addPlayerNameImageView = ViewBindings.findChildViewById(rootView, id);
      if (addPlayerNameImageView == null) {
        break missingId;
      }

      id = R.id.add_player_name_input_layout;
      TextInputLayout addPlayerNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPlayerNameInputLayout == null) {
        break missingId;
      }

      id = R.id.add_player_subtext_title;
      AppCompatTextView addPlayerSubtextTitle = ViewBindings.findChildViewById(rootView, id);
      if (addPlayerSubtextTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.missing_player_title_textview;
      AppCompatTextView missingPlayerTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (missingPlayerTitleTextview == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPlayerSelectBinding((ConstraintLayout) rootView, addPlayerContainer,
          addPlayerNameButton, addPlayerNameEt, addPlayerNameImageView, addPlayerNameInputLayout,
          addPlayerSubtextTitle, divider, doneButton, missingPlayerTitleTextview, recyclerView,
          swipeRefreshLayout, toolbar);
    }
    // id always holds the last searched ID when this runs, because every break comes after an
    // assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
