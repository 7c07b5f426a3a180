/*
 * Binds the web view screen layout: a ConstraintLayout root holding a ProgressBar, a
 * SwipeRefreshLayout, a MaterialToolbar and a WebView, all of them required. inflate builds the
 * tree and delegates to bind. bind looks the four children up by id in field order and constructs
 * the binding only when every one is found. A missing child stops the lookups, and its id is
 * turned into a resource name for the failure message.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.beltetia.ui.R;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * srl and webview are each found by searching under the root, so bind does not depend on how the
   * two are nested in the layout.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final WebView webview;

  /**
   * Private, so only bind creates instances, after all four lookups succeed.
   */
  private FragmentWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout srl,
      @NonNull MaterialToolbar toolbar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.srl = srl;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching here; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; attaching happens below, and only works with a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order; with srl and webview both absent, id stops at R.id.srl and that
    // name is reported.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so any other root type throws here.
      return new FragmentWebviewBinding((ConstraintLayout) rootView, progressBar, srl, toolbar,
          webview);
    }
    // Resource name of the failing id, used for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
