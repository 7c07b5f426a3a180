/*
 * Binds a layout whose root must be a ConstraintLayout and exposes its fourteen required
 * descendants as public fields. Callers either inflate the layout, optionally adding it to a
 * parent, or pass an existing root to bind. Both paths end in bind, which searches in a fixed
 * order and stops at the first missing ID. After the lookups succeed, it casts the root and builds
 * the binding. The loading area is exposed as a nested binding rather than a view.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.beltetia.ui.R;
import com.beltetia.ui.view.user.UserListItemView;

public final class ViewMissingTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonSend;

  /**
   * Holds the nested binding for the included loading layout. Its children are reached through it
   * rather than through this class.
   */
  @NonNull
  public final ViewLottieProgressBinding lottieLoading;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView textAgeGroup;

  @NonNull
  public final AppCompatTextView textGender;

  @NonNull
  public final AppCompatTextView textHeaderAgeGroup;

  @NonNull
  public final AppCompatTextView textHeaderAgeGroupEdit;

  @NonNull
  public final AppCompatTextView textHeaderClub;

  @NonNull
  public final AppCompatTextView textHeaderGender;

  @NonNull
  public final AppCompatTextView textHeaderGenderEdit;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final MaterialToolbar toolbarView;

  @NonNull
  public final UserListItemView userListItemView;

  /**
   * The constructor is private, so bind is the only way to build an instance. Every field is
   * therefore a view that bind already checked for null.
   */
  private ViewMissingTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonSend, @NonNull ViewLottieProgressBinding lottieLoading,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView textAgeGroup,
      @NonNull AppCompatTextView textGender, @NonNull AppCompatTextView textHeaderAgeGroup,
      @NonNull AppCompatTextView textHeaderAgeGroupEdit, @NonNull AppCompatTextView textHeaderClub,
      @NonNull AppCompatTextView textHeaderGender, @NonNull AppCompatTextView textHeaderGenderEdit,
      @NonNull AppCompatTextView textSubtitle, @NonNull AppCompatTextView textTitle,
      @NonNull MaterialToolbar toolbarView, @NonNull UserListItemView userListItemView) {
    this.rootView = rootView;
    this.buttonSend = buttonSend;
    this.lottieLoading = lottieLoading;
    this.scrollView = scrollView;
    this.textAgeGroup = textAgeGroup;
    this.textGender = textGender;
    this.textHeaderAgeGroup = textHeaderAgeGroup;
    this.textHeaderAgeGroupEdit = textHeaderAgeGroupEdit;
    this.textHeaderClub = textHeaderClub;
    this.textHeaderGender = textHeaderGender;
    this.textHeaderGenderEdit = textHeaderGenderEdit;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.toolbarView = toolbarView;
    this.userListItemView = userListItemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMissingTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMissingTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that fit the parent's type
    // without attaching. The return value is then the inflated root, not the parent.
    View root = inflater.inflate(R.layout.view_missing_team, parent, false);
    // Attaching manually requires a non-null parent when attachToParent is true, because addView
    // is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root itself, so getRoot returns the layout's own
    // ConstraintLayout.
    return bind(root);
  }

  @NonNull
  public static ViewMissingTeamBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps to the throw after this block. id holds the last ID assigned, which is the
    // one that failed.
    missingId: {
      // Lookups run in this order. If both button_send and user_list_item_view are absent, only
      // button_send appears in the exception.
      id = R.id.button_send;
      AppCompatButton buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      // Looked up as a plain View and then wrapped. ViewLottieProgressBinding.bind may throw for
      // views missing inside the included layout.
      View lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }
      ViewLottieProgressBinding binding_lottieLoading = ViewLottieProgressBinding.bind(lottieLoading);

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_age_group;
      AppCompatTextView textAgeGroup = ViewBindings.findChildViewById(rootView, id);
      if (textAgeGroup == null) {
        break missingId;
      }

      id = R.id.text_gender;
      AppCompatTextView textGender = ViewBindings.findChildViewById(rootView, id);
      if (textGender == null) {
        break missingId;
      }

      id = R.id.text_header_age_group;
      AppCompatTextView textHeaderAgeGroup = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderAgeGroup == null) {
        break missingId;
      }

      id = R.id.text_header_age_group_edit;
      AppCompatTextView textHeaderAgeGroupEdit = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderAgeGroupEdit == null) {
        break missingId;
      }

      id = R.id.text_header_club;
      AppCompatTextView textHeaderClub = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderClub == null) {
        break missingId;
      }

      id = R.id.text_header_gender;
      AppCompatTextView textHeaderGender = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderGender == null) {
        break missingId;
      }

      id = R.id.text_header_gender_edit;
      AppCompatTextView textHeaderGenderEdit = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderGenderEdit == null) {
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

      id = R.id.toolbar_view;
      MaterialToolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.user_list_item_view;
      UserListItemView userListItemView = ViewBindings.findChildViewById(rootView, id);
      if (userListItemView == null) {
        break missingId;
      }

      // The cast runs only after all fourteen lookups succeed. A root of another class therefore
      // fails with ClassCastException here, after any missing-view error would already have been
      // raised.
      return new ViewMissingTeamBinding((ConstraintLayout) rootView, buttonSend, binding_lottieLoading, scrollView, textAgeGroup, textGender, textHeaderAgeGroup, textHeaderAgeGroupEdit, textHeaderClub, textHeaderGender, textHeaderGenderEdit, textSubtitle, textTitle, toolbarView, userListItemView);
    }
    // The integer ID is turned into its resource name so the message identifies the view. The
    // NullPointerException type matches the style of the parent check in the other bindings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
