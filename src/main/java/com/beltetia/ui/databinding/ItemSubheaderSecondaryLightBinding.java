/*
 * Binds the item_subheader_secondary_light layout, whose root is itself an AppCompatTextView, so
 * the binding exposes only getRoot and looks up no children. The inflate overloads inflate
 * detached, optionally add the view to parent, then hand it to bind.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.beltetia.ui.R;

/**
 * A view binding for the {@link com.beltetia.ui.R.layout#item_subheader_secondary_light item_subheader_secondary_light.xml} layout
 */
public final class ItemSubheaderSecondaryLightBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemSubheaderSecondaryLightBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubheaderSecondaryLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubheaderSecondaryLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the view is attached below only when asked, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.item_subheader_secondary_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubheaderSecondaryLightBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation; the cast below throws
    // ClassCastException for a root of any other type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSubheaderSecondaryLightBinding((AppCompatTextView) rootView);
  }
}
