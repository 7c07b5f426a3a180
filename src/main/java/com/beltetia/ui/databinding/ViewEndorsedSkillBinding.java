/*
 * Binds the endorsed skill layout, a StackedUsersIndicatorView and an AppCompatTextView, after
 * inflating it directly into a parent. inflate adds the content to parent and binds against
 * parent, so getRoot returns the parent view the caller passed in. bind looks up stacked_users and
 * then text_view, and throws, naming the first missing id, if either cannot be found.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.StackedUsersIndicatorView;

public final class ViewEndorsedSkillBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final StackedUsersIndicatorView stackedUsers;

  @NonNull
  public final AppCompatTextView textView;

  private ViewEndorsedSkillBinding(@NonNull View rootView,
      @NonNull StackedUsersIndicatorView stackedUsers, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.stackedUsers = stackedUsers;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEndorsedSkillBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit null check so the failure names "parent" before inflation is attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null, so bind receives
    // parent instead of a returned root.
    inflater.inflate(R.layout.view_endorsed_skill, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewEndorsedSkillBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.stacked_users;
      StackedUsersIndicatorView stackedUsers = ViewBindings.findChildViewById(rootView, id);
      if (stackedUsers == null) {
        break missingId;
      }

      id = R.id.text_view;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; rootView is kept as the uncast View.
      return new ViewEndorsedSkillBinding(rootView, stackedUsers, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
