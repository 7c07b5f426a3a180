/*
 * Binds a list row made of a single BeltetiaElementCardView, exposing it both as the root and as
 * cardView. inflate creates the row and hands it to bind, which only casts the root because there
 * are no children to look up.
 */
package com.beltetia.beltetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beltetia.beltetia.R;
import com.beltetia.ui.view.element.BeltetiaElementCardView;

public final class ListItemCardBinding implements ViewBinding {
  @NonNull
  private final BeltetiaElementCardView rootView;

  @NonNull
  public final BeltetiaElementCardView cardView;

  /**
   * bind passes the same view for both arguments, so rootView and cardView are always one object.
   */
  private ListItemCardBinding(@NonNull BeltetiaElementCardView rootView,
      @NonNull BeltetiaElementCardView cardView) {
    this.rootView = rootView;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public BeltetiaElementCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, and the caller decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False ensures root is the card view and not the parent, so the cast in bind can hold.
    View root = inflater.inflate(R.layout.list_item_card, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCardBinding bind(@NonNull View rootView) {
    // Rejects null up front with a named message, because a cast of null would pass silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    BeltetiaElementCardView cardView = (BeltetiaElementCardView) rootView;
    return new ListItemCardBinding((BeltetiaElementCardView) rootView, cardView);
  }
}
