/*
 * Maps the fragment_event_application_contacts layout, whose root is a ScrollView, onto two edit
 * fields and four text labels. inflate creates the tree and passes its root to bind. bind checks
 * each of the six ids in order, then wraps them in an instance, throwing on the first one it
 * cannot find. The binding only holds references; it adds no listeners and does not read or
 * validate the fields' text.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class FragmentEventApplicationContactsBinding implements ViewBinding {
  /**
   * The root is a ScrollView here, so getRoot returns that type rather than ConstraintLayout.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Callers read user input from these two fields directly; nothing in the binding keeps their
   * text or checks its format.
   */
  @NonNull
  public final AppCompatEditText editTextCoachField;

  @NonNull
  public final AppCompatEditText editTextParentField;

  @NonNull
  public final AppCompatTextView textCoachLabel;

  @NonNull
  public final AppCompatTextView textParentLabel;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Private, so every instance comes from bind, which has already confirmed all six views exist.
   */
  private FragmentEventApplicationContactsBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatEditText editTextCoachField,
      @NonNull AppCompatEditText editTextParentField,
      @NonNull AppCompatTextView textCoachLabel, @NonNull AppCompatTextView textParentLabel,
      @NonNull AppCompatTextView textSubtitle, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.editTextCoachField = editTextCoachField;
    this.editTextParentField = editTextParentField;
    this.textCoachLabel = textCoachLabel;
    this.textParentLabel = textParentLabel;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventApplicationContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventApplicationContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return this layout's root, which bind needs. With true it would
    // return parent, so attaching is done by hand afterwards. That manual step requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_event_application_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventApplicationContactsBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its id.
    int id;
    // Edit fields are checked before labels. If both edit_text_parent_field and text_title are
    // absent, the error names edit_text_parent_field, since the break skips every later lookup.
    missingId: {
      id = R.id.edit_text_coach_field;
      AppCompatEditText editTextCoachField = ViewBindings.findChildViewById(rootView, id);
      if (editTextCoachField == null) {
        break missingId;
      }

      id = R.id.edit_text_parent_field;
      AppCompatEditText editTextParentField = ViewBindings.findChildViewById(rootView, id);
      if (editTextParentField == null) {
        break missingId;
      }

      id = R.id.text_coach_label;
      AppCompatTextView textCoachLabel = ViewBindings.findChildViewById(rootView, id);
      if (textCoachLabel == null) {
        break missingId;
      }

      id = R.id.text_parent_label;
      AppCompatTextView textParentLabel = ViewBindings.findChildViewById(rootView, id);
      if (textParentLabel == null) {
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

      // Throws ClassCastException if the view given to bind is not a ScrollView, even when all six
      // lookups found their views.
      return new FragmentEventApplicationContactsBinding((ScrollView) rootView,
          editTextCoachField, editTextParentField, textCoachLabel, textParentLabel, textSubtitle,
          textTitle);
    }
    // Resolves the saved id to its package:id/name form for the message. For example, a missing
    // text_subtitle yields a name ending in id/text_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
