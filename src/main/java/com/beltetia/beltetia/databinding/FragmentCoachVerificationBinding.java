/*
 * Binds the coach verification layout, whose FrameLayout root holds a title, a RecyclerView and a
 * floating next button. bind looks up the three children by id and reuses the root itself as
 * parentFl. It throws a NullPointerException naming the first missing id. Both inflate overloads
 * end in bind.
 */
package com.beltetia.beltetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.beltetia.beltetia.R;

public final class FragmentCoachVerificationBinding implements ViewBinding {
  /**
   * The same FrameLayout object as parentFl, and the value getRoot returns.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fabNextBtn;

  @NonNull
  public final FrameLayout parentFl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textTitle;

  private FragmentCoachVerificationBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fabNextBtn, @NonNull FrameLayout parentFl,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.fabNextBtn = fabNextBtn;
    this.parentFl = parentFl;
    this.recyclerView = recyclerView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoachVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no layout params come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoachVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps attaching under this method's control: parent only
    // supplies layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_coach_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoachVerificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If fab_next_btn is missing, the block exits at once with id equal to R.id.fab_next_btn. The
    // recycler_view and text_title checks run only after it is found.
    missingId: {
      id = R.id.fab_next_btn;
      FloatingActionButton fabNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (fabNextBtn == null) {
        break missingId;
      }

      // parentFl is the root, so it comes from a cast instead of a lookup. A root of any other
      // type raises ClassCastException.
      FrameLayout parentFl = (FrameLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new FragmentCoachVerificationBinding((FrameLayout) rootView, fabNextBtn, parentFl,
          recyclerView, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
