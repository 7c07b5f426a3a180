/*
 * Binds the trophies card, which holds an EmptyRecyclerView and an EmptyViewWithIcon. inflate puts
 * the layout into the caller's parent and then binds that parent. The two views are looked up
 * inside it, and the parent is what getRoot returns.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.recycler.EmptyRecyclerView;
import com.beltetia.ui.view.widget.state.EmptyViewWithIcon;

public final class CardElementTrophiesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EmptyRecyclerView emptyRecyclerView;

  @NonNull
  public final EmptyViewWithIcon emptyView;

  private CardElementTrophiesBinding(@NonNull View rootView,
      @NonNull EmptyRecyclerView emptyRecyclerView, @NonNull EmptyViewWithIcon emptyView) {
    this.rootView = rootView;
    this.emptyRecyclerView = emptyRecyclerView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardElementTrophiesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_recycler_view;
      EmptyRecyclerView emptyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (emptyRecyclerView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyViewWithIcon emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Built only after both lookups succeed.
      return new CardElementTrophiesBinding(rootView, emptyRecyclerView, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CardElementTrophiesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused up front, because the layout is inflated into parent and parent
    // becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.card_element_trophies, parent);
    return bind(parent);
  }
}
