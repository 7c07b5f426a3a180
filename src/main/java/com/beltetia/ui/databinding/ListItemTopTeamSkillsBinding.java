/*
 * Wraps a top team skills list item with a ConstraintLayout root, exposing a title text view and a
 * LinearLayout named usersLl. inflate inflates the layout detached, adds it to parent when asked,
 * and passes it to bind. bind looks up both children by id. It either returns a binding holding
 * both or throws naming the first id it could not find.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class ListItemTopTeamSkillsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final LinearLayout usersLl;

  @NonNull
  public static ListItemTopTeamSkillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTopTeamSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView means a true attachToParent with a null parent
    // throws at addView, not at inflate.
    View root = inflater.inflate(R.layout.list_item_top_team_skills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ListItemTopTeamSkillsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textTitle, @NonNull LinearLayout usersLl) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.usersLl = usersLl;
  }

  @NonNull
  public static ListItemTopTeamSkillsBinding bind(@NonNull View rootView) {
    int id;
    // Title is looked up before users_ll, which fixes which id the error reports when both are
    // missing.
    missingId: {
      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.users_ll;
      // usersLl is held only as a LinearLayout reference; this binding adds no children to it.
      LinearLayout usersLl = ViewBindings.findChildViewById(rootView, id);
      if (usersLl == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only on this success path.
      return new ListItemTopTeamSkillsBinding((ConstraintLayout) rootView, textTitle, usersLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
