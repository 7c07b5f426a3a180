/*
 * Binds a layout that is inflated straight into a parent, which becomes the binding's root. Its
 * descendants container_ad and view_loading are looked up by ID. The view_loading view is wrapped
 * in a nested ViewLottieProgressBinding, so callers reach its content through viewLoading. inflate
 * requires a non-null parent and throws NullPointerException without one.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class ViewAdBannerBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout containerAd;

  @NonNull
  public final ViewLottieProgressBinding viewLoading;

  private ViewAdBannerBinding(@NonNull View rootView, @NonNull FrameLayout containerAd,
      @NonNull ViewLottieProgressBinding viewLoading) {
    this.rootView = rootView;
    this.containerAd = containerAd;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container_ad;
      FrameLayout containerAd = ViewBindings.findChildViewById(rootView, id);
      if (containerAd == null) {
        break missingId;
      }

      // Only the view is found here. It is bound below, once both required IDs are confirmed
      // present.
      id = R.id.view_loading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }
      ViewLottieProgressBinding binding_viewLoading = ViewLottieProgressBinding.bind(viewLoading);

      return new ViewAdBannerBinding(rootView, containerAd, binding_viewLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the layout's contents to parent, so bind is given the parent. Calling bind on a view
    // without those children throws.
    inflater.inflate(R.layout.view_ad_banner, parent);
    return bind(parent);
  }
}
