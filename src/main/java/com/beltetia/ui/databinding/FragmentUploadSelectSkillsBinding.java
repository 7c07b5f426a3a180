/*
 * Gives typed access to the upload select skills layout: a toolbar, a subtitle, the skills input
 * view, and loading parts made of a group, an overlay view and a progress spinner. inflate builds
 * the layout and passes the root to bind. bind finds the six children in declaration order and
 * throws an exception naming the first one absent, or else returns a binding with final
 * references. The root must be a ConstraintLayout, which the Group field also relies on, since a
 * Group works inside a ConstraintLayout.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.SelectSkillsView;

public final class FragmentUploadSelectSkillsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupLoading;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View loadingOverlay;

  @NonNull
  public final ContentLoadingProgressBar loadingSpinner;

  @NonNull
  public final SelectSkillsView skillsInputView;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final MaterialToolbar toolbarView;

  /**
   * Private, so instances come only from bind, after every reference has passed its null check.
   */
  private FragmentUploadSelectSkillsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupLoading, @NonNull View loadingOverlay,
      @NonNull ContentLoadingProgressBar loadingSpinner, @NonNull SelectSkillsView skillsInputView,
      @NonNull AppCompatTextView textSubtitle, @NonNull MaterialToolbar toolbarView) {
    this.rootView = rootView;
    this.groupLoading = groupLoading;
    this.loadingOverlay = loadingOverlay;
    this.loadingSpinner = loadingSpinner;
    this.skillsInputView = skillsInputView;
    this.textSubtitle = textSubtitle;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadSelectSkillsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadSelectSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params here. Attaching is done below and only when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_upload_select_skills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadSelectSkillsBinding bind(@NonNull View rootView) {
    // On the first missing child view, jump out with its id for the error message.
    int id;
    // Lookups stop at the first miss. If group_loading and toolbar_view were both absent, the
    // message would name only group_loading, since it is checked first.
    missingId: {
      id = R.id.group_loading;
      Group groupLoading = ViewBindings.findChildViewById(rootView, id);
      if (groupLoading == null) {
        break missingId;
      }

      id = R.id.loading_overlay;
      View loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ContentLoadingProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.skills_input_view;
      SelectSkillsView skillsInputView = ViewBindings.findChildViewById(rootView, id);
      if (skillsInputView == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      AppCompatTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      MaterialToolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentUploadSelectSkillsBinding((ConstraintLayout) rootView, groupLoading,
          loadingOverlay, loadingSpinner, skillsInputView, textSubtitle, toolbarView);
    }
    // The resource name of the failing id goes into the exception message in place of the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
