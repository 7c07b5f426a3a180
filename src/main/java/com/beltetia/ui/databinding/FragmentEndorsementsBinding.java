/*
 * Maps the fragment_endorsements layout onto seventeen typed fields under a ConstraintLayout root.
 * One of these fields is a nested ViewLottieProgressBinding for the lottie_loading include.
 * inflate builds the tree and always hands the root to bind. bind resolves every id, binds the
 * include, and only then calls the private constructor, so a returned instance never has an unset
 * field. If any lookup fails, bind throws instead of returning a partial binding, and no instance
 * is created.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.beltetia.lib.collapsingToolbarLayout.CustomCollapsingToolbarLayout;
import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView;

public final class FragmentEndorsementsBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it typed as ConstraintLayout rather than
   * plain View.
   */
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

  @NonNull
  public final FlexboxLayout flexboxSkills;

  @NonNull
  public final AppCompatImageView imageBackground;

  @NonNull
  public final AppCompatImageView imageProfileForeground;

  /**
   * A binding object, not a View. Callers reach the include's views through it, and its root
   * through its getRoot.
   */
  @NonNull
  public final ViewLottieProgressBinding lottieLoading;

  @NonNull
  public final ProfilePictureImageView profileImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textClose;

  @NonNull
  public final AppCompatTextView textEndorserName;

  @NonNull
  public final AppCompatTextView textPraise;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final MaterialToolbar toolbarView;

  @NonNull
  public final View viewSeparator;

  /**
   * Private, so only bind constructs instances, after confirming each argument is present; the
   * long parameter list mirrors the field order.
   */
  private FragmentEndorsementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull AppCompatButton buttonSave,
      @NonNull CustomCollapsingToolbarLayout collapsingToolbar,
      @NonNull ConstraintLayout containerBottom, @NonNull ConstraintLayout containerHeader,
      @NonNull FlexboxLayout flexboxSkills, @NonNull AppCompatImageView imageBackground,
      @NonNull AppCompatImageView imageProfileForeground,
      @NonNull ViewLottieProgressBinding lottieLoading, @NonNull ProfilePictureImageView profileImage,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView textClose,
      @NonNull AppCompatTextView textEndorserName, @NonNull AppCompatTextView textPraise,
      @NonNull AppCompatTextView textTitle, @NonNull MaterialToolbar toolbarView,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonSave = buttonSave;
    this.collapsingToolbar = collapsingToolbar;
    this.containerBottom = containerBottom;
    this.containerHeader = containerHeader;
    this.flexboxSkills = flexboxSkills;
    this.imageBackground = imageBackground;
    this.imageProfileForeground = imageProfileForeground;
    this.lottieLoading = lottieLoading;
    this.profileImage = profileImage;
    this.recyclerView = recyclerView;
    this.textClose = textClose;
    this.textEndorserName = textEndorserName;
    this.textPraise = textPraise;
    this.textTitle = textTitle;
    this.toolbarView = toolbarView;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEndorsementsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container until one adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEndorsementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the new root. Attach true would return
    // parent and break bind's lookups. The parent still provides layout params, and attaching is
    // done afterwards with addView. attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_endorsements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEndorsementsBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its id.
    int id;
    // Lookups run in alphabetical order of id, which decides which id is reported when several are
    // missing. With both flexbox_skills and text_title absent, the error names flexbox_skills,
    // because it is checked first and the break skips the rest.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the views under rootView and returns null when nothing matches.
      // Its generic result is cast at this assignment, so a view of the wrong class under this id
      // throws ClassCastException here rather than breaking out.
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
      // Nested ConstraintLayouts are found by id at any depth below the root, not just among
      // direct children.
      ConstraintLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.container_header;
      ConstraintLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.flexbox_skills;
      FlexboxLayout flexboxSkills = ViewBindings.findChildViewById(rootView, id);
      if (flexboxSkills == null) {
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
      View lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }
      // The include is bound only after its own root is confirmed present. The nested bind then
      // checks the include's children and throws from there if one is missing.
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

      id = R.id.text_close;
      AppCompatTextView textClose = ViewBindings.findChildViewById(rootView, id);
      if (textClose == null) {
        break missingId;
      }

      id = R.id.text_endorser_name;
      AppCompatTextView textEndorserName = ViewBindings.findChildViewById(rootView, id);
      if (textEndorserName == null) {
        break missingId;
      }

      id = R.id.text_praise;
      AppCompatTextView textPraise = ViewBindings.findChildViewById(rootView, id);
      if (textPraise == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The toolbar_view id is also used by other layouts. The search here is limited to this
      // tree, so only this layout's toolbar can match.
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

      // Throws ClassCastException if rootView is not a ConstraintLayout, even after all seventeen
      // lookups succeed.
      return new FragmentEndorsementsBinding((ConstraintLayout) rootView, appBar, buttonSave,
          collapsingToolbar, containerBottom, containerHeader, flexboxSkills, imageBackground,
          imageProfileForeground, binding_lottieLoading, profileImage, recyclerView, textClose,
          textEndorserName, textPraise, textTitle, toolbarView, viewSeparator);
    }
    // Resolves the numeric id back to its resource name for the message, for example the
    // package:id/view_separator form when only view_separator is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
