/*
 * Gives typed access to the skill selector, the two title texts and the toolbar of the
 * fragment_highlight_user_skills layout, whose root is a ConstraintLayout. An instance is created
 * through inflate, which inflates the layout and calls bind, or through bind on an existing root.
 * bind finds each child by ID in a fixed order and constructs the binding only when all four
 * exist. Otherwise it throws an exception naming the first absent ID.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.SelectSkillsView;

public final class FragmentHighlightUserSkillsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SelectSkillsView skillsInputView;

  @NonNull
  public final AppCompatTextView subtextTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final MaterialToolbar toolbarView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentHighlightUserSkillsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectSkillsView skillsInputView, @NonNull AppCompatTextView subtextTitle,
      @NonNull AppCompatTextView textTitle, @NonNull MaterialToolbar toolbarView) {
    this.rootView = rootView;
    this.skillsInputView = skillsInputView;
    this.subtextTitle = subtextTitle;
    this.textTitle = textTitle;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHighlightUserSkillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHighlightUserSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root that bind expects. addView then attaches it
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_highlight_user_skills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHighlightUserSkillsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the shared error path can name it. For example, if
    // skills_input_view and subtext_title are found but text_title is not, id holds
    // R.id.text_title at the break, and toolbar_view is never searched.
    missingId: {
      id = R.id.skills_input_view;
      SelectSkillsView skillsInputView =
          (SelectSkillsView) ViewBindings.findChildViewById(rootView, id);
      if (skillsInputView == null) {
        break missingId;
      }

      id = R.id.subtext_title;
      AppCompatTextView subtextTitle =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtextTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      MaterialToolbar toolbarView = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      return new FragmentHighlightUserSkillsBinding((ConstraintLayout) rootView, skillsInputView,
          subtextTitle, textTitle, toolbarView);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
