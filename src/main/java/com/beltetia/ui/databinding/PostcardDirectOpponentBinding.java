/*
 * Binds the postcard_direct_opponent layout: a ConstraintLayout root holding a call-to-action
 * button, a RecyclerView, a UserListItemView and a ClipOutlineImageView background. Callers get a
 * binding from inflate or bind. bind resolves all four children before constructing it, so a
 * binding never exists with some views missing. If any child is absent, bind throws a
 * NullPointerException carrying the resource name of the first missing one in lookup order.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.lib.ClipOutlineImageView;
import com.beltetia.ui.R;
import com.beltetia.ui.view.user.UserListItemView;

public final class PostcardDirectOpponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonCta;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final UserListItemView userListItemView;

  @NonNull
  public final ClipOutlineImageView viewBackground;

  private PostcardDirectOpponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonCta, @NonNull RecyclerView recyclerView,
      @NonNull UserListItemView userListItemView,
      @NonNull ClipOutlineImageView viewBackground) {
    this.rootView = rootView;
    this.buttonCta = buttonCta;
    this.recyclerView = recyclerView;
    this.userListItemView = userListItemView;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardDirectOpponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardDirectOpponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; it is added to parent explicitly below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.postcard_direct_opponent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardDirectOpponentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order button_cta, recycler_view, user_list_item_view, view_background;
    // the first null ends the block with id still set to that ID.
    missingId: {
      id = R.id.button_cta;
      AppCompatButton buttonCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonCta == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.user_list_item_view;
      UserListItemView userListItemView = ViewBindings.findChildViewById(rootView, id);
      if (userListItemView == null) {
        break missingId;
      }

      id = R.id.view_background;
      ClipOutlineImageView viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new PostcardDirectOpponentBinding((ConstraintLayout) rootView, buttonCta,
          recyclerView, userListItemView, viewBackground);
    }
    // Converts the failing ID to its resource name, so the exception message names the missing
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
