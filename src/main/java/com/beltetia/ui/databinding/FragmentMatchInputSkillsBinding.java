/*
 * Holds direct references to the views of the fragment_match_input_skills layout: a match-result
 * widget, a skill selector and three text views. Callers get an instance from inflate, which
 * builds the layout and passes its root to bind, or from bind alone on a root inflated elsewhere.
 * bind looks each child up once by ID, so later code reads the public fields instead of searching
 * the view tree again. An instance exists only when all five views are present and the root is a
 * ConstraintLayout; otherwise binding throws.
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
import com.beltetia.ui.view.widget.MatchInputMatchResult;
import com.beltetia.ui.view.widget.SelectSkillsView;

public final class FragmentMatchInputSkillsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MatchInputMatchResult matchResultMimr;

  @NonNull
  public final SelectSkillsView selectSkills;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  private FragmentMatchInputSkillsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MatchInputMatchResult matchResultMimr, @NonNull SelectSkillsView selectSkills,
      @NonNull AppCompatTextView textDescription, @NonNull AppCompatTextView textSubtitle,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.matchResultMimr = matchResultMimr;
    this.selectSkills = selectSkills;
    this.textDescription = textDescription;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchInputSkillsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, and the view
    // is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchInputSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is what
    // bind needs, while parent still supplies layout params. Because attaching is a separate
    // addView call, attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_match_input_skills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchInputSkillsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view so it can be reported.
    int id;
    missingId: {
      // Lookups run in this order and the first null ends the search, so with both select_skills
      // and text_title missing, only select_skills is reported.
      id = R.id.match_result_mimr;
      MatchInputMatchResult matchResultMimr = ViewBindings.findChildViewById(rootView, id);
      if (matchResultMimr == null) {
        break missingId;
      }

      id = R.id.select_skills;
      SelectSkillsView selectSkills = ViewBindings.findChildViewById(rootView, id);
      if (selectSkills == null) {
        break missingId;
      }

      id = R.id.text_description;
      AppCompatTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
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

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // after every child was found.
      return new FragmentMatchInputSkillsBinding((ConstraintLayout) rootView, matchResultMimr,
          selectSkills, textDescription, textSubtitle, textTitle);
    }
    // id still holds the ID whose lookup failed, which is turned into a full resource name of the
    // form package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
