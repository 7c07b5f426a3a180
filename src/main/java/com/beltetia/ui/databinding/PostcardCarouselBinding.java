/*
 * Binds the views of the postcard_carousel layout to typed fields. inflate builds the view tree
 * from the layout resource, and bind looks up each required child by id and wraps the children
 * with the root in a new instance. Both inflate overloads end in bind, so a failed lookup is
 * handled the same way whichever entry point is used.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.CustomPaginationIndicator;

public final class PostcardCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomPaginationIndicator paginationIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  private PostcardCarouselBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomPaginationIndicator paginationIndicator, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.paginationIndicator = paginationIndicator;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters.
    // Attaching happens by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.postcard_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardCarouselBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.pagination_indicator;
      CustomPaginationIndicator paginationIndicator = ViewBindings.findChildViewById(rootView, id);
      if (paginationIndicator == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new PostcardCarouselBinding((LinearLayoutCompat) rootView, paginationIndicator,
          recyclerView);
    }
    // Reached only through a break: the id left in id is resolved to its resource name and put
    // into the message passed to TErrors.throwNullPointer.
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
