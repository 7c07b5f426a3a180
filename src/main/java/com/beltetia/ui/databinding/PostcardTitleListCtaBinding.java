/*
 * Inflates the postcard_title_list_cta layout and keeps typed references to its ConstraintLayout
 * root, a call-to-action button, a RecyclerView and a title text view. Both inflate overloads end
 * in bind. bind looks up each child by id under the root and builds the binding only when all
 * three are found. Otherwise it throws, naming the first id it could not find. The references are
 * final, so callers read the public fields once inflate or bind returns.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class PostcardTitleListCtaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonCta;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public static PostcardTitleListCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardTitleListCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then attached by hand below. This way the
    // returned view is the layout's own root, not the parent. A null parent is fine while
    // attachToParent is false; passing true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.postcard_title_list_cta, parent, false);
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

  private PostcardTitleListCtaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonCta, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.buttonCta = buttonCta;
    this.recyclerView = recyclerView;
    this.textTitle = textTitle;
  }

  @NonNull
  public static PostcardTitleListCtaBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the missing view.
    int id;
    // Labeled block: a failed lookup breaks out past the return to the throw, and id still holds
    // the id that failed. For example, if button_cta is found but recycler_view is not, id is
    // R.id.recycler_view. Lookups run in order, so only the first missing view is reported.
    missingId: {
      id = R.id.button_cta;
      AppCompatButton buttonCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonCta == null) {
        break missingId;
      }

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

      // The cast expects the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new PostcardTitleListCtaBinding((ConstraintLayout) rootView, buttonCta, recyclerView,
          textTitle);
    }
    // getResourceName turns the integer id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
