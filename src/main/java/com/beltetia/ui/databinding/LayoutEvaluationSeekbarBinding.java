/*
 * Wraps the ConstraintLayout-rooted layout_evaluation_seekbar layout and exposes its seek bar and
 * two text views as typed fields. Both inflate overloads end in bind. bind either finds all three
 * children by id and builds the holder or throws, so an instance never holds a missing view.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class LayoutEvaluationSeekbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final AppCompatTextView seekbarCategoryTv;

  @NonNull
  public final AppCompatTextView seekbarValueTv;

  private LayoutEvaluationSeekbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSeekBar seekbar, @NonNull AppCompatTextView seekbarCategoryTv,
      @NonNull AppCompatTextView seekbarValueTv) {
    this.rootView = rootView;
    this.seekbar = seekbar;
    this.seekbarCategoryTv = seekbarCategoryTv;
    this.seekbarValueTv = seekbarValueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEvaluationSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEvaluationSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets it supply layout params for the root. Attaching is done by hand
    // below, so root stays the inflated view rather than parent, and that view is what bind must
    // receive.
    View root = inflater.inflate(R.layout.layout_evaluation_seekbar, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException; the
    // one-argument overload avoids this by passing null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEvaluationSeekbarBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // Each step stores id before searching, so a break leaves id naming the first missing view,
    // checked in the order seekbar, category text, value text.
    missingId: {
      id = R.id.seekbar;
      AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.seekbar_category_tv;
      AppCompatTextView seekbarCategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (seekbarCategoryTv == null) {
        break missingId;
      }

      id = R.id.seekbar_value_tv;
      AppCompatTextView seekbarValueTv = ViewBindings.findChildViewById(rootView, id);
      if (seekbarValueTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException, and only after
      // all three children were found.
      return new LayoutEvaluationSeekbarBinding((ConstraintLayout) rootView, seekbar,
          seekbarCategoryTv, seekbarValueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
