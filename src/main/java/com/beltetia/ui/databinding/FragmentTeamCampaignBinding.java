/*
 * Wraps the fragment_team_campaign layout: a ConstraintLayout root plus a button, a paging
 * post-cards view, a toolbar and a bottom overlay view, each exposed as a typed field. Both
 * inflate overloads inflate the layout and pass the root to bind, so every ID lookup and the
 * failure report happen in that one place. bind can also be called directly on a view tree that is
 * already inflated. Instances are immutable and hold only views that were found.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.recycler.genericpostcardsview.GenericPostCardsPagingView;

public final class FragmentTeamCampaignBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonCta;

  @NonNull
  public final GenericPostCardsPagingView postCardsView;

  @NonNull
  public final MaterialToolbar toolbarView;

  @NonNull
  public final View viewOverlayBottom;

  @NonNull
  public static FragmentTeamCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false yields a detached root with no layout params taken
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the parent only supplies layout params, and the add is
    // done below; when attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_team_campaign, parent, false);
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

  /**
   * Only stores references; bind is the only caller and passes four views it has already checked
   * for null.
   */
  private FragmentTeamCampaignBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonCta, @NonNull GenericPostCardsPagingView postCardsView,
      @NonNull MaterialToolbar toolbarView, @NonNull View viewOverlayBottom) {
    this.rootView = rootView;
    this.buttonCta = buttonCta;
    this.postCardsView = postCardsView;
    this.toolbarView = toolbarView;
    this.viewOverlayBottom = viewOverlayBottom;
  }

  @NonNull
  public static FragmentTeamCampaignBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id holding the first view that was not
    // found, and no later view is searched.
    missingId: {
      id = R.id.button_cta;
      AppCompatButton buttonCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonCta == null) {
        break missingId;
      }

      id = R.id.post_cards_view;
      GenericPostCardsPagingView postCardsView = ViewBindings.findChildViewById(rootView, id);
      if (postCardsView == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      MaterialToolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.view_overlay_bottom;
      View viewOverlayBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlayBottom == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new FragmentTeamCampaignBinding((ConstraintLayout) rootView, buttonCta, postCardsView,
          toolbarView, viewOverlayBottom);
    }
    // getResourceName returns the package:type/entry form, so a missing post cards view gives a
    // message ending in ":id/post_cards_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
