/*
 * Binds a home navigation match card: a CardView root holding a content ConstraintLayout, an end
 * container, a logo view, and five text views for title, subtitle, date, result and call to
 * action. inflate creates the card from its layout and optionally attaches it; bind then looks up
 * all eight children by ID and constructs the binding only when every one exists. Callers read and
 * update the card through the public final fields, which never change after construction.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.LogoView;

public final class ListItemHomeNavigationMatchBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutContent;

  @NonNull
  public final ConstraintLayout containerEnd;

  @NonNull
  public final LogoView logoView;

  @NonNull
  public final AppCompatTextView textCta;

  @NonNull
  public final AppCompatTextView textDate;

  @NonNull
  public final AppCompatTextView textResult;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  private ListItemHomeNavigationMatchBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayoutContent,
      @NonNull ConstraintLayout containerEnd, @NonNull LogoView logoView,
      @NonNull AppCompatTextView textCta, @NonNull AppCompatTextView textDate,
      @NonNull AppCompatTextView textResult, @NonNull AppCompatTextView textSubtitle,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.constraintLayoutContent = constraintLayoutContent;
    this.containerEnd = containerEnd;
    this.logoView = logoView;
    this.textCta = textCta;
    this.textDate = textDate;
    this.textResult = textResult;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeNavigationMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeNavigationMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachment to addView lets parent generate the card's layout
    // params without attaching it during inflation; with attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.list_item_home_navigation_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeNavigationMatchBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; each step overwrites it before searching, so the
    // error path after the block always reports the first missing view. If text_date is absent, id
    // is R.id.text_date on exit and the four views before it were found.
    int id;
    missingId: {
      id = R.id.constraint_layout_content;
      ConstraintLayout constraintLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContent == null) {
        break missingId;
      }

      id = R.id.container_end;
      ConstraintLayout containerEnd = ViewBindings.findChildViewById(rootView, id);
      if (containerEnd == null) {
        break missingId;
      }

      id = R.id.logo_view;
      LogoView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.text_cta;
      AppCompatTextView textCta = ViewBindings.findChildViewById(rootView, id);
      if (textCta == null) {
        break missingId;
      }

      id = R.id.text_date;
      AppCompatTextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_result;
      AppCompatTextView textResult = ViewBindings.findChildViewById(rootView, id);
      if (textResult == null) {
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

      // The CardView cast runs only once all eight lookups pass, so a missing child is always
      // reported by name before the root type is checked.
      return new ListItemHomeNavigationMatchBinding((CardView) rootView, constraintLayoutContent,
          containerEnd, logoView, textCta, textDate, textResult, textSubtitle, textTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception
    // message points to a specific view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
