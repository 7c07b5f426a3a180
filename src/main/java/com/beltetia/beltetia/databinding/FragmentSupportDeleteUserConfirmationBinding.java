/*
 * Binds the done text, the subtitle, the title and the root ConstraintLayout of the
 * fragment_support_delete_user_confirmation layout. inflate builds the tree and delegates to bind.
 * bind checks the three required children in a fixed order and builds the binding only if every
 * one is found. A missing child ends the checks at once, and its resource name goes into a message
 * passed to TErrors.throwNullPointer.
 */
package com.beltetia.beltetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.utils.TErrors;
import com.beltetia.beltetia.R;

public final class FragmentSupportDeleteUserConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView doneTv;

  @NonNull
  public final TextView subtextTitle;

  @NonNull
  public final TextView textTitle;

  private FragmentSupportDeleteUserConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView doneTv, @NonNull TextView subtextTitle,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.doneTv = doneTv;
    this.subtextTitle = subtextTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportDeleteUserConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportDeleteUserConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; parent is still used for layout
    // parameters, and the manual addView below needs it to be non-null.
    View root = inflater.inflate(R.layout.fragment_support_delete_user_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportDeleteUserConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The checks run as done_tv, then subtext_title, then text_title. If done_tv exists but
      // subtext_title does not, the block exits with id equal to R.id.subtext_title, and
      // text_title is never looked up.
      id = R.id.done_tv;
      AppCompatTextView doneTv = ViewBindings.findChildViewById(rootView, id);
      if (doneTv == null) {
        break missingId;
      }

      id = R.id.subtext_title;
      TextView subtextTitle = ViewBindings.findChildViewById(rootView, id);
      if (subtextTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout's root element must be a ConstraintLayout.
      return new FragmentSupportDeleteUserConfirmationBinding((ConstraintLayout) rootView, doneTv,
          subtextTitle, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
