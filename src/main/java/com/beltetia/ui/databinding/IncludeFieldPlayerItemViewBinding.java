/*
 * Gives typed access to five views under one root: a LogoView, a NestedAngledView, a FrameLayout,
 * a ProfilePictureImageView inside the binding and a TextView. inflate attaches the layout's
 * content to the given parent and binds that parent, so the parent becomes the root. bind resolves
 * the ids one after another and throws on the first one it cannot find. No partly filled binding
 * is ever returned.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.NestedAngledView;
import com.beltetia.ui.view.widget.imageview.LogoView;
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView;

public final class IncludeFieldPlayerItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LogoView clubLogoView;

  @NonNull
  public final NestedAngledView nestedAngledView;

  @NonNull
  public final FrameLayout profileImageParentFl;

  @NonNull
  public final ProfilePictureImageView profileImageView;

  @NonNull
  public final TextView textUserName;

  private IncludeFieldPlayerItemViewBinding(@NonNull View rootView,
      @NonNull LogoView clubLogoView, @NonNull NestedAngledView nestedAngledView,
      @NonNull FrameLayout profileImageParentFl, @NonNull ProfilePictureImageView profileImageView,
      @NonNull TextView textUserName) {
    this.rootView = rootView;
    this.clubLogoView = clubLogoView;
    this.nestedAngledView = nestedAngledView;
    this.profileImageParentFl = profileImageParentFl;
    this.profileImageView = profileImageView;
    this.textUserName = textUserName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFieldPlayerItemViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // A break leaves the block with id naming the lookup that failed. For example, a missing
    // profile_image_view stops the search there, and text_user_name is never checked.
    missingId: {
      // The id is used with its mixed-case spelling club_logo_View, exactly as declared in R.
      id = R.id.club_logo_View;
      LogoView clubLogoView = ViewBindings.findChildViewById(rootView, id);
      if (clubLogoView == null) {
        break missingId;
      }

      id = R.id.nested_angled_view;
      NestedAngledView nestedAngledView = ViewBindings.findChildViewById(rootView, id);
      if (nestedAngledView == null) {
        break missingId;
      }

      id = R.id.profile_image_parent_fl;
      // findChildViewById is generic, so the result is cast to the local variable's type. An id
      // that exists but sits on a view of another class fails with ClassCastException, not with
      // the missing-view message below.
      FrameLayout profileImageParentFl = ViewBindings.findChildViewById(rootView, id);
      if (profileImageParentFl == null) {
        break missingId;
      }

      id = R.id.profile_image_view;
      ProfilePictureImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      TextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      return new IncludeFieldPlayerItemViewBinding(rootView, clubLogoView, nestedAngledView,
          profileImageParentFl, profileImageView, textUserName);
    }
    // Turns the failing int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IncludeFieldPlayerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Catches a null parent at runtime, because the @NonNull annotation alone does not stop one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root attaches the content to parent, which is why the next line
    // binds parent rather than a returned view.
    inflater.inflate(R.layout.include_field_player_item_view, parent);
    return IncludeFieldPlayerItemViewBinding.bind(parent);
  }
}
