/*
 * Binds the postcard_motm_voting_result layout, whose root is a LinearLayout. inflate creates the
 * tree and calls bind, which finds the MotmVotingResultView and the subtitle text; the private
 * constructor stores both with the root. getRoot returns the root typed as LinearLayout.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.voting.result.MotmVotingResultView;

public final class PostcardMotmVotingResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MotmVotingResultView motmResult;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public static PostcardMotmVotingResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardMotmVotingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches only through addView, and only when attachToParent is true. A null parent with true
    // throws there.
    View root = inflater.inflate(R.layout.postcard_motm_voting_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private PostcardMotmVotingResultBinding(@NonNull LinearLayout rootView,
      @NonNull MotmVotingResultView motmResult, @NonNull TextView textSubtitle) {
    this.rootView = rootView;
    this.motmResult = motmResult;
    this.textSubtitle = textSubtitle;
  }

  @NonNull
  public static PostcardMotmVotingResultBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.motm_result;
      // motm_result is tried first, so it is the one reported when both it and text_subtitle are
      // missing.
      MotmVotingResultView motmResult = ViewBindings.findChildViewById(rootView, id);
      if (motmResult == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the inflated root has a different
      // type.
      return new PostcardMotmVotingResultBinding((LinearLayout) rootView, motmResult, textSubtitle);
    }
    // Builds the message from the resource name of id, the last lookup attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
