/*
 * Binds the fragment_match_output_rankings layout, turning an icon, a divider, a RecyclerView and
 * three text views into final fields. inflate creates the tree with the given inflater and passes
 * its root to bind. bind looks each child up once, in declaration order, and builds the instance
 * only when all six exist. A missing child ends binding with a NullPointerException naming its
 * resource, so a layout edit that drops or renames one of these IDs fails on the first bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class FragmentMatchOutputRankingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aiCoachIcon;

  /**
   * Held as a plain View, so the layout may use any widget type for the divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textView;

  private FragmentMatchOutputRankingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView aiCoachIcon, @NonNull View divider, @NonNull RecyclerView recyclerView,
      @NonNull TextView textSubtitle, @NonNull TextView textTitle, @NonNull TextView textView) {
    this.rootView = rootView;
    this.aiCoachIcon = aiCoachIcon;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchOutputRankingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, for callers that add the view
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchOutputRankingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned because false is passed. With attachToParent true, the parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_match_output_rankings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchOutputRankingsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view so it can be reported.
    int id;
    missingId: {
      // Six checks run in this order. If divider and text_view are both missing, id still holds
      // R.id.divider when the block is left, so divider is the one reported.
      id = R.id.ai_coach_icon;
      ImageView aiCoachIcon = ViewBindings.findChildViewById(rootView, id);
      if (aiCoachIcon == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout and throws ClassCastException
      // otherwise, after all six lookups have passed.
      return new FragmentMatchOutputRankingsBinding((ConstraintLayout) rootView, aiCoachIcon,
          divider, recyclerView, textSubtitle, textTitle, textView);
    }
    // getResourceName turns the numeric ID back into a readable package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
