/*
 * Binds the detail button layout's two TextSwitcher children, a title and a subtitle, after the
 * layout is inflated straight into a caller-supplied parent. inflate adds the layout's content to
 * that parent and then binds against the parent itself, so getRoot returns the parent rather than
 * a separate root view. bind can also be called on any view that already contains both ids, and it
 * throws if either is missing.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class ViewDetailButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextSwitcher subtextTitle;

  @NonNull
  public final TextSwitcher textTitle;

  private ViewDetailButtonBinding(@NonNull View rootView, @NonNull TextSwitcher subtextTitle,
      @NonNull TextSwitcher textTitle) {
    this.rootView = rootView;
    this.subtextTitle = subtextTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetailButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly despite the annotation, so a null parent fails with a
    // NullPointerException naming "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate attaches the content to parent, which is
    // why the binding is built from parent and there is no single-argument inflate.
    inflater.inflate(R.layout.view_detail_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDetailButtonBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.subtext_title;
      TextSwitcher subtextTitle = ViewBindings.findChildViewById(rootView, id);
      if (subtextTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextSwitcher textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root stays a plain View, so no cast is needed and any view holding both ids is
      // accepted.
      return new ViewDetailButtonBinding(rootView, subtextTitle, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
