/*
 * Binds the partial_search_bottom layout, which holds a ProfilePictureImageView and a TextView.
 * The two-argument inflate places the layout's views into a parent and binds the parent itself.
 * bind can also be called on any view that already contains both children.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView;

public final class PartialSearchBottomBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProfilePictureImageView profileBottom;

  @NonNull
  public final TextView textBottom;

  private PartialSearchBottomBinding(@NonNull View rootView,
      @NonNull ProfilePictureImageView profileBottom, @NonNull TextView textBottom) {
    this.rootView = rootView;
    this.profileBottom = profileBottom;
    this.textBottom = textBottom;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialSearchBottomBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out of the labeled block with id naming the missing child, so only
    // a complete set of views reaches the constructor.
    int id;
    missingId: {
      id = R.id.profile_bottom;
      ProfilePictureImageView profileBottom = ViewBindings.findChildViewById(rootView, id);
      if (profileBottom == null) {
        break missingId;
      }

      id = R.id.text_bottom;
      TextView textBottom = ViewBindings.findChildViewById(rootView, id);
      if (textBottom == null) {
        break missingId;
      }

      return new PartialSearchBottomBinding(rootView, profileBottom, textBottom);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static PartialSearchBottomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit null check, because the annotation alone does not stop a null parent at runtime; it
    // fails fast with the message "parent".
    if (parent == null) {throw new NullPointerException("parent");}
    inflater.inflate(R.layout.partial_search_bottom, parent);
    // Binds parent as the root, so getRoot on the result returns the caller's container and not a
    // view created by the layout.
    return bind(parent);
  }
}
