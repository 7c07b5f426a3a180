/*
 * Collects the bio page layout's required child views into typed fields, so calling code reaches
 * them without its own lookups. Both inflate overloads load the layout and hand the new root to
 * bind. bind looks up each child by ID in a fixed order and wraps the loading child in its own
 * nested binding. The object is built only once every child is found; the first missing child
 * stops the search, and its resource name goes into the message passed to TErrors.throwNullPointer.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;
import com.beltetia.ui.view.postcard.ProgressCtaPostCardView;
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView;

public final class FragmentBioPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressCtaPostCardView cardContact;

  @NonNull
  public final ProgressCtaPostCardView cardPersonal;

  @NonNull
  public final ProgressCtaPostCardView cardTransfer;

  @NonNull
  public final ScrollView containerContent;

  @NonNull
  public final AppCompatImageView imageEditProfile;

  @NonNull
  public final ProfilePictureImageView imageProfile;

  /**
   * Holds a nested binding rather than a view, built from the lottie_loading subtree so its own
   * children can be reached.
   */
  @NonNull
  public final ViewLottieProgressBinding lottieLoading;

  @NonNull
  public final MaterialToolbar toolbarView;

  private FragmentBioPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressCtaPostCardView cardContact, @NonNull ProgressCtaPostCardView cardPersonal,
      @NonNull ProgressCtaPostCardView cardTransfer, @NonNull ScrollView containerContent,
      @NonNull AppCompatImageView imageEditProfile, @NonNull ProfilePictureImageView imageProfile,
      @NonNull ViewLottieProgressBinding lottieLoading, @NonNull MaterialToolbar toolbarView) {
    this.rootView = rootView;
    this.cardContact = cardContact;
    this.cardPersonal = cardPersonal;
    this.cardTransfer = cardTransfer;
    this.containerContent = containerContent;
    this.imageEditProfile = imageEditProfile;
    this.imageProfile = imageProfile;
    this.lottieLoading = lottieLoading;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBioPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout parameters from the XML are not resolved against
    // any container and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBioPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterward, so the call returns
    // the layout root rather than the parent, which is what bind needs; the parent, when given,
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_bio_page, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBioPageBinding bind(@NonNull View rootView) {
    // Always holds the last ID tried, so after a break it names exactly the child that was absent.
    int id;
    // Any break leaves this labeled block and skips the constructor call, so reaching the return
    // inside means all eight children were found.
    missingId: {
      id = R.id.card_contact;
      ProgressCtaPostCardView cardContact = ViewBindings.findChildViewById(rootView, id);
      if (cardContact == null) {
        break missingId;
      }

      id = R.id.card_personal;
      ProgressCtaPostCardView cardPersonal = ViewBindings.findChildViewById(rootView, id);
      if (cardPersonal == null) {
        break missingId;
      }

      id = R.id.card_transfer;
      ProgressCtaPostCardView cardTransfer = ViewBindings.findChildViewById(rootView, id);
      if (cardTransfer == null) {
        break missingId;
      }

      id = R.id.container_content;
      ScrollView containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.image_edit_profile;
      AppCompatImageView imageEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageEditProfile == null) {
        break missingId;
      }

      id = R.id.image_profile;
      ProfilePictureImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      // Looked up as a plain View and checked for null before ViewLottieProgressBinding.bind
      // receives it, so the nested bind never gets a missing subtree.
      View lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }
      ViewLottieProgressBinding binding_lottieLoading = ViewLottieProgressBinding.bind(lottieLoading);

      id = R.id.toolbar_view;
      MaterialToolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new FragmentBioPageBinding((ConstraintLayout) rootView, cardContact, cardPersonal,
          cardTransfer, containerContent, imageEditProfile, imageProfile, binding_lottieLoading,
          toolbarView);
    }
    // Turns the failed int ID, for example R.id.card_transfer when that lookup broke out, into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view; a required child was not found in the layout
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
