/*
 * Gives typed access to the refresh image and the error text in the layout_feed_error_page layout,
 * whose root is a ConstraintLayout. inflate builds the view tree and hands its root to bind, which
 * resolves both children by id. A missing child raises a NullPointerException naming that id
 * instead of yielding a partly filled holder.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class LayoutFeedErrorPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewRefresh;

  @NonNull
  public final AppCompatTextView textError;

  private LayoutFeedErrorPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewRefresh, @NonNull AppCompatTextView textError) {
    this.rootView = rootView;
    this.imageViewRefresh = imageViewRefresh;
    this.textError = textError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedErrorPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedErrorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView call below rather than by the inflater, so root is
    // always the inflated layout and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_feed_error_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedErrorPageBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // The refresh image is checked first, then the error text; the first absent one is reported
    // and any later ones are not searched.
    missingId: {
      id = R.id.image_view_refresh;
      ImageView imageViewRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRefresh == null) {
        break missingId;
      }

      id = R.id.text_error;
      AppCompatTextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind is given a view of another
      // type.
      return new LayoutFeedErrorPageBinding((ConstraintLayout) rootView, imageViewRefresh,
          textError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
