/*
 * Binds the fragment_find_club layout, rooted in a ConstraintLayout, to a search field, a back
 * image, a Lottie loading animation, a RecyclerView, four text views, a top overlay view and a
 * Barrier. inflate creates the tree and hands its root to bind. bind resolves all ten children by
 * ID in a fixed order and builds the binding through the private constructor only if every one
 * exists. The first missing view stops the search and raises a NullPointerException naming that
 * ID, so a partly bound object never exists.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.beltetia.ui.R;

public final class FragmentFindClubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier helper, required by ID like every visible widget, so removing it
   * from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatEditText editTextSearch;

  @NonNull
  public final AppCompatImageView imageBack;

  /**
   * LottieAnimationView comes from the Lottie library; the binding only holds the reference and
   * starts no animation.
   */
  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textMissing;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textSuggested;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Typed as plain View, so callers get only View methods on the overlay without a cast.
   */
  @NonNull
  public final View viewOverlayTop;

  @NonNull
  public static FragmentFindClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the inflater returns the ConstraintLayout root for bind;
    // the manual attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_find_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragmentFindClubBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull AppCompatEditText editTextSearch, @NonNull AppCompatImageView imageBack,
      @NonNull LottieAnimationView lottieLoading, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView textMissing, @NonNull AppCompatTextView textSubtitle,
      @NonNull AppCompatTextView textSuggested, @NonNull AppCompatTextView textTitle,
      @NonNull View viewOverlayTop) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.editTextSearch = editTextSearch;
    this.imageBack = imageBack;
    this.lottieLoading = lottieLoading;
    this.recyclerView = recyclerView;
    this.textMissing = textMissing;
    this.textSubtitle = textSubtitle;
    this.textSuggested = textSuggested;
    this.textTitle = textTitle;
    this.viewOverlayTop = viewOverlayTop;
  }

  @NonNull
  public static FragmentFindClubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The barrier is searched first, so if it and a text view are both absent, the error names
      // barrier; id always holds the ID of the lookup in progress.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.edit_text_search;
      AppCompatEditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.image_back;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_missing;
      AppCompatTextView textMissing = ViewBindings.findChildViewById(rootView, id);
      if (textMissing == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      AppCompatTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_suggested;
      AppCompatTextView textSuggested = ViewBindings.findChildViewById(rootView, id);
      if (textSuggested == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_overlay_top;
      View viewOverlayTop = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlayTop == null) {
        break missingId;
      }

      // Reached only after all ten lookups; the cast requires the layout root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentFindClubBinding((ConstraintLayout) rootView, barrier, editTextSearch,
          imageBack, lottieLoading, recyclerView, textMissing, textSubtitle, textSuggested,
          textTitle, viewOverlayTop);
    }
    // Builds the message from the ID left in id by the failing lookup, for example "Missing
    // required view with ID:" followed by the full resource name of text_missing when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
