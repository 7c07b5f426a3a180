/*
 * Wraps an inflated item_subhead_filter hierarchy, a ConstraintLayout root with two
 * AppCompatTextView children, so callers reach those views as fields instead of looking them up by
 * ID. Both inflate overloads end in bind, which does the lookups and is the only caller of the
 * private constructor. Inflation always happens detached, and attaching is a separate addView
 * step. No binding exists with a missing child, because bind throws instead.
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

/**
 * A view binding for the {@link com.beltetia.ui.R.layout#item_subhead_filter item_subhead_filter.xml} layout
 */
public final class ItemSubheadFilterBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, which casts it, so a root that is not a
   * ConstraintLayout fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textFilter;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  /**
   *
   * <p>Like {@link #inflate(LayoutInflater, ViewGroup, boolean)} but
   * does not attach to a {@link ViewGroup parent}.</p>
   */
  public static ItemSubheadFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  /**
   * Inflate a {@link View view} hierarchy from the specified XML layout resource.
   *
   * @param inflater {@link LayoutInflater inflater} to use to inflate the hierarchy.
   * @param parent {@link ViewGroup Parent} to optionally attach the hierarchy to,
   *     or {@code null} to not attach it.
   * @param attachToParent Whether to attach the inflated hierarchy to the {@code parent}
   *     parameter.
   *
   * @throws NullPointerException if {@code inflater} is {@code null}.
   */
  public static ItemSubheadFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False means the inflater never attaches; a non-null parent only supplies the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.item_subhead_filter, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ItemSubheadFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textFilter, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.textFilter = textFilter;
    this.textTitle = textTitle;
  }

  @NonNull
  /**
   * Bind a {@link View view} hierarchy with a parent or another {@link View view} if available.
   *
   * @param rootView Primary view to the hierarchy.
   *
   * @throws NullPointerException if {@code rootView} is {@code null}.
   * @throws NullPointerException if a required view is missing from the {@code rootView}.
   */
  public static ItemSubheadFilterBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Lookups run in field order and stop at the first miss, so when several views are absent only
    // the first is reported. For example, if text_filter is found but text_title is not, id ends
    // as R.id.text_title and the message names it.
    missingId: {
      id = R.id.text_filter;
      AppCompatTextView textFilter = ViewBindings.findChildViewById(rootView, id);
      if (textFilter == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemSubheadFilterBinding((ConstraintLayout) rootView, textFilter, textTitle);
    }
    // Reached only by a break; getResourceName turns the integer ID into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
