/*
 * Binds the postcard_invite_campaign_countdown layout, exposing its root, a time container, a
 * watch image and nine text views. Those text views are four unit labels and four values for days,
 * hours, minutes and seconds, plus a general label. inflate creates the view tree and passes its
 * root to bind, and bind can also be called directly on a tree inflated elsewhere. bind resolves
 * all eleven ids in one fixed sequence. It either returns a binding whose fields are all non-null
 * or throws an exception naming the first id that failed.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class PostcardInviteCampaignCountdownBinding implements ViewBinding {
  /**
   * Returned by getRoot; containerTime is a separate ConstraintLayout looked up by id, not this
   * root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerTime;

  @NonNull
  public final AppCompatImageView imageWatch;

  @NonNull
  public final AppCompatTextView textDays;

  @NonNull
  public final AppCompatTextView textHours;

  @NonNull
  public final AppCompatTextView textLabel;

  @NonNull
  public final AppCompatTextView textMinutes;

  @NonNull
  public final AppCompatTextView textSecs;

  @NonNull
  public final AppCompatTextView textValueDays;

  @NonNull
  public final AppCompatTextView textValueHours;

  @NonNull
  public final AppCompatTextView textValueMinutes;

  @NonNull
  public final AppCompatTextView textValueSecs;

  /**
   * Private so that only bind, after its null checks, builds an instance.
   */
  private PostcardInviteCampaignCountdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerTime, @NonNull AppCompatImageView imageWatch,
      @NonNull AppCompatTextView textDays, @NonNull AppCompatTextView textHours,
      @NonNull AppCompatTextView textLabel, @NonNull AppCompatTextView textMinutes,
      @NonNull AppCompatTextView textSecs, @NonNull AppCompatTextView textValueDays,
      @NonNull AppCompatTextView textValueHours, @NonNull AppCompatTextView textValueMinutes,
      @NonNull AppCompatTextView textValueSecs) {
    this.rootView = rootView;
    this.containerTime = containerTime;
    this.imageWatch = imageWatch;
    this.textDays = textDays;
    this.textHours = textHours;
    this.textLabel = textLabel;
    this.textMinutes = textMinutes;
    this.textSecs = textSecs;
    this.textValueDays = textValueDays;
    this.textValueHours = textValueHours;
    this.textValueMinutes = textValueMinutes;
    this.textValueSecs = textValueSecs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardInviteCampaignCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardInviteCampaignCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach set to false produces layout params for that parent yet
    // returns the inflated root, which is what bind needs.
    View root = inflater.inflate(R.layout.postcard_invite_campaign_countdown, parent, false);
    // When attaching, parent must not be null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardInviteCampaignCountdownBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so after an early exit it still identifies the view that
    // was not found.
    int id;
    // All eleven lookups share this block, and any null breaks to the throw. For example, a layout
    // whose seconds value view is missing passes the first ten checks and leaves with id equal to
    // R.id.text_value_secs, so the message names that view.
    missingId: {
      id = R.id.container_time;
      ConstraintLayout containerTime = ViewBindings.findChildViewById(rootView, id);
      if (containerTime == null) {
        break missingId;
      }

      id = R.id.image_watch;
      AppCompatImageView imageWatch = ViewBindings.findChildViewById(rootView, id);
      if (imageWatch == null) {
        break missingId;
      }

      id = R.id.text_days;
      AppCompatTextView textDays = ViewBindings.findChildViewById(rootView, id);
      if (textDays == null) {
        break missingId;
      }

      id = R.id.text_hours;
      AppCompatTextView textHours = ViewBindings.findChildViewById(rootView, id);
      if (textHours == null) {
        break missingId;
      }

      id = R.id.text_label;
      AppCompatTextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.text_minutes;
      AppCompatTextView textMinutes = ViewBindings.findChildViewById(rootView, id);
      if (textMinutes == null) {
        break missingId;
      }

      id = R.id.text_secs;
      AppCompatTextView textSecs = ViewBindings.findChildViewById(rootView, id);
      if (textSecs == null) {
        break missingId;
      }

      id = R.id.text_value_days;
      AppCompatTextView textValueDays = ViewBindings.findChildViewById(rootView, id);
      if (textValueDays == null) {
        break missingId;
      }

      id = R.id.text_value_hours;
      AppCompatTextView textValueHours = ViewBindings.findChildViewById(rootView, id);
      if (textValueHours == null) {
        break missingId;
      }

      id = R.id.text_value_minutes;
      AppCompatTextView textValueMinutes = ViewBindings.findChildViewById(rootView, id);
      if (textValueMinutes == null) {
        break missingId;
      }

      id = R.id.text_value_secs;
      AppCompatTextView textValueSecs = ViewBindings.findChildViewById(rootView, id);
      if (textValueSecs == null) {
        break missingId;
      }

      // Casting assumes a ConstraintLayout root; any other root type throws a ClassCastException
      // instead of the NullPointerException below.
      return new PostcardInviteCampaignCountdownBinding((ConstraintLayout) rootView, containerTime,
          imageWatch, textDays, textHours, textLabel, textMinutes, textSecs, textValueDays,
          textValueHours, textValueMinutes, textValueSecs);
    }
    // Resolves the int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
