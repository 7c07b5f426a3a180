/*
 * Binds the postcard_invite_campaign layout, exposing its root ConstraintLayout and six required
 * children as final fields, among them a StackedUsersIndicatorView and a TopCropImageView.
 * Instances come only from inflate, which inflates and then delegates to bind, or from bind on an
 * existing tree. bind checks the six ids in turn and throws on the first absent one, so a returned
 * binding never holds a null view.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.StackedUsersIndicatorView;
import com.beltetia.ui.view.widget.imageview.TopCropImageView;

public final class PostcardInviteCampaignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonCta;

  @NonNull
  public final StackedUsersIndicatorView stackedUsers;

  @NonNull
  public final AppCompatTextView textLabel;

  @NonNull
  public final AppCompatTextView textPlayers;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final TopCropImageView webImage;

  /**
   * Private; bind is the only caller and passes only views it has already found.
   */
  private PostcardInviteCampaignBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonCta, @NonNull StackedUsersIndicatorView stackedUsers,
      @NonNull AppCompatTextView textLabel, @NonNull AppCompatTextView textPlayers,
      @NonNull AppCompatTextView textTitle, @NonNull TopCropImageView webImage) {
    this.rootView = rootView;
    this.buttonCta = buttonCta;
    this.stackedUsers = stackedUsers;
    this.textLabel = textLabel;
    this.textPlayers = textPlayers;
    this.textTitle = textTitle;
    this.webImage = webImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardInviteCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardInviteCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach off gives correct layout params and returns the new
    // root rather than the parent; the optional add happens next.
    View root = inflater.inflate(R.layout.postcard_invite_campaign, parent, false);
    // A true flag with a null parent would fail on addView, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardInviteCampaignBinding bind(@NonNull View rootView) {
    // Last id attempted; it is read after the block to name the missing view.
    int id;
    // Lookups run in declared order and the first null leaves the block. For example, a layout
    // lacking text_players stops there, and text_title and web_image are never looked up.
    missingId: {
      id = R.id.button_cta;
      AppCompatButton buttonCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonCta == null) {
        break missingId;
      }

      id = R.id.stacked_users;
      StackedUsersIndicatorView stackedUsers = ViewBindings.findChildViewById(rootView, id);
      if (stackedUsers == null) {
        break missingId;
      }

      id = R.id.text_label;
      AppCompatTextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.text_players;
      AppCompatTextView textPlayers = ViewBindings.findChildViewById(rootView, id);
      if (textPlayers == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.web_image;
      TopCropImageView webImage = ViewBindings.findChildViewById(rootView, id);
      if (webImage == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; otherwise the cast throws.
      return new PostcardInviteCampaignBinding((ConstraintLayout) rootView, buttonCta,
          stackedUsers, textLabel, textPlayers, textTitle, webImage);
    }
    // The resource name makes the exception message readable instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
