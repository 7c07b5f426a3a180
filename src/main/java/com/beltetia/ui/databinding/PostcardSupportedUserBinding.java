/*
 * Gives typed access to the postcard_supported_user layout: a call-to-action text view and a
 * UserListItemView. Both are looked up under the inflated or supplied root. inflate always routes
 * through bind, so inflating and binding an existing view produce the same checks. A missing child
 * aborts with a NullPointerException that carries its resource name.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.user.UserListItemView;

public final class PostcardSupportedUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textCta;

  @NonNull
  public final UserListItemView userView;

  @NonNull
  public static PostcardSupportedUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates detached, with a null parent, so the root gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardSupportedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects.
    // Attachment is handled separately below.
    View root = inflater.inflate(R.layout.postcard_supported_user, parent, false);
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

  private PostcardSupportedUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textCta, @NonNull UserListItemView userView) {
    this.rootView = rootView;
    this.textCta = textCta;
    this.userView = userView;
  }

  @NonNull
  public static PostcardSupportedUserBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the missing view's id.
    int id;
    // Children are checked in the order text_cta, then user_view. The first one missing ends the
    // block with id set to it.
    missingId: {
      id = R.id.text_cta;
      AppCompatTextView textCta = ViewBindings.findChildViewById(rootView, id);
      if (textCta == null) {
        break missingId;
      }

      id = R.id.user_view;
      // The result is cast to UserListItemView at this assignment. A view of another class
      // carrying the user_view id therefore throws a ClassCastException rather than breaking out
      // of the block.
      UserListItemView userView = ViewBindings.findChildViewById(rootView, id);
      if (userView == null) {
        break missingId;
      }

      return new PostcardSupportedUserBinding((ConstraintLayout) rootView, textCta, userView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
