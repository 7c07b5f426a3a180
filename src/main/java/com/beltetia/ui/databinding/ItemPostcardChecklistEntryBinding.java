/*
 * Binds the postcard checklist entry layout, a ConstraintLayout whose children are a countdown
 * timer, a state image, a title text and a "new" label, to typed fields. The root itself is
 * exposed twice, through getRoot and through containerEntry. Both inflate overloads end in bind.
 * bind resolves the four children by id and either returns a fully filled binding or throws a
 * NullPointerException naming the first missing view.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.postcard.CountdownTimerTextView;

public final class ItemPostcardChecklistEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root into this field rather than searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout containerEntry;

  @NonNull
  public final CountdownTimerTextView countdownTimer;

  @NonNull
  public final ImageView imageState;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textViewNew;

  @NonNull
  public static ItemPostcardChecklistEntryBinding inflate(final @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostcardChecklistEntryBinding inflate(final @NonNull LayoutInflater inflater,
      final @Nullable ViewGroup parent, final boolean attachToParent) {
    // The parent supplies only layout params; attaching is done by addView below, so a non-null
    // parent is required when attachToParent is true.
    final View root = inflater.inflate(R.layout.item_postcard_checklist_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostcardChecklistEntryBinding bind(@NonNull final View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before a missing child could be reported.
    ConstraintLayout containerEntry = (ConstraintLayout) rootView;
    int id;
    // The lookups run in the order timer, state image, title, "new" label. id is set before each
    // one, so a break leaves it naming the view not found.
    missingId: {
      id = R.id.countdown_timer;
      CountdownTimerTextView countdownTimer = ViewBindings.findChildViewById(rootView, id);
      if (countdownTimer == null) {
        break missingId;
      }

      id = R.id.image_state;
      ImageView imageState = ViewBindings.findChildViewById(rootView, id);
      if (imageState == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_view_new;
      TextView textViewNew = ViewBindings.findChildViewById(rootView, id);
      if (textViewNew == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside containerEntry, so both constructor arguments
      // refer to the same view.
      return new ItemPostcardChecklistEntryBinding((ConstraintLayout) rootView, containerEntry,
          countdownTimer, imageState, textTitle, textViewNew);
    }
    // The numeric id of the failed lookup becomes its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ItemPostcardChecklistEntryBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout containerEntry,
      @NonNull final CountdownTimerTextView countdownTimer, @NonNull final ImageView imageState,
      @NonNull final TextView textTitle, @NonNull final TextView textViewNew) {
    this.rootView = rootView;
    this.containerEntry = containerEntry;
    this.countdownTimer = countdownTimer;
    this.imageState = imageState;
    this.textTitle = textTitle;
    this.textViewNew = textViewNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
