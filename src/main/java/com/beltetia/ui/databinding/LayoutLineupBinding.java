/*
 * Binds the lineup layout to typed fields: a formation view, two recycler views with titles and
 * click-overlay frames, a text container and a result text. inflate inflates the layout straight
 * into the given parent, and bind searches under that parent for all ten children, so getRoot
 * returns the caller's container. bind checks the views in a fixed order and stops at the first
 * absent one, so a binding with a null field is never created.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.lineup.FormationView;

public final class LayoutLineupBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate or the view given to bind. It is never a view created by
   * this class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout containerRecyclers;

  @NonNull
  public final FormationView lineupInfieldView;

  @NonNull
  public final FrameLayout lineupTextContainer;

  @NonNull
  public final TextView resultTextView;

  @NonNull
  public final FrameLayout sidelineClickOverlayFl;

  @NonNull
  public final RecyclerView sidelineRv;

  @NonNull
  public final TextView sidelineTextTitle;

  @NonNull
  public final FrameLayout subsClickOverlayFl;

  @NonNull
  public final RecyclerView subsRv;

  @NonNull
  public final TextView substitutesTextTitle;

  private LayoutLineupBinding(@NonNull View rootView, @NonNull LinearLayout containerRecyclers,
      @NonNull FormationView lineupInfieldView, @NonNull FrameLayout lineupTextContainer,
      @NonNull TextView resultTextView, @NonNull FrameLayout sidelineClickOverlayFl,
      @NonNull RecyclerView sidelineRv, @NonNull TextView sidelineTextTitle,
      @NonNull FrameLayout subsClickOverlayFl, @NonNull RecyclerView subsRv,
      @NonNull TextView substitutesTextTitle) {
    this.rootView = rootView;
    this.containerRecyclers = containerRecyclers;
    this.lineupInfieldView = lineupInfieldView;
    this.lineupTextContainer = lineupTextContainer;
    this.resultTextView = resultTextView;
    this.sidelineClickOverlayFl = sidelineClickOverlayFl;
    this.sidelineRv = sidelineRv;
    this.sidelineTextTitle = sidelineTextTitle;
    this.subsClickOverlayFl = subsClickOverlayFl;
    this.subsRv = subsRv;
    this.substitutesTextTitle = substitutesTextTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLineupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runtime guard for the annotated parameter. A null parent would otherwise reach the inflater,
    // and this binding has no detached form, so it always needs a container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the inflated content to it. That
    // is why bind is called on the parent rather than on a returned view.
    inflater.inflate(R.layout.layout_lineup, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutLineupBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labelled block with id still holding its resource id. For
    // example, if sideline_rv is absent, the first five lookups succeed, id equals
    // R.id.sideline_rv at the break, and the message names that resource.
    missingId: {
      id = R.id.container_recyclers;
      LinearLayout containerRecyclers = ViewBindings.findChildViewById(rootView, id);
      if (containerRecyclers == null) {
        break missingId;
      }

      id = R.id.lineup_infield_view;
      FormationView lineupInfieldView = ViewBindings.findChildViewById(rootView, id);
      if (lineupInfieldView == null) {
        break missingId;
      }

      id = R.id.lineup_text_container;
      FrameLayout lineupTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineupTextContainer == null) {
        break missingId;
      }

      id = R.id.result_text_view;
      TextView resultTextView = ViewBindings.findChildViewById(rootView, id);
      if (resultTextView == null) {
        break missingId;
      }

      id = R.id.sideline_click_overlay_fl;
      FrameLayout sidelineClickOverlayFl = ViewBindings.findChildViewById(rootView, id);
      if (sidelineClickOverlayFl == null) {
        break missingId;
      }

      id = R.id.sideline_rv;
      RecyclerView sidelineRv = ViewBindings.findChildViewById(rootView, id);
      if (sidelineRv == null) {
        break missingId;
      }

      id = R.id.sideline_text_title;
      TextView sidelineTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (sidelineTextTitle == null) {
        break missingId;
      }

      id = R.id.subs_click_overlay_fl;
      FrameLayout subsClickOverlayFl = ViewBindings.findChildViewById(rootView, id);
      if (subsClickOverlayFl == null) {
        break missingId;
      }

      id = R.id.subs_rv;
      RecyclerView subsRv = ViewBindings.findChildViewById(rootView, id);
      if (subsRv == null) {
        break missingId;
      }

      id = R.id.substitutes_text_title;
      TextView substitutesTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (substitutesTextTitle == null) {
        break missingId;
      }

      return new LayoutLineupBinding(rootView, containerRecyclers, lineupInfieldView,
          lineupTextContainer, resultTextView, sidelineClickOverlayFl, sidelineRv,
          sidelineTextTitle, subsClickOverlayFl, subsRv, substitutesTextTitle);
    }
    // Only reached through a break, so id is always the id of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
