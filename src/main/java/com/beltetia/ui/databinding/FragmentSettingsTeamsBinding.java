/*
 * Binds the settings teams layout, whose root is a SwipeRefreshLayout, to typed fields for its
 * content and teams containers, two header texts and a join button. Both inflate overloads end in
 * bind. bind looks up each child by id and throws with the id's resource name at the first one
 * missing. The public srl field and the private rootView hold the same object, because bind takes
 * srl by casting the root rather than searching for it.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class FragmentSettingsTeamsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final TextView headerDescriptionTv;

  @NonNull
  public final TextView headerTextTitle;

  @NonNull
  public final Button joinTeamBtn;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final LinearLayout teamsLl;

  /**
   * All arguments come from bind, with rootView and srl the same reference.
   */
  private FragmentSettingsTeamsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout contentLl, @NonNull TextView headerDescriptionTv,
      @NonNull TextView headerTextTitle, @NonNull Button joinTeamBtn,
      @NonNull SwipeRefreshLayout srl, @NonNull LinearLayout teamsLl) {
    this.rootView = rootView;
    this.contentLl = contentLl;
    this.headerDescriptionTv = headerDescriptionTv;
    this.headerTextTitle = headerTextTitle;
    this.joinTeamBtn = joinTeamBtn;
    this.srl = srl;
    this.teamsLl = teamsLl;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true needs a non-null parent,
    // since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_settings_teams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsTeamsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.content_ll;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.header_description_tv;
      TextView headerDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (headerDescriptionTv == null) {
        break missingId;
      }

      id = R.id.header_text_title;
      TextView headerTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTextTitle == null) {
        break missingId;
      }

      id = R.id.join_team_btn;
      Button joinTeamBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinTeamBtn == null) {
        break missingId;
      }

      // srl is the root itself, so it is cast from rootView instead of looked up among its
      // children. It needs no null check, but a root of another type throws ClassCastException
      // here.
      SwipeRefreshLayout srl = (SwipeRefreshLayout) rootView;

      id = R.id.teams_ll;
      LinearLayout teamsLl = ViewBindings.findChildViewById(rootView, id);
      if (teamsLl == null) {
        break missingId;
      }

      // getRoot() and srl therefore return the same view.
      return new FragmentSettingsTeamsBinding((SwipeRefreshLayout) rootView, contentLl,
          headerDescriptionTv, headerTextTitle, joinTeamBtn, srl, teamsLl);
    }
    // Only ids checked in the block can appear here, so srl is never reported as missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
