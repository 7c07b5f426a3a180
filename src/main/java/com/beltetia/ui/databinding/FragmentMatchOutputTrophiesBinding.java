/*
 * Binds the match output trophies layout: a chat bubble view, a divider, a title and a
 * RecyclerView inside a ConstraintLayout root. The inflate overloads create the tree and hand it
 * to bind. bind resolves the four children by id and either returns a binding in which every
 * reference is non-null or throws, naming the first id it did not find.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.match.AiCoachChatBubbleView;

public final class FragmentMatchOutputTrophiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AiCoachChatBubbleView aiCoachChat;

  /**
   * Typed as a plain View, so any view class at this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final RecyclerView trophiesRv;

  private FragmentMatchOutputTrophiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AiCoachChatBubbleView aiCoachChat, @NonNull View divider,
      @NonNull TextView textTitle, @NonNull RecyclerView trophiesRv) {
    this.rootView = rootView;
    this.aiCoachChat = aiCoachChat;
    this.divider = divider;
    this.textTitle = textTitle;
    this.trophiesRv = trophiesRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchOutputTrophiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchOutputTrophiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. When attachToParent is true, the parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_match_output_trophies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchOutputTrophiesBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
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

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.trophies_rv;
      // This is the last check, so reaching the constructor proves that all four ids resolved.
      RecyclerView trophiesRv = ViewBindings.findChildViewById(rootView, id);
      if (trophiesRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentMatchOutputTrophiesBinding((ConstraintLayout) rootView, aiCoachChat,
          divider, textTitle, trophiesRv);
    }
    // Only a break leads here. getResourceName turns the stored int into the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
