/*
 * Binds the views of the fragment_motm_vote layout to final fields. The layout's root is a
 * CoordinatorLayout holding an app bar and toolbar, a header, a list, a MotmVotingResultView and a
 * countdown built from one text view per time unit. Callers get an instance through inflate, which
 * inflates the layout and passes the root to bind, or by calling bind on an existing root. bind
 * resolves seventeen IDs in a fixed order and constructs the binding only when all are present;
 * otherwise it throws, naming the first one missing.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.beltetia.ui.R;
import com.beltetia.ui.view.voting.result.MotmVotingResultView;

public final class FragmentMotmVoteBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a CoordinatorLayout. bind casts the given root to this type after
   * the lookups, so a root of another type throws ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Only the container is bound here. The countdown values sit in the separate textValue fields,
   * which bind looks up on their own under rootView.
   */
  @NonNull
  public final LinearLayout containerCountdown;

  @NonNull
  public final LinearLayout containerHeader;

  @NonNull
  public final AppCompatImageView imageBackground;

  @NonNull
  public final MotmVotingResultView motmResult;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textResults;

  /**
   * Bound apart from the value fields, so a caller can change it without touching textValueDays.
   */
  @NonNull
  public final AppCompatTextView textSeparatorDays;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Each time unit, from days down to millis, has its own field. bind requires all five, so a
   * layout that drops one, for example text_value_millis, fails at bind time rather than when text
   * is first set.
   */
  @NonNull
  public final AppCompatTextView textValueDays;

  @NonNull
  public final AppCompatTextView textValueHours;

  @NonNull
  public final AppCompatTextView textValueMillis;

  @NonNull
  public final AppCompatTextView textValueMins;

  @NonNull
  public final AppCompatTextView textValueSecs;

  @NonNull
  public final MaterialToolbar toolbarView;

  /**
   * Typed as plain View, so any view class under view_divider satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  private FragmentMotmVoteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout containerCountdown,
      @NonNull LinearLayout containerHeader, @NonNull AppCompatImageView imageBackground,
      @NonNull MotmVotingResultView motmResult, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView textResults, @NonNull AppCompatTextView textSeparatorDays,
      @NonNull AppCompatTextView textSubtitle, @NonNull AppCompatTextView textTitle,
      @NonNull AppCompatTextView textValueDays, @NonNull AppCompatTextView textValueHours,
      @NonNull AppCompatTextView textValueMillis, @NonNull AppCompatTextView textValueMins,
      @NonNull AppCompatTextView textValueSecs, @NonNull MaterialToolbar toolbarView,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.containerCountdown = containerCountdown;
    this.containerHeader = containerHeader;
    this.imageBackground = imageBackground;
    this.motmResult = motmResult;
    this.recyclerView = recyclerView;
    this.textResults = textResults;
    this.textSeparatorDays = textSeparatorDays;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.textValueDays = textValueDays;
    this.textValueHours = textValueHours;
    this.textValueMillis = textValueMillis;
    this.textValueMins = textValueMins;
    this.textValueSecs = textValueSecs;
    this.toolbarView = toolbarView;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMotmVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMotmVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so that a given parent only supplies layout params. Adding
    // to the parent happens through addView, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_motm_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMotmVoteBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the first missing view. For example,
    // if app_bar through text_value_hours are found but text_value_millis is not, id holds
    // R.id.text_value_millis and the text_value_mins, text_value_secs, toolbar_view and
    // view_divider lookups never run.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.container_countdown;
      LinearLayout containerCountdown = ViewBindings.findChildViewById(rootView, id);
      if (containerCountdown == null) {
        break missingId;
      }

      id = R.id.container_header;
      LinearLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.image_background;
      AppCompatImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.motm_result;
      // Assigned straight from the lookup, so a view under motm_result that is not a
      // MotmVotingResultView throws ClassCastException here instead of breaking to the missing-ID
      // path.
      MotmVotingResultView motmResult = ViewBindings.findChildViewById(rootView, id);
      if (motmResult == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_results;
      AppCompatTextView textResults = ViewBindings.findChildViewById(rootView, id);
      if (textResults == null) {
        break missingId;
      }

      id = R.id.text_separator_days;
      AppCompatTextView textSeparatorDays = ViewBindings.findChildViewById(rootView, id);
      if (textSeparatorDays == null) {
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

      id = R.id.text_value_days;
      AppCompatTextView textValueDays = ViewBindings.findChildViewById(rootView, id);
      if (textValueDays == null) {
        break missingId;
      }

      id = R.id.text_value_hours;
      AppCompatTextView textValueHours = ViewBindings.findChildViewById(rootView, id);
      if (textValueHours == null) {
        break missingId;
      }

      id = R.id.text_value_millis;
      AppCompatTextView textValueMillis = ViewBindings.findChildViewById(rootView, id);
      if (textValueMillis == null) {
        break missingId;
      }

      id = R.id.text_value_mins;
      AppCompatTextView textValueMins = ViewBindings.findChildViewById(rootView, id);
      if (textValueMins == null) {
        break missingId;
      }

      id = R.id.text_value_secs;
      AppCompatTextView textValueSecs = ViewBindings.findChildViewById(rootView, id);
      if (textValueSecs == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      MaterialToolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups have succeeded. There is no nested binding here,
      // so every field holds a view found directly under rootView.
      return new FragmentMotmVoteBinding((CoordinatorLayout) rootView, appBar, containerCountdown,
          containerHeader, imageBackground, motmResult, recyclerView, textResults,
          textSeparatorDays, textSubtitle, textTitle, textValueDays, textValueHours, textValueMillis,
          textValueMins, textValueSecs, toolbarView, viewDivider);
    }
    // Runs only after a break. The numeric ID is turned into its package:type/entry resource name,
    // so the NullPointerException message names the first view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
