/*
 * Binds the activity_card_detail layout: a LinearLayout root holding an inner LinearLayout, an
 * EmptyViewWithIcon, a SwipeRefreshLayout and a MaterialToolbar. inflate produces the view tree
 * and always routes through bind. bind resolves the four children by id and throws
 * NullPointerException with the resource name of the first one that is absent.
 */
package com.beltetia.beltetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.beltetia.beltetia.R;
import com.beltetia.ui.view.widget.state.EmptyViewWithIcon;

public final class ActivityCardDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An inner LinearLayout looked up by container_ll; it is a separate view from rootView.
   */
  @NonNull
  public final LinearLayout containerLl;

  @NonNull
  public final EmptyViewWithIcon emptyView;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityCardDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLl, @NonNull EmptyViewWithIcon emptyView,
      @NonNull SwipeRefreshLayout srl, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.containerLl = containerLl;
    this.emptyView = emptyView;
    this.srl = srl;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; attachToParent only triggers the manual addView, so
    // parent may be null only when that flag is false.
    View root = inflater.inflate(R.layout.activity_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each branch stores the id before searching, so on the first null lookup the break exits with
    // id naming that view, and the remaining checks are skipped.
    missingId: {
      id = R.id.container_ll;
      LinearLayout containerLl = ViewBindings.findChildViewById(rootView, id);
      if (containerLl == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyViewWithIcon emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown rather than the missing-view exception.
      return new ActivityCardDetailBinding((LinearLayout) rootView, containerLl, emptyView, srl,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
