/*
 * Binds postcard_event_header: an event image, an overlay view, a partner channel name text and a
 * title text under a ConstraintLayout root. inflate produces the tree unattached, adds it to the
 * parent only on request and delegates to bind. bind checks each child by id in order and
 * constructs the binding once all four are found.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.WebImageView;

public final class PostcardEventHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebImageView imageEvent;

  /**
   * Typed only as View, so any widget carrying the overlay_view id satisfies the lookup, but the
   * view must still be present.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final AppCompatTextView textPartnerChannelName;

  @NonNull
  public final AppCompatTextView textTitle;

  private PostcardEventHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebImageView imageEvent, @NonNull View overlayView,
      @NonNull AppCompatTextView textPartnerChannelName, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.imageEvent = imageEvent;
    this.overlayView = overlayView;
    this.textPartnerChannelName = textPartnerChannelName;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardEventHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardEventHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent just shapes layout parameters; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.postcard_event_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardEventHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_event;
      WebImageView imageEvent = ViewBindings.findChildViewById(rootView, id);
      if (imageEvent == null) {
        break missingId;
      }

      id = R.id.overlay_view;
      // Because the target type is View, this lookup cannot fail on type, only when the id is
      // absent.
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.text_partner_channel_name;
      AppCompatTextView textPartnerChannelName = ViewBindings.findChildViewById(rootView, id);
      if (textPartnerChannelName == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // rather than reporting a missing id.
      return new PostcardEventHeaderBinding((ConstraintLayout) rootView, imageEvent, overlayView,
          textPartnerChannelName, textTitle);
    }
    // Reached only through a break; the id of the first absent child is named in the message
    // passed to TErrors.throwNullPointer.
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
