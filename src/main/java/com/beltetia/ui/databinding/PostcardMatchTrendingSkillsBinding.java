/*
 * Holds typed references into the postcard_match_trending_skills layout: a Group, two images, a
 * label and two TrendingSkillsView children. inflate builds the tree and calls bind. bind resolves
 * the six ids one by one against the root, and the private constructor keeps the results in final
 * fields. A binding exists only if all six ids resolved, and getRoot hands back the
 * ConstraintLayout root.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.postcard.TrendingSkillsView;

public final class PostcardMatchTrendingSkillsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, which changes the visibility of the views it references together
   * rather than drawing anything itself.
   */
  @NonNull
  public final Group groupLocked;

  @NonNull
  public final AppCompatImageView imageLocked;

  @NonNull
  public final AppCompatImageView imagePro;

  @NonNull
  public final AppCompatTextView textLabel;

  @NonNull
  public final TrendingSkillsView trendingSkills1;

  @NonNull
  public final TrendingSkillsView trendingSkills2;

  @NonNull
  public static PostcardMatchTrendingSkillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardMatchTrendingSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but attachToParent false, then adds the root by
    // hand. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.postcard_match_trending_skills, parent, false);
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

  private PostcardMatchTrendingSkillsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupLocked, @NonNull AppCompatImageView imageLocked,
      @NonNull AppCompatImageView imagePro, @NonNull AppCompatTextView textLabel,
      @NonNull TrendingSkillsView trendingSkills1, @NonNull TrendingSkillsView trendingSkills2) {
    this.rootView = rootView;
    this.groupLocked = groupLocked;
    this.imageLocked = imageLocked;
    this.imagePro = imagePro;
    this.textLabel = textLabel;
    this.trendingSkills1 = trendingSkills1;
    this.trendingSkills2 = trendingSkills2;
  }

  @NonNull
  public static PostcardMatchTrendingSkillsBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.group_locked;
      // The Group is found by id like any other child. Ids are tried in declaration order, so if
      // the layout lacks it, binding fails here before any image is checked.
      Group groupLocked = ViewBindings.findChildViewById(rootView, id);
      if (groupLocked == null) {
        break missingId;
      }

      id = R.id.image_locked;
      AppCompatImageView imageLocked = ViewBindings.findChildViewById(rootView, id);
      if (imageLocked == null) {
        break missingId;
      }

      id = R.id.image_pro;
      AppCompatImageView imagePro = ViewBindings.findChildViewById(rootView, id);
      if (imagePro == null) {
        break missingId;
      }

      id = R.id.text_label;
      AppCompatTextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.trending_skills_1;
      TrendingSkillsView trendingSkills1 = ViewBindings.findChildViewById(rootView, id);
      if (trendingSkills1 == null) {
        break missingId;
      }

      id = R.id.trending_skills_2;
      TrendingSkillsView trendingSkills2 = ViewBindings.findChildViewById(rootView, id);
      if (trendingSkills2 == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new PostcardMatchTrendingSkillsBinding((ConstraintLayout) rootView, groupLocked,
          imageLocked, imagePro, textLabel, trendingSkills1, trendingSkills2);
    }
    // For example, a layout lacking only trending_skills_2 passes five checks, leaves id at
    // R.id.trending_skills_2 and reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
