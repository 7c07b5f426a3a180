/*
 * Binds three FrameLayout slots, left, middle and right, that are inflated straight into a
 * caller's parent, which becomes the binding's root. bind looks up each slot in left-to-right
 * order and throws with the name of the first one missing.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

/**
 * A view binding class for the view {@link R.layout#list_item_base_container}.
 */
public final class ListItemBaseContainerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout leftContainer;

  @NonNull
  public final FrameLayout middleContainer;

  @NonNull
  public final FrameLayout rightContainer;

  private ListItemBaseContainerBinding(@NonNull View rootView,
      @NonNull FrameLayout leftContainer, @NonNull FrameLayout middleContainer,
      @NonNull FrameLayout rightContainer) {
    this.rootView = rootView;
    this.leftContainer = leftContainer;
    this.middleContainer = middleContainer;
    this.rightContainer = rightContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBaseContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check names the bad argument before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching during inflation places the slots under parent, which is why bind is called on
    // parent.
    inflater.inflate(R.layout.list_item_base_container, parent);
    return bind(parent);
  }

  @NonNull
  public static ListItemBaseContainerBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before each lookup, the exception names the first gap. If
    // middle_container is absent, left passes, the break fires, and the message carries
    // middle_container's resource name.
    missingId: {
      id = R.id.left_container;
      FrameLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.middle_container;
      FrameLayout middleContainer = ViewBindings.findChildViewById(rootView, id);
      if (middleContainer == null) {
        break missingId;
      }

      id = R.id.right_container;
      FrameLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      return new ListItemBaseContainerBinding(rootView, leftContainer, middleContainer,
          rightContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
