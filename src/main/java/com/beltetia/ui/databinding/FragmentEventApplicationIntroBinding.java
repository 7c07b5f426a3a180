/*
 * Binds the fragment_event_application_intro layout to typed fields. inflate builds the view tree
 * and passes its root to bind, which finds the background image, logo, subtitle and title and
 * hands them to the private constructor. Because bind is the only way to reach that constructor,
 * every instance holds all four views non-null. A view missing from the layout ends binding with a
 * NullPointerException that names its resource.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.TopCropImageView;

public final class FragmentEventApplicationIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopCropImageView imageBackground;

  @NonNull
  public final AppCompatImageView imageLogo;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public static FragmentEventApplicationIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container,
    // and the caller adds the returned root to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventApplicationIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent, which is what bind needs. Parent only supplies layout params, and the attaching done
    // by hand below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_event_application_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragmentEventApplicationIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopCropImageView imageBackground, @NonNull AppCompatImageView imageLogo,
      @NonNull AppCompatTextView textSubtitle, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.imageBackground = imageBackground;
    this.imageLogo = imageLogo;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @NonNull
  public static FragmentEventApplicationIntroBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break leaves id naming the first missing view;
    // if image_logo is absent, text_subtitle and text_title are never searched.
    missingId: {
      id = R.id.image_background;
      TopCropImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.image_logo;
      AppCompatImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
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

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException rather than the missing-view message.
      return new FragmentEventApplicationIntroBinding((ConstraintLayout) rootView, imageBackground,
          imageLogo, textSubtitle, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
