/*
 * Binds layout_empty_titles_ns, a ConstraintLayout root with a title and a subtitle TextView, to
 * typed fields. The one-argument inflate delegates with no parent and no attachment. The
 * three-argument inflate inflates a standalone root, adds it to parent only on request, and passes
 * that root to bind. bind checks text_subtitle and then text_title, and stops at the first one
 * missing with a NullPointerException that names it.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class LayoutEmptyTitlesNsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  private LayoutEmptyTitlesNsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyTitlesNsBinding inflate(@NonNull LayoutInflater inflater) {
    // Callers of this overload get a detached root and must attach getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyTitlesNsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent is used only for layout parameters.
    // A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_empty_titles_ns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyTitlesNsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup so that a break leaves the id of the view that was not
    // found.
    missingId: {
      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when both children exist. A root that is not a ConstraintLayout fails here
      // with ClassCastException and not with the missing-id message.
      return new LayoutEmptyTitlesNsBinding((ConstraintLayout) rootView, textSubtitle, textTitle);
    }
    // Resources.getResourceName gives a package-qualified name for the message, and it throws
    // NotFoundException for an id that is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
