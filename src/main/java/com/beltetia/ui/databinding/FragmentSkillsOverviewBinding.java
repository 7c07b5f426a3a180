/*
 * Maps the fragment_skills_overview layout onto a holder of fourteen required view references, one
 * of them a nested binding for an included loading indicator. The tree is created by inflate, then
 * bind walks the IDs in a fixed order and breaks out at the first absent one to report it.
 * Otherwise bind passes every reference to the private constructor. The nested holder is created
 * inside bind from the found view, so it exists before this holder does.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.beltetia.lib.collapsingToolbarLayout.CustomCollapsingToolbarLayout;
import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView;

public final class FragmentSkillsOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatButton buttonSave;

  @NonNull
  public final CustomCollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout containerBottom;

  @NonNull
  public final ConstraintLayout containerHeader;

  /**
   * A ConstraintLayout helper rather than a drawn widget; it is still a child view with an ID, so
   * the same lookup finds it.
   */
  @NonNull
  public final Group groupHeaderOther;

  @NonNull
  public final AppCompatImageView imageBackground;

  @NonNull
  public final AppCompatImageView imageProfileForeground;

  /**
   * Holds a binding, not a view; the included layout's root is reached through
   * lottieLoading.getRoot().
   */
  @NonNull
  public final ViewLottieProgressBinding lottieLoading;

  @NonNull
  public final ProfilePictureImageView profileImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textPosition;

  @NonNull
  public final MaterialToolbar toolbarView;

  /**
   * Typed as plain View, so any view class placed under view_separator satisfies the lookup.
   */
  @NonNull
  public final View viewSeparator;

  /**
   * Private so that instances come only from bind, which has already confirmed that none of the
   * arguments is null.
   */
  private FragmentSkillsOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull AppCompatButton buttonSave,
      @NonNull CustomCollapsingToolbarLayout collapsingToolbar,
      @NonNull ConstraintLayout containerBottom, @NonNull ConstraintLayout containerHeader,
      @NonNull Group groupHeaderOther, @NonNull AppCompatImageView imageBackground,
      @NonNull AppCompatImageView imageProfileForeground,
      @NonNull ViewLottieProgressBinding lottieLoading,
      @NonNull ProfilePictureImageView profileImage, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView textPosition, @NonNull MaterialToolbar toolbarView,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonSave = buttonSave;
    this.collapsingToolbar = collapsingToolbar;
    this.containerBottom = containerBottom;
    this.containerHeader = containerHeader;
    this.groupHeaderOther = groupHeaderOther;
    this.imageBackground = imageBackground;
    this.imageProfileForeground = imageProfileForeground;
    this.lottieLoading = lottieLoading;
    this.profileImage = profileImage;
    this.recyclerView = recyclerView;
    this.textPosition = textPosition;
    this.toolbarView = toolbarView;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkillsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkillsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching is done by the next step.
    View root = inflater.inflate(R.layout.fragment_skills_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkillsOverviewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every lookup share one failure path: each step first writes its ID to
    // id, and a break leaves that value for the error message below.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.button_save;
      AppCompatButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CustomCollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.container_bottom;
      ConstraintLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.container_header;
      ConstraintLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.group_header_other;
      Group groupHeaderOther = ViewBindings.findChildViewById(rootView, id);
      if (groupHeaderOther == null) {
        break missingId;
      }

      id = R.id.image_background;
      AppCompatImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.image_profile_foreground;
      AppCompatImageView imageProfileForeground = ViewBindings.findChildViewById(rootView, id);
      if (imageProfileForeground == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      // The included layout is found as a plain View because its root type belongs to the nested
      // binding, which is then created from it.
      View lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested binding is built even when a later ID
      // such as profile_image turns out to be missing and the exception is thrown.
      ViewLottieProgressBinding binding_lottieLoading = ViewLottieProgressBinding.bind(lottieLoading);

      id = R.id.profile_image;
      ProfilePictureImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_position;
      AppCompatTextView textPosition = ViewBindings.findChildViewById(rootView, id);
      if (textPosition == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      MaterialToolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new FragmentSkillsOverviewBinding((ConstraintLayout) rootView, appBar, buttonSave,
          collapsingToolbar, containerBottom, containerHeader, groupHeaderOther, imageBackground,
          imageProfileForeground, binding_lottieLoading, profileImage, recyclerView, textPosition,
          toolbarView, viewSeparator);
    }
    // With recycler_view absent and every view before it present, id still holds
    // R.id.recycler_view here, and the message ends with id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
