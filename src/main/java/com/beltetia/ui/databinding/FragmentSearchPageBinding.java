/*
 * Binds the fragment_search_page layout, a FrameLayout root holding a GenericSrlListView and a
 * ContentLoadingProgressBar, to typed fields. Both inflate overloads end in bind, which can also
 * be called on an already inflated root. bind looks each child up by ID and constructs the holder
 * only when every one is found.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.recycler.GenericSrlListView;

public final class FragmentSearchPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GenericSrlListView genericListView;

  @NonNull
  public final ContentLoadingProgressBar loadingView;

  private FragmentSearchPageBinding(@NonNull FrameLayout rootView,
      @NonNull GenericSrlListView genericListView, @NonNull ContentLoadingProgressBar loadingView) {
    this.rootView = rootView;
    this.genericListView = genericListView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params. Attaching happens
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchPageBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the missing view: if the list is
    // found but loading_view is not, the message reports loading_view.
    missingId: {
      id = R.id.generic_list_view;
      GenericSrlListView genericListView = ViewBindings.findChildViewById(rootView, id);
      if (genericListView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ContentLoadingProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout.
      return new FragmentSearchPageBinding((FrameLayout) rootView, genericListView, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
