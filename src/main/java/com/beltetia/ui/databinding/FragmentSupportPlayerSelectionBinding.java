/*
 * Holds typed references to the nine required children of the support player selection layout,
 * whose root is a ConstraintLayout. The two inflate overloads create the tree from
 * R.layout.fragment_support_player_selection and pass it to bind. bind finds each child by id in a
 * fixed order, stops at the first one missing and builds the binding only when all are present.
 * groupError is a ConstraintLayout Group, which is looked up by id like any other view.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.beltetia.ui.R;

public final class FragmentSupportPlayerSelectionBinding implements ViewBinding {
  /**
   * The root given to bind, already cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonRetry;

  /**
   * A Group is a ConstraintLayout helper rather than a visible widget, yet bind still requires it
   * to be present under its id like the rest.
   */
  @NonNull
  public final Group groupError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textNext;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so only bind creates instances, once all nine children are found.
   */
  private FragmentSupportPlayerSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonRetry, @NonNull Group groupError, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recycler, @NonNull TextView textError, @NonNull TextView textNext,
      @NonNull TextView textSubtitle, @NonNull TextView textTitle, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.groupError = groupError;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.textError = textError;
    this.textNext = textNext;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached root that has no parent layout params; the caller attaches getRoot()
   * itself.
   */
  @NonNull
  public static FragmentSupportPlayerSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportPlayerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout params; attaching happens in the next step, so
    // bind always searches the same subtree.
    View root = inflater.inflate(R.layout.fragment_support_player_selection, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportPlayerSelectionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // id is overwritten before every lookup, so a break leaves it naming the first child that was
    // not found; for example, with only toolbar missing, the eight earlier lookups pass and id
    // ends as R.id.toolbar.
    missingId: {
      id = R.id.button_retry;
      Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.group_error;
      Group groupError = ViewBindings.findChildViewById(rootView, id);
      if (groupError == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.text_error;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.text_next;
      TextView textNext = ViewBindings.findChildViewById(rootView, id);
      if (textNext == null) {
        break missingId;
      }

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

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new FragmentSupportPlayerSelectionBinding((ConstraintLayout) rootView, buttonRetry,
          groupError, progressBar, recycler, textError, textNext, textSubtitle, textTitle, toolbar);
    }
    // Resource name of the missing id, used only to build the failure text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
