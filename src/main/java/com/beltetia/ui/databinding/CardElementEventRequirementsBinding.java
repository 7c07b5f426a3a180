/*
 * Binds an event requirements card: a ConstraintLayout root with a call-to-action button, an icon
 * and three texts. inflate always creates the layout detached and may then add it to a parent
 * before binding the new root. In bind the root itself serves as the container field, so container
 * and getRoot() return the same ConstraintLayout. The other five views are looked up under it, and
 * the first missing one ends the search with an exception naming its id.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class CardElementEventRequirementsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; it is taken from the root, not looked up by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button ctaBtn;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final AppCompatTextView requirementsTv;

  @NonNull
  public final AppCompatTextView subtextTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  private CardElementEventRequirementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Button ctaBtn, @NonNull ImageView iconIv,
      @NonNull AppCompatTextView requirementsTv, @NonNull AppCompatTextView subtextTitle,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ctaBtn = ctaBtn;
    this.iconIv = iconIv;
    this.requirementsTv = requirementsTv;
    this.subtextTitle = subtextTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardElementEventRequirementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardElementEventRequirementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout parameters while the returned
    // view stays the layout's own root.
    View root = inflater.inflate(R.layout.card_element_event_requirements, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardElementEventRequirementsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Taken from rootView by a cast rather than a lookup, so no id is set before it; a root that
      // is not a ConstraintLayout throws ClassCastException here before any child is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.cta_btn;
      // The view under cta_btn must be a Button; a view of another class throws ClassCastException
      // rather than the missing-id error.
      Button ctaBtn = ViewBindings.findChildViewById(rootView, id);
      if (ctaBtn == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.requirements_tv;
      AppCompatTextView requirementsTv = ViewBindings.findChildViewById(rootView, id);
      if (requirementsTv == null) {
        break missingId;
      }

      id = R.id.subtext_title;
      AppCompatTextView subtextTitle = ViewBindings.findChildViewById(rootView, id);
      if (subtextTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it is the same cast as for container, so the
      // two always succeed or fail together.
      return new CardElementEventRequirementsBinding((ConstraintLayout) rootView, container,
          ctaBtn, iconIv, requirementsTv, subtextTitle, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
