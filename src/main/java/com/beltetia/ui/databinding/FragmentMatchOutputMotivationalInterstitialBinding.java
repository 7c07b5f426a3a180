/*
 * Binds the fragment_match_output_motivational_interstitial layout to typed fields for a chat
 * bubble, an image and a title. As in the other bindings, inflate creates the view tree and bind
 * finds each required child once by ID and stores it. The fragment then works through these fields
 * and getRoot. A missing child stops binding with an exception that names it.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.match.AiCoachChatBubbleView;

public final class FragmentMatchOutputMotivationalInterstitialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AiCoachChatBubbleView aiCoachChat;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Typed as a plain TextView, so only framework TextView methods are available through this
   * field.
   */
  @NonNull
  public final TextView textTitle;

  private FragmentMatchOutputMotivationalInterstitialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AiCoachChatBubbleView aiCoachChat, @NonNull AppCompatImageView image,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.aiCoachChat = aiCoachChat;
    this.image = image;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchOutputMotivationalInterstitialBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchOutputMotivationalInterstitialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, the inflater returns the layout root. The optional addView
    // afterwards is the only step that attaches it, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_match_output_motivational_interstitial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchOutputMotivationalInterstitialBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view so it can be reported.
    int id;
    missingId: {
      // The search order decides which ID appears in the error: with both image and text_title
      // absent, image is reported.
      id = R.id.ai_coach_chat;
      AiCoachChatBubbleView aiCoachChat = ViewBindings.findChildViewById(rootView, id);
      if (aiCoachChat == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Every field is non-null here, because each null result jumped past this line to the throw.
      return new FragmentMatchOutputMotivationalInterstitialBinding((ConstraintLayout) rootView,
          aiCoachChat, image, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
