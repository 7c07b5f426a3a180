/*
 * Binds a coach-selection row whose layout adds a name text view and a profile picture view
 * straight into a caller-supplied parent, and exposes those two views as final fields. Instances
 * come only from bind or inflate; inflate puts the layout's views into the parent and then binds
 * the parent itself, so getRoot returns that parent rather than a separate row view.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView;

public final class ListItemCoachSelectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final ProfilePictureImageView profileImageView;

  private ListItemCoachSelectionBinding(@NonNull View rootView, @NonNull AppCompatTextView nameTv,
      @NonNull ProfilePictureImageView profileImageView) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.profileImageView = profileImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCoachSelectionBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break the message names the exact view not found;
    // if the name view exists but the image does not, id is R.id.profile_image_View on exit.
    int id;
    missingId: {
      id = R.id.name_tv;
      AppCompatTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.profile_image_View;
      ProfilePictureImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      return new ListItemCoachSelectionBinding(rootView, nameTv, profileImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListItemCoachSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind then
    // searches parent rather than a returned child.
    inflater.inflate(R.layout.list_item_coach_selection, parent);
    return bind(parent);
  }
}
