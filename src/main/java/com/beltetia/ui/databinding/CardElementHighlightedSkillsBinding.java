/*
 * Wraps the card_element_highlighted_skills layout in an object holding typed references to its
 * top container and three HighlightedSkillCardView children, so callers reach them without
 * repeated lookups. Both inflate overloads build the view tree and hand its root to bind. bind
 * looks up each child by ID and either returns a finished binding or throws, naming the first ID
 * it could not find. All fields are final and set once in the private constructor, so a binding
 * always points at one fixed tree.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.postcard.HighlightedSkillCardView;

public final class CardElementHighlightedSkillsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerTop;

  @NonNull
  public final HighlightedSkillCardView skillView1;

  @NonNull
  public final HighlightedSkillCardView skillView2;

  @NonNull
  public final HighlightedSkillCardView skillView3;

  private CardElementHighlightedSkillsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerTop, @NonNull HighlightedSkillCardView skillView1,
      @NonNull HighlightedSkillCardView skillView2, @NonNull HighlightedSkillCardView skillView3) {
    this.rootView = rootView;
    this.containerTop = containerTop;
    this.skillView1 = skillView1;
    this.skillView2 = skillView2;
    this.skillView3 = skillView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardElementHighlightedSkillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardElementHighlightedSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent's layout params apply to the
    // root. Attaching is then done by hand only when asked, so a true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.card_element_highlighted_skills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardElementHighlightedSkillsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so the error can name it.
    int id;
    // Lookups run in a fixed order and the first null wins, so if several children are missing
    // only the earliest one (container_top, then skill_view_1 and so on) is reported.
    missingId: {
      id = R.id.container_top;
      ConstraintLayout containerTop = ViewBindings.findChildViewById(rootView, id);
      if (containerTop == null) {
        break missingId;
      }

      id = R.id.skill_view_1;
      HighlightedSkillCardView skillView1 = ViewBindings.findChildViewById(rootView, id);
      if (skillView1 == null) {
        break missingId;
      }

      id = R.id.skill_view_2;
      HighlightedSkillCardView skillView2 = ViewBindings.findChildViewById(rootView, id);
      if (skillView2 == null) {
        break missingId;
      }

      id = R.id.skill_view_3;
      HighlightedSkillCardView skillView3 = ViewBindings.findChildViewById(rootView, id);
      if (skillView3 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a ConstraintLayout
      // throws ClassCastException here even when every child was found.
      return new CardElementHighlightedSkillsBinding((ConstraintLayout) rootView, containerTop,
          skillView1, skillView2, skillView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
