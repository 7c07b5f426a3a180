/*
 * Gives typed access to the header image and title text of the team campaign intro page layout.
 * inflate places the layout inside a required parent and binds that parent. bind alone also works
 * on any view that already contains both IDs, and throws a NullPointerException naming the first
 * one it cannot find.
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

import com.beltetia.ui.R;

public final class ViewTeamCampaignIntroPageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imageHeader;

  @NonNull
  public final AppCompatTextView textTitle;

  private ViewTeamCampaignIntroPageBinding(@NonNull View rootView,
      @NonNull AppCompatImageView imageHeader, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.imageHeader = imageHeader;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Checks image_header before text_title, so when both are missing only image_header is reported.
   */
  @NonNull
  public static ViewTeamCampaignIntroPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.image_header;
      AppCompatImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ViewTeamCampaignIntroPageBinding(rootView, imageHeader, textTitle);
    }
    // id is the ID from the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewTeamCampaignIntroPageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflated with parent as root, so the views are added to parent and the binding's root is
    // parent itself.
    inflater.inflate(R.layout.view_team_campaign_intro_page, parent);
    return ViewTeamCampaignIntroPageBinding.bind(parent);
  }
}
