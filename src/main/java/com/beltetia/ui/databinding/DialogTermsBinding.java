/*
 * Binds a terms dialog made of an accept button, a swipe refresh layout, a toolbar and a WebView
 * under a ConstraintLayout root. bind checks the four children in a fixed order and reuses the
 * root as fragmentContainer. The first missing child decides which resource name ends up in the
 * message.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;

public final class DialogTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptBtn;

  @NonNull
  public final ConstraintLayout fragmentContainer;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final WebView webview;

  private DialogTermsBinding(@NonNull ConstraintLayout rootView, @NonNull Button acceptBtn,
      @NonNull ConstraintLayout fragmentContainer, @NonNull SwipeRefreshLayout srl,
      @NonNull MaterialToolbar toolbar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.fragmentContainer = fragmentContainer;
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
  public static DialogTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ConstraintLayout root is returned, then added to the parent
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTermsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.accept_btn;
      Button acceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtn == null) {
        break missingId;
      }

      // fragmentContainer is the root itself, taken between the accept_btn and srl lookups. It
      // needs no search and cannot be reported missing, but the root must be a ConstraintLayout
      // for the cast.
      ConstraintLayout fragmentContainer = (ConstraintLayout) rootView;

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // Example: with accept_btn and srl present but no toolbar, id is set to R.id.toolbar here
      // and the break follows, so the webview is never searched for.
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

      // rootView and fragmentContainer receive the same ConstraintLayout object.
      return new DialogTermsBinding((ConstraintLayout) rootView, acceptBtn, fragmentContainer, srl,
          toolbar, webview);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
