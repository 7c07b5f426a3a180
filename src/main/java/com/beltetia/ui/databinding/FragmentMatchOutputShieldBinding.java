/*
 * Binds the fragment_match_output_shield layout: a chat bubble, a divider, an overlay, a shield
 * view and a title, plus the root itself exposed a second time as parentCl. inflate creates the
 * tree and hands its root to bind. bind finds each child once by ID and builds the instance only
 * if all are present. A missing child stops binding with an exception naming it.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.match.AiCoachChatBubbleView;
import com.beltetia.ui.view.widget.PlayerShieldView;

public final class FragmentMatchOutputShieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AiCoachChatBubbleView aiCoachChat;

  @NonNull
  public final View divider;

  @NonNull
  public final View overlay;

  /**
   * The same object as rootView. bind takes it from the root by a cast, not by a lookup, so this
   * field can never cause a missing-view error.
   */
  @NonNull
  public final ConstraintLayout parentCl;

  @NonNull
  public final PlayerShieldView shieldView;

  @NonNull
  public final TextView textTitle;

  private FragmentMatchOutputShieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull AiCoachChatBubbleView aiCoachChat, @NonNull View divider, @NonNull View overlay,
      @NonNull ConstraintLayout parentCl, @NonNull PlayerShieldView shieldView,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.aiCoachChat = aiCoachChat;
    this.divider = divider;
    this.overlay = overlay;
    this.parentCl = parentCl;
    this.shieldView = shieldView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchOutputShieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchOutputShieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root. parent must be non-null when attachToParent
    // is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_match_output_shield, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchOutputShieldBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view so it can be reported.
    int id;
    missingId: {
      // The checks run in the order ai_coach_chat, divider, overlay, shield_view, text_title, and
      // the first absent view is the one reported.
      id = R.id.ai_coach_chat;
      AiCoachChatBubbleView aiCoachChat = ViewBindings.findChildViewById(rootView, id);
      if (aiCoachChat == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // This cast runs before shield_view and text_title are checked, so a root that is not a
      // ConstraintLayout throws ClassCastException here even if later views are also missing.
      ConstraintLayout parentCl = (ConstraintLayout) rootView;

      id = R.id.shield_view;
      PlayerShieldView shieldView = ViewBindings.findChildViewById(rootView, id);
      if (shieldView == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as parentCl, so getRoot and parentCl always
      // return the same view.
      return new FragmentMatchOutputShieldBinding((ConstraintLayout) rootView, aiCoachChat, divider,
          overlay, parentCl, shieldView, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
