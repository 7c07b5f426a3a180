/*
 * Wraps the chat bubble layout and holds direct references to its title and message text, two
 * images, a barrier, an inner container and a continue button, so callers skip repeated lookups.
 * Callers either inflate the layout through one of the inflate methods, which hand the new root to
 * bind, or call bind on a view that already holds the layout. bind resolves every child id in a
 * fixed order and builds the binding only once all seven are found; otherwise it throws. All
 * references are final and set once in the private constructor.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class ViewAiCoachChatBubbleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textTitle;

  private ViewAiCoachChatBubbleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull AppCompatButton buttonContinue,
      @NonNull ConstraintLayout constraintContainer, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull TextView textMessage, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.buttonContinue = buttonContinue;
    this.constraintContainer = constraintContainer;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAiCoachChatBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root's layout
    // attributes from XML are not turned into LayoutParams and the caller must supply them when
    // adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAiCoachChatBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent build the root's LayoutParams; attaching
    // is done separately so that the returned View is the layout's root and not the parent.
    View root = inflater.inflate(R.layout.view_ai_coach_chat_bubble, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAiCoachChatBubbleBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.button_continue;
      AppCompatButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.constraint_container;
      ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintContainer == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_view_2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type ends in
      // a ClassCastException here.
      return new ViewAiCoachChatBubbleBinding((ConstraintLayout) rootView, barrier, buttonContinue,
          constraintContainer, imageView, imageView2, textMessage, textTitle);
    }
    // Example: if text_message is the first id not found, the five views before it were found,
    // text_title is never searched, and the message carries text_message's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
