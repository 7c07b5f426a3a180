/*
 * Binds the fragment_team_campaign_intro layout: a ConstraintLayout root holding a call-to-action
 * button, a pagination indicator, a cancel text and a ViewPager2. The inflate overloads inflate
 * the layout without attaching it, add it to the parent only on request, and then call bind, which
 * finds the four children by ID in a fixed order. A lookup failure stops at the first missing view
 * and is reported by its resource name, so a binding exists only when all four views are present.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.CustomPaginationIndicator;

public final class FragmentTeamCampaignIntroBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonCta;

  @NonNull
  public final CustomPaginationIndicator indicatorView;

  @NonNull
  public final AppCompatTextView textCancel;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public static FragmentTeamCampaignIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, giving a root that is not yet in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamCampaignIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false gives the root the parent's layout params;
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_team_campaign_intro, parent, false);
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

  private FragmentTeamCampaignIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonCta, @NonNull CustomPaginationIndicator indicatorView,
      @NonNull AppCompatTextView textCancel, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.buttonCta = buttonCta;
    this.indicatorView = indicatorView;
    this.textCancel = textCancel;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentTeamCampaignIntroBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search, so after a break it identifies the view that was
    // missing; for example, if the indicator is absent, the cancel text and pager are never
    // searched.
    missingId: {
      id = R.id.button_cta;
      AppCompatButton buttonCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonCta == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      CustomPaginationIndicator indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      AppCompatTextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast fails with ClassCastException if rootView is some
      // other view type.
      return new FragmentTeamCampaignIntroBinding((ConstraintLayout) rootView, buttonCta,
          indicatorView, textCancel, viewPager);
    }
    // The resource name, such as one ending in ":id/view_pager", is appended to the message of the
    // thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
