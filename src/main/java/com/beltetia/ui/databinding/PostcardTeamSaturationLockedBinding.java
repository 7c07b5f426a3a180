/*
 * Gives typed access to the views of the postcard_team_saturation_locked layout under a
 * ConstraintLayout root. The inflate overloads build the tree and delegate to bind. bind looks up
 * seven children in a fixed order and stops at the first one absent, so an instance exists only
 * when all were found. Each field is final and typed to match the lookup that filled it.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.beltetia.utils.TErrors;
import com.beltetia.ui.R;

public final class PostcardTeamSaturationLockedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonCta;

  @NonNull
  public final LinearLayout containerAvatars;

  @NonNull
  public final AppCompatImageView imageLockIcon;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final AppCompatTextView textFooter;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  private PostcardTeamSaturationLockedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonCta, @NonNull LinearLayout containerAvatars,
      @NonNull AppCompatImageView imageLockIcon, @NonNull LinearProgressIndicator progressBar,
      @NonNull AppCompatTextView textFooter, @NonNull AppCompatTextView textSubtitle,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.buttonCta = buttonCta;
    this.containerAvatars = containerAvatars;
    this.imageLockIcon = imageLockIcon;
    this.progressBar = progressBar;
    this.textFooter = textFooter;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardTeamSaturationLockedBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardTeamSaturationLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root as the layout's own view; parent is still
    // passed so layout params can be built, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.postcard_team_saturation_locked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardTeamSaturationLockedBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // id always holds the view being looked up. If button_cta and container_avatars are found
      // but image_lock_icon is not, the break leaves id at R.id.image_lock_icon.
      id = R.id.button_cta;
      AppCompatButton buttonCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonCta == null) {
        break missingId;
      }

      id = R.id.container_avatars;
      // Only the container itself is bound; bind looks up nothing inside it.
      LinearLayout containerAvatars = ViewBindings.findChildViewById(rootView, id);
      if (containerAvatars == null) {
        break missingId;
      }

      id = R.id.image_lock_icon;
      AppCompatImageView imageLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageLockIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The generic lookup is cast to LinearProgressIndicator on assignment, so a view of another
      // type under progress_bar throws ClassCastException here.
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_footer;
      AppCompatTextView textFooter = ViewBindings.findChildViewById(rootView, id);
      if (textFooter == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      AppCompatTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires a ConstraintLayout root.
      return new PostcardTeamSaturationLockedBinding((ConstraintLayout) rootView, buttonCta,
          containerAvatars, imageLockIcon, progressBar, textFooter, textSubtitle, textTitle);
    }
    // The numeric id becomes its resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    TErrors.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
