/*
 * Gives typed, non-null handles to every view in the fragment_onboarding_shield_achievement
 * layout. Both inflate overloads end in bind, which is the only caller of the private constructor,
 * so an instance exists only after all twelve child views have been found. bind looks the IDs up
 * in a fixed order and throws on the first one that is absent. The root must be a
 * ConstraintLayout, because bind casts it unconditionally.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.PlayerShieldView;

public final class FragmentOnboardingShieldAchievementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final LinearLayout containerBottom;

  @NonNull
  public final View matchResultDot;

  @NonNull
  public final TextView matchResultText;

  @NonNull
  public final PlayerShieldView shieldView;

  @NonNull
  public final View statsDot;

  @NonNull
  public final TextView statsText;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final View votesDot;

  @NonNull
  public final TextView votesText;

  /**
   * Private, so every instance comes from bind and no field can be null.
   */
  private FragmentOnboardingShieldAchievementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonContinue, @NonNull LinearLayout containerBottom,
      @NonNull View matchResultDot, @NonNull TextView matchResultText,
      @NonNull PlayerShieldView shieldView, @NonNull View statsDot, @NonNull TextView statsText,
      @NonNull TextView textLabel, @NonNull AppCompatTextView textSubtitle,
      @NonNull AppCompatTextView textTitle, @NonNull View votesDot, @NonNull TextView votesText) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.containerBottom = containerBottom;
    this.matchResultDot = matchResultDot;
    this.matchResultText = matchResultText;
    this.shieldView = shieldView;
    this.statsDot = statsDot;
    this.statsText = statsText;
    this.textLabel = textLabel;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.votesDot = votesDot;
    this.votesText = votesText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingShieldAchievementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingShieldAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the returned view is the layout's own
    // root rather than the parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_onboarding_shield_achievement, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after the attach, so a layout missing a child still fails, but only once the root
    // is already in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingShieldAchievementBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds that child's ID.
    int id;
    // The labeled block acts as a forward jump: every break lands on the throw below, while full
    // success returns from inside, so the code after the block runs only on failure.
    missingId: {
      // id is set before each lookup so that it still names the view that failed.
      id = R.id.button_continue;
      // findChildViewById returns null when no view under rootView has this ID; a view that has
      // the ID but is of another class fails with ClassCastException instead.
      AppCompatButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.container_bottom;
      LinearLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.match_result_dot;
      View matchResultDot = ViewBindings.findChildViewById(rootView, id);
      if (matchResultDot == null) {
        break missingId;
      }

      id = R.id.match_result_text;
      TextView matchResultText = ViewBindings.findChildViewById(rootView, id);
      if (matchResultText == null) {
        break missingId;
      }

      id = R.id.shield_view;
      PlayerShieldView shieldView = ViewBindings.findChildViewById(rootView, id);
      if (shieldView == null) {
        break missingId;
      }

      id = R.id.stats_dot;
      View statsDot = ViewBindings.findChildViewById(rootView, id);
      if (statsDot == null) {
        break missingId;
      }

      id = R.id.stats_text;
      TextView statsText = ViewBindings.findChildViewById(rootView, id);
      if (statsText == null) {
        break missingId;
      }

      id = R.id.text_label;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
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

      id = R.id.votes_dot;
      View votesDot = ViewBindings.findChildViewById(rootView, id);
      if (votesDot == null) {
        break missingId;
      }

      id = R.id.votes_text;
      TextView votesText = ViewBindings.findChildViewById(rootView, id);
      if (votesText == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded; if the root is not a ConstraintLayout,
      // this cast throws ClassCastException.
      return new FragmentOnboardingShieldAchievementBinding((ConstraintLayout) rootView,
          buttonContinue, containerBottom, matchResultDot, matchResultText, shieldView, statsDot,
          statsText, textLabel, textSubtitle, textTitle, votesDot, votesText);
    }
    // Example: if button_continue through stats_text are found but text_label is not, id equals
    // R.id.text_label and this returns its full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
