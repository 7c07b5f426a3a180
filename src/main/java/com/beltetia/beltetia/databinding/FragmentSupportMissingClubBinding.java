/*
 * Builds a typed holder over the fragment_support_missing_club layout, giving direct access to its
 * six required child views, one of them a TextInputEditText. inflate creates the view tree and
 * always hands it to bind, which resolves every child from the root. The holder keeps only those
 * references and returns the root from getRoot.
 */
package com.beltetia.beltetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.beltetia.utils.TErrors;
import com.beltetia.beltetia.R;

public final class FragmentSupportMissingClubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ageGroupPicker;

  @NonNull
  public final TextInputEditText clubNameEt;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView subtextTitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentSupportMissingClubBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ageGroupPicker, @NonNull TextInputEditText clubNameEt,
      @NonNull Button submitBtn, @NonNull TextView subtextTitle, @NonNull TextView textTitle,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.ageGroupPicker = ageGroupPicker;
    this.clubNameEt = clubNameEt;
    this.submitBtn = submitBtn;
    this.subtextTitle = subtextTitle;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportMissingClubBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportMissingClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached here, only below, so the returned view is the layout's own
    // root; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_support_missing_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportMissingClubBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and the first null ends the block; id is reassigned before
    // each lookup, so it always names the view that failed.
    missingId: {
      id = R.id.age_group_picker;
      TextView ageGroupPicker = ViewBindings.findChildViewById(rootView, id);
      if (ageGroupPicker == null) {
        break missingId;
      }

      id = R.id.club_name_et;
      // The view found under club_name_et must be a TextInputEditText; a view of a different class
      // fails here with ClassCastException at the assignment.
      TextInputEditText clubNameEt = ViewBindings.findChildViewById(rootView, id);
      if (clubNameEt == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.subtext_title;
      TextView subtextTitle = ViewBindings.findChildViewById(rootView, id);
      if (subtextTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded; the root must be a ConstraintLayout for the
      // cast to pass.
      return new FragmentSupportMissingClubBinding((ConstraintLayout) rootView, ageGroupPicker,
          clubNameEt, submitBtn, subtextTitle, textTitle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
