/*
 * Binds the fragment_event_application_position layout, whose root is a ScrollView, to seven text
 * views: a title, a subtitle, and position and shirt labels, fields and a note. inflate creates
 * the tree and always passes its root to bind, which resolves each view by ID under that root.
 * Only a full set reaches the private constructor. The resulting object keeps the root and views
 * in final fields, so one binding stays tied to one inflated tree, and a missing ID fails with a
 * NullPointerException that names it.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

/**
 * Only bind calls the constructor, after checking every lookup, so callers can use the public
 * fields without null checks.
 */
public final class FragmentEventApplicationPositionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView textPositionField;

  @NonNull
  public final AppCompatTextView textPositionLabel;

  @NonNull
  public final AppCompatTextView textPositionNote;

  @NonNull
  public final AppCompatTextView textShirtField;

  @NonNull
  public final AppCompatTextView textShirtLabel;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public static FragmentEventApplicationPositionBinding inflate(@NonNull
      LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the returned root is left for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventApplicationPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the ScrollView root, not parent. The
    // addView below attaches it instead, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_event_application_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  private FragmentEventApplicationPositionBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView textPositionField, @NonNull AppCompatTextView textPositionLabel,
      @NonNull AppCompatTextView textPositionNote, @NonNull AppCompatTextView textShirtField,
      @NonNull AppCompatTextView textShirtLabel, @NonNull AppCompatTextView textSubtitle,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.textPositionField = textPositionField;
    this.textPositionLabel = textPositionLabel;
    this.textPositionNote = textPositionNote;
    this.textShirtField = textShirtField;
    this.textShirtLabel = textShirtLabel;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @NonNull
  public static FragmentEventApplicationPositionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so when a break leaves the block it still holds the ID
    // that failed. With both text_position_note and text_title missing, only text_position_note is
    // reported, because lookups stop at the first gap.
    missingId: {
      id = R.id.text_position_field;
      AppCompatTextView textPositionField = ViewBindings.findChildViewById(rootView, id);
      if (textPositionField == null) {
        break missingId;
      }

      id = R.id.text_position_label;
      AppCompatTextView textPositionLabel = ViewBindings.findChildViewById(rootView, id);
      if (textPositionLabel == null) {
        break missingId;
      }

      id = R.id.text_position_note;
      AppCompatTextView textPositionNote = ViewBindings.findChildViewById(rootView, id);
      if (textPositionNote == null) {
        break missingId;
      }

      id = R.id.text_shirt_field;
      AppCompatTextView textShirtField = ViewBindings.findChildViewById(rootView, id);
      if (textShirtField == null) {
        break missingId;
      }

      id = R.id.text_shirt_label;
      AppCompatTextView textShirtLabel = ViewBindings.findChildViewById(rootView, id);
      if (textShirtLabel == null) {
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

      // The cast requires the layout root to be a ScrollView; another root type ends in
      // ClassCastException rather than the missing-view message.
      return new FragmentEventApplicationPositionBinding((ScrollView) rootView, textPositionField,
          textPositionLabel, textPositionNote, textShirtField, textShirtLabel, textSubtitle,
          textTitle);
    }
    // getResourceName turns the int ID into its full resource name, so the message names the view
    // instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
