/*
 * Inflates postcard_user_list and binds its ConstraintLayout root to an arrow image, a
 * RecyclerView, subtitle and title text views, and a separator. Both inflate overloads converge on
 * bind after optional manual attachment. bind checks five ids in order inside a labeled block. It
 * either builds the binding from all of them or throws naming the first id it could not resolve.
 * The fields are final and refer to the views inside the one inflated layout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class PostcardUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageArrow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public static PostcardUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so inflate returns the layout root, not the parent; a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.postcard_user_list, parent, false);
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

  private PostcardUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageArrow, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView textSubtitle, @NonNull AppCompatTextView textTitle,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.recyclerView = recyclerView;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.viewSeparator = viewSeparator;
  }

  @NonNull
  public static PostcardUserListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the missing view.
    int id;
    // Any failed lookup breaks out past the return, and the throw below reports whichever id was
    // assigned last.
    missingId: {
      id = R.id.image_arrow;
      AppCompatImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      // The result is cast to AppCompatTextView on assignment. A view with this id but of another
      // class throws ClassCastException instead of reaching the missing-view message.
      AppCompatTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_separator;
      // Declared as plain View, so the separator can be any view class as long as the id is
      // present.
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root cast still throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new PostcardUserListBinding((ConstraintLayout) rootView, imageArrow, recyclerView,
          textSubtitle, textTitle, viewSeparator);
    }
    // For example, if image_arrow and recycler_view are found but text_subtitle is missing, id is
    // R.id.text_subtitle. The later title and separator lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
