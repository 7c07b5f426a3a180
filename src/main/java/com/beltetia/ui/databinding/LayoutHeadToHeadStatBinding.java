/*
 * Binds a stat row of three text views to typed fields. inflate adds the layout's content directly
 * into a caller-supplied parent, and bind then looks up each required child under that parent.
 * Because the parent is the root, getRoot returns the container that was passed in, not a newly
 * created view.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class LayoutHeadToHeadStatBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView textStat;

  @NonNull
  public final AppCompatTextView textStatAway;

  @NonNull
  public final AppCompatTextView textStatHome;

  private LayoutHeadToHeadStatBinding(@NonNull View rootView, @NonNull AppCompatTextView textStat,
      @NonNull AppCompatTextView textStatAway, @NonNull AppCompatTextView textStatHome) {
    this.rootView = rootView;
    this.textStat = textStat;
    this.textStatAway = textStatAway;
    this.textStatHome = textStatHome;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadToHeadStatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The non-null annotation is not enforced at runtime, so a null parent fails here with a clear
    // message before any inflation. This binding has no detached form.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_head_to_head_stat, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutHeadToHeadStatBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id set to
    // the first view not found, and the message below names it. Views after that one are not
    // checked.
    missingId: {
      id = R.id.text_stat;
      AppCompatTextView textStat = ViewBindings.findChildViewById(rootView, id);
      if (textStat == null) {
        break missingId;
      }

      id = R.id.text_stat_away;
      AppCompatTextView textStatAway = ViewBindings.findChildViewById(rootView, id);
      if (textStatAway == null) {
        break missingId;
      }

      id = R.id.text_stat_home;
      AppCompatTextView textStatHome = ViewBindings.findChildViewById(rootView, id);
      if (textStatHome == null) {
        break missingId;
      }

      return new LayoutHeadToHeadStatBinding(rootView, textStat, textStatAway, textStatHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
