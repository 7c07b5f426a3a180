/*
 * Binds the debug_drawer_two_lines_list_item layout, a LinearLayout with two text views, to the
 * fields text1 and text2. Inflating and binding follow one path: inflate builds the view tree,
 * optionally adds it to a parent, then calls bind. bind finds both children or throws, so a
 * returned binding never has a null field.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class DebugDrawerTwoLinesListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public static DebugDrawerTwoLinesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugDrawerTwoLinesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root as the item view itself, while the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.debug_drawer_two_lines_list_item, parent, false);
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

  private DebugDrawerTwoLinesListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.text1 = text1;
    this.text2 = text2;
  }

  @NonNull
  public static DebugDrawerTwoLinesListItemBinding bind(@NonNull View rootView) {
    // Resolve each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      // Lookups run in declared order. If both children are absent, the error names text1, because
      // the block exits at the first failure.
      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws a
      // ClassCastException instead of the missing-view error.
      return new DebugDrawerTwoLinesListItemBinding((LinearLayout) rootView, text1, text2);
    }
    // The id left from the failed lookup is turned into a full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
