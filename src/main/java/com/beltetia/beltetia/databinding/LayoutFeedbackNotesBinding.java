/*
 * Exposes the views of a feedback notes block: a label, a Material text input for the notes and a
 * text view for the remaining character count. The inflate overloads create the layout and pass
 * its root to bind. bind looks the three children up in order and either returns a binding holding
 * them with the ConstraintLayout root, or throws naming the first ID it could not find. Any logic
 * tying notesEt to remainingCharactersTv has to be added by callers, because the binding itself
 * only stores the references.
 */
package com.beltetia.beltetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.beltetia.beltetia.R;

public final class LayoutFeedbackNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView feedbackNotesTv;

  @NonNull
  public final TextInputEditText notesEt;

  @NonNull
  public final AppCompatTextView remainingCharactersTv;

  /**
   * Private constructor, so no instance can exist with a null child view.
   */
  private LayoutFeedbackNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView feedbackNotesTv, @NonNull TextInputEditText notesEt,
      @NonNull AppCompatTextView remainingCharactersTv) {
    this.rootView = rootView;
    this.feedbackNotesTv = feedbackNotesTv;
    this.notesEt = notesEt;
    this.remainingCharactersTv = remainingCharactersTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedbackNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is inflated detached and without parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedbackNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root, which is
    // what bind searches.
    View root = inflater.inflate(R.layout.layout_feedback_notes, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedbackNotesBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in declaration order, and the first null stops the rest: if notes_et is
      // missing, remaining_characters_tv is never looked up.
      id = R.id.feedback_notes_tv;
      TextView feedbackNotesTv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackNotesTv == null) {
        break missingId;
      }

      id = R.id.notes_et;
      TextInputEditText notesEt = ViewBindings.findChildViewById(rootView, id);
      if (notesEt == null) {
        break missingId;
      }

      id = R.id.remaining_characters_tv;
      AppCompatTextView remainingCharactersTv = ViewBindings.findChildViewById(rootView, id);
      if (remainingCharactersTv == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes last and throws ClassCastException if the layout root
      // has another type.
      return new LayoutFeedbackNotesBinding((ConstraintLayout) rootView, feedbackNotesTv, notesEt,
          remainingCharactersTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
