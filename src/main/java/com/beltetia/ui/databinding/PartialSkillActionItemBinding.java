/*
 * Gives typed access to the two text views of the partial_skill_action_item layout, whose views
 * are inflated straight into a caller-supplied parent. inflate adds the layout to that parent and
 * then hands the same parent to bind, so the binding's root is the caller's container rather than
 * a new view.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class PartialSkillActionItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textRank;

  @NonNull
  public final TextView textView;

  private PartialSkillActionItemBinding(@NonNull View rootView, @NonNull TextView textRank,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textRank = textRank;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialSkillActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check is explicit because @NonNull is only an annotation; it fails with a clear
    // message before inflation, since the views have nowhere else to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.partial_skill_action_item, parent);
    return bind(parent);
  }

  @NonNull
  public static PartialSkillActionItemBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each absent view exits with id still holding the failing resource id, so the
    // code after the block can name it; e.g. if text_rank is found but text_view is not, the
    // message names text_view.
    missingId: {
      id = R.id.text_rank;
      TextView textRank = ViewBindings.findChildViewById(rootView, id);
      if (textRank == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new PartialSkillActionItemBinding((View) rootView, textRank, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
