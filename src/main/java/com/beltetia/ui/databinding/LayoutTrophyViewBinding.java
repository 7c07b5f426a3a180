/*
 * Binds a constraint-layout trophy card made of an inner container, the trophy image and its name
 * text. Callers either inflate the layout, optionally adding it to a parent, or bind an existing
 * view, and both routes end in bind. bind casts the root and looks up the three children in a
 * fixed order. The root layout is exposed twice, through getRoot() and as containerCl.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

/**
 * A view binding class for the view {@link R.layout#layout_trophy_view}.
 */
public final class LayoutTrophyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot(), set from the cast in bind rather than from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout containerCl;

  @NonNull
  public final ConstraintLayout trophyContainerCl;

  @NonNull
  public final ImageView trophyIv;

  @NonNull
  public final AppCompatTextView trophyNameTv;

  private LayoutTrophyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerCl, @NonNull ConstraintLayout trophyContainerCl,
      @NonNull ImageView trophyIv, @NonNull AppCompatTextView trophyNameTv) {
    this.rootView = rootView;
    this.containerCl = containerCl;
    this.trophyContainerCl = trophyContainerCl;
    this.trophyIv = trophyIv;
    this.trophyNameTv = trophyNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrophyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrophyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use it for layout parameters
    // without attaching the view. Attachment then happens through addView only when asked, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_trophy_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrophyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than the missing-ID message.
      final ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.trophy_container_cl;
      ConstraintLayout trophyContainerCl = ViewBindings.findChildViewById(rootView, id);
      if (trophyContainerCl == null) {
        break missingId;
      }

      id = R.id.trophy_iv;
      ImageView trophyIv = ViewBindings.findChildViewById(rootView, id);
      if (trophyIv == null) {
        break missingId;
      }

      id = R.id.trophy_name_tv;
      AppCompatTextView trophyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (trophyNameTv == null) {
        break missingId;
      }

      return new LayoutTrophyViewBinding((ConstraintLayout) rootView, rootLayout, trophyContainerCl,
          trophyIv, trophyNameTv);
    }
    // getResourceName turns the recorded int ID into its package-qualified resource name for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
