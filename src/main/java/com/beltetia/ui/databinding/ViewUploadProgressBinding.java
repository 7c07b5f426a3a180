/*
 * Exposes the checkmark, circular progress indicator and two text views of an upload progress
 * layout whose content is inflated straight into a caller's parent. Because inflate binds against
 * that parent, getRoot returns the parent rather than a new view. bind looks up the four children
 * in a fixed order and throws on the first absent id, naming it in the message.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.beltetia.ui.R;

public final class ViewUploadProgressBinding implements ViewBinding {
  /**
   * Set to the parent after inflate, or to the view given to bind; it is never cast, so any View
   * type is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imageChecked;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final AppCompatTextView textShow;

  @NonNull
  public final AppCompatTextView textStatus;

  private ViewUploadProgressBinding(@NonNull View rootView,
      @NonNull AppCompatImageView imageChecked,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull AppCompatTextView textShow,
      @NonNull AppCompatTextView textStatus) {
    this.rootView = rootView;
    this.imageChecked = imageChecked;
    this.progressIndicator = progressIndicator;
    this.textShow = textShow;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUploadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A runtime guard, since the @NonNull annotation alone does not stop a null parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this overload attaches the content and returns parent, which is why
    // parent is bound next.
    inflater.inflate(R.layout.view_upload_progress, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUploadProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are missing, and
      // image_checked is checked first.
      id = R.id.image_checked;
      AppCompatImageView imageChecked = ViewBindings.findChildViewById(rootView, id);
      if (imageChecked == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.text_show;
      AppCompatTextView textShow = ViewBindings.findChildViewById(rootView, id);
      if (textShow == null) {
        break missingId;
      }

      id = R.id.text_status;
      AppCompatTextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      return new ViewUploadProgressBinding(rootView, imageChecked, progressIndicator, textShow,
          textStatus);
    }
    // For example, if only text_status is absent, the first three lookups pass and id still holds
    // R.id.text_status when getResourceName builds the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
