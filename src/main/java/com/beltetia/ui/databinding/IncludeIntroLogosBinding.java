/*
 * Turns the include_intro_logos layout into typed view references. inflate builds the view tree
 * and hands its root to bind. bind finds each required child by id, then either returns a binding
 * or throws naming the first missing id. containerBottom and getRoot both refer to the same root
 * ConstraintLayout object.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class IncludeIntroLogosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerBottom;

  @NonNull
  public final AppCompatImageView imageBeltetia;

  @NonNull
  public final AppCompatTextView textText;

  private IncludeIntroLogosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerBottom, @NonNull AppCompatImageView imageBeltetia,
      @NonNull AppCompatTextView textText) {
    this.rootView = rootView;
    this.containerBottom = containerBottom;
    this.imageBeltetia = imageBeltetia;
    this.textText = textText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, no container layout params apply and nothing is attached.
   */
  @NonNull
  public static IncludeIntroLogosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeIntroLogosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so attaching happens only in the addView below and
    // only when asked. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_intro_logos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeIntroLogosBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, which is reported if that view is missing.
    int id;
    missingId: {
      // The root itself serves as containerBottom because findChildViewById searches only below
      // rootView and cannot return it. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout containerBottom = (ConstraintLayout) rootView;

      id = R.id.image_beltetia;
      AppCompatImageView imageBeltetia = ViewBindings.findChildViewById(rootView, id);
      if (imageBeltetia == null) {
        break missingId;
      }

      id = R.id.text_text;
      AppCompatTextView textText = ViewBindings.findChildViewById(rootView, id);
      if (textText == null) {
        break missingId;
      }

      return new IncludeIntroLogosBinding((ConstraintLayout) rootView, containerBottom,
          imageBeltetia, textText);
    }
    // Reached only by a break, so id is the first lookup that returned null. If image_beltetia is
    // found but text_text is not, the message names text_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
