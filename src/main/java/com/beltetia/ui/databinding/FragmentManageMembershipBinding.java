/*
 * Binds the manage-membership layout to typed references: the root ConstraintLayout and thirteen
 * required children, one of which is an included layout wrapped in its own
 * IncludeBeltetiaProBinding. Both inflate overloads build the view tree and then pass it to bind.
 * bind is the one place that looks up each child, and it either returns a fully populated instance
 * or throws. Every field is final and set only by the private constructor, so a caller holding an
 * instance can rely on each reference being non-null and fixed for the life of the binding.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.beltetia.ui.R;
import com.beltetia.ui.view.membership.ProFeaturesListView;

public final class FragmentManageMembershipBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers get the root already typed as
   * ConstraintLayout; bind produces it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupSubscription;

  @NonNull
  public final ProFeaturesListView proListView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView textGetMembership;

  @NonNull
  public final AppCompatTextView textManageSubscription;

  @NonNull
  public final AppCompatTextView textSubscription;

  @NonNull
  public final AppCompatTextView textSubscriptionSubtitle;

  @NonNull
  public final AppCompatTextView textSubtitlePro;

  @NonNull
  public final AppCompatTextView textSupporters;

  @NonNull
  public final AppCompatTextView textTitlePro;

  @NonNull
  public final MaterialToolbar toolbarView;

  /**
   * Holds a nested binding rather than a raw View, so the children of the included layout are
   * reached through this object.
   */
  @NonNull
  public final IncludeBeltetiaProBinding viewBeltetiaPro;

  /**
   * With no parent, the inflated root gets no layout params from a container and stays unattached,
   * so the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentManageMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a given parent supply layout params from the XML
    // without adding the view yet. The addView step below attaches it only when asked, and bind
    // runs in both cases. When attachToParent is true the parent must be non-null, because addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.fragment_manage_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageMembershipBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block with its id left in "id".
    int id;
    // Looks up each required child in a fixed order and stops at the first one that is absent. For
    // example, if both pro_list_view and toolbar_view are missing, id still holds pro_list_view
    // when the block is left, so only that name appears in the message.
    missingId: {
      id = R.id.group_subscription;
      Group groupSubscription = ViewBindings.findChildViewById(rootView, id);
      if (groupSubscription == null) {
        break missingId;
      }

      id = R.id.pro_list_view;
      ProFeaturesListView proListView = ViewBindings.findChildViewById(rootView, id);
      if (proListView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.text_get_membership;
      AppCompatTextView textGetMembership = ViewBindings.findChildViewById(rootView, id);
      if (textGetMembership == null) {
        break missingId;
      }

      id = R.id.text_manage_subscription;
      AppCompatTextView textManageSubscription = ViewBindings.findChildViewById(rootView, id);
      if (textManageSubscription == null) {
        break missingId;
      }

      id = R.id.text_subscription;
      AppCompatTextView textSubscription = ViewBindings.findChildViewById(rootView, id);
      if (textSubscription == null) {
        break missingId;
      }

      id = R.id.text_subscription_subtitle;
      AppCompatTextView textSubscriptionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubscriptionSubtitle == null) {
        break missingId;
      }

      id = R.id.text_subtitle_pro;
      AppCompatTextView textSubtitlePro = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitlePro == null) {
        break missingId;
      }

      id = R.id.text_supporters;
      AppCompatTextView textSupporters = ViewBindings.findChildViewById(rootView, id);
      if (textSupporters == null) {
        break missingId;
      }

      id = R.id.text_title_pro;
      AppCompatTextView textTitlePro = ViewBindings.findChildViewById(rootView, id);
      if (textTitlePro == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      MaterialToolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.view_beltetia_pro;
      // The include is found as a plain View and handed to IncludeBeltetiaProBinding.bind, which
      // runs only after all earlier children exist. Anything that call throws propagates out of
      // this method directly, not through the missing-id path below.
      View viewBeltetiaPro = ViewBindings.findChildViewById(rootView, id);
      if (viewBeltetiaPro == null) {
        break missingId;
      }
      IncludeBeltetiaProBinding binding_viewBeltetiaPro = IncludeBeltetiaProBinding.bind(viewBeltetiaPro);

      // Throws ClassCastException if the root is not a ConstraintLayout, and this check comes only
      // after all thirteen children were found.
      return new FragmentManageMembershipBinding((ConstraintLayout) rootView, groupSubscription,
          proListView, recyclerView, swipeRefresh, textGetMembership, textManageSubscription,
          textSubscription, textSubscriptionSubtitle, textSubtitlePro, textSupporters, textTitlePro,
          toolbarView, binding_viewBeltetiaPro);
    }
    // Reached only through a break, so id names the child that was not found; getResourceName
    // turns that integer into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private FragmentManageMembershipBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupSubscription, @NonNull ProFeaturesListView proListView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull AppCompatTextView textGetMembership,
      @NonNull AppCompatTextView textManageSubscription,
      @NonNull AppCompatTextView textSubscription,
      @NonNull AppCompatTextView textSubscriptionSubtitle,
      @NonNull AppCompatTextView textSubtitlePro, @NonNull AppCompatTextView textSupporters,
      @NonNull AppCompatTextView textTitlePro, @NonNull MaterialToolbar toolbarView,
      @NonNull IncludeBeltetiaProBinding viewBeltetiaPro) {
    this.rootView = rootView;
    this.groupSubscription = groupSubscription;
    this.proListView = proListView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.textGetMembership = textGetMembership;
    this.textManageSubscription = textManageSubscription;
    this.textSubscription = textSubscription;
    this.textSubscriptionSubtitle = textSubscriptionSubtitle;
    this.textSubtitlePro = textSubtitlePro;
    this.textSupporters = textSupporters;
    this.textTitlePro = textTitlePro;
    this.toolbarView = toolbarView;
    this.viewBeltetiaPro = viewBeltetiaPro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
