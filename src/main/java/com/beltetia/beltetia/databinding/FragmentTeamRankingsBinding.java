/*
 * Binds the fragment_team_rankings layout: a LinearLayout root with a ViewPager and a
 * CustomTabLayout under it. inflate hands the inflated root to bind, which finds both children by
 * id. It builds the binding only if both exist; otherwise it throws with the missing id's name.
 */
package com.beltetia.beltetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.beltetia.beltetia.R;
import com.beltetia.ui.view.widget.CustomTabLayout;

public final class FragmentTeamRankingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public static FragmentTeamRankingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamRankingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_team_rankings, parent, false);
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

  private FragmentTeamRankingsBinding(@NonNull LinearLayout rootView, @NonNull ViewPager pager,
      @NonNull CustomTabLayout tabLayout) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentTeamRankingsBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id when the block is left.
    int id;
    missingId: {
      // pager is checked before tab_layout, so if both ids are absent the error names pager.
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast requires the top element of the layout to be a LinearLayout.
      return new FragmentTeamRankingsBinding((LinearLayout) rootView, pager, tabLayout);
    }
    // Resolves the id from the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
