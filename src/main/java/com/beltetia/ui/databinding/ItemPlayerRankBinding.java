/*
 * Binds the item_player_rank layout to typed fields for its empty-state image and view, its rank
 * text and an embedded UserListItemView. Both inflate overloads inflate the layout without
 * attaching, add it to parent only on request, and pass the root to bind. bind looks up
 * image_empty, text_rank, user_list_item_view and view_empty in that fixed order and throws at the
 * first absent one. So the error always names a single id, even when several are missing.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.user.UserListItemView;

public final class ItemPlayerRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageEmpty;

  @NonNull
  public final AppCompatTextView textRank;

  @NonNull
  public final UserListItemView userListItemView;

  @NonNull
  public final View viewEmpty;

  @NonNull
  public static ItemPlayerRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root receive layout params matching that parent type while staying
    // detached.
    View root = inflater.inflate(R.layout.item_player_rank, parent, false);
    // Here parent must be non-null; the one-argument overload passes false, so it never reaches
    // this call with a null parent.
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

  private ItemPlayerRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageEmpty, @NonNull AppCompatTextView textRank,
      @NonNull UserListItemView userListItemView, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.imageEmpty = imageEmpty;
    this.textRank = textRank;
    this.userListItemView = userListItemView;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ItemPlayerRankBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.image_empty;
      AppCompatImageView imageEmpty = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
      if (imageEmpty == null) {
        break missingId;
      }

      id = R.id.text_rank;
      AppCompatTextView textRank = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
      if (textRank == null) {
        break missingId;
      }

      id = R.id.user_list_item_view;
      // The cast requires a UserListItemView under this id; any other class throws
      // ClassCastException instead of the missing-view error.
      UserListItemView userListItemView = (UserListItemView) ViewBindings.findChildViewById(view, id);
      if (userListItemView == null) {
        break missingId;
      }

      id = R.id.view_empty;
      // view_empty is held as a plain View with no cast, unlike the typed lookups above.
      View viewEmpty = ViewBindings.findChildViewById(view, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // All four children were found, so every public field is non-null, as the @NonNull
      // annotations state.
      return new ItemPlayerRankBinding((ConstraintLayout) view, imageEmpty, textRank, userListItemView,
          viewEmpty);
    }
    String missingId = view.getResources().getResourceName(id);
    // The NullPointerException carries the full resource name from getResourceName, not the
    // numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
