/*
 * Binds the list container and four text views of the postcard_match_squad_list layout to typed
 * fields. inflate creates the layout and passes its root to bind. bind finds linear_container,
 * text_header_1, text_header_2, text_subtitle and text_title in that order, and throws naming the
 * first id that is absent.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class PostcardMatchSquadListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain LinearLayout rather than an AppCompat type, so the view with id linear_container need
   * only be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final AppCompatTextView textHeader1;

  @NonNull
  public final AppCompatTextView textHeader2;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Private; bind is the only caller, so no field can be null. Four text view parameters share one
   * type, so keep the order matching the call in bind.
   */
  private PostcardMatchSquadListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearContainer, @NonNull AppCompatTextView textHeader1,
      @NonNull AppCompatTextView textHeader2, @NonNull AppCompatTextView textSubtitle,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.linearContainer = linearContainer;
    this.textHeader1 = textHeader1;
    this.textHeader2 = textHeader2;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardMatchSquadListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent, so the root gets no parent layout
    // params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardMatchSquadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind gets the layout root. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.postcard_match_squad_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardMatchSquadListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in `id`.
    int id;
    // Only the return inside this block skips the throw after it.
    missingId: {
      id = R.id.linear_container;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.text_header_1;
      AppCompatTextView textHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (textHeader1 == null) {
        break missingId;
      }

      id = R.id.text_header_2;
      AppCompatTextView textHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (textHeader2 == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      AppCompatTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other type throws ClassCastException.
      return new PostcardMatchSquadListBinding((ConstraintLayout) rootView, linearContainer,
          textHeader1, textHeader2, textSubtitle, textTitle);
    }
    // Example: if text_subtitle is missing, the first three lookups succeed, id is text_subtitle
    // at the break, and text_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
