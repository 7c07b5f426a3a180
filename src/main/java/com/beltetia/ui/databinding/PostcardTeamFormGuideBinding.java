/*
 * Maps the postcard_team_form_guide layout onto typed fields: a form guide view, a logo, and two
 * text lines. The root ConstraintLayout is exposed twice, as the private rootView and as the
 * public containerView. inflate creates the tree and optionally attaches it, then calls bind. bind
 * resolves each child in turn and constructs the binding only if all are present, otherwise
 * throwing with the missing id's name.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.team.TeamFormGuideView;
import com.beltetia.ui.view.widget.imageview.LogoView;

public final class PostcardTeamFormGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because the root view itself is the container. It is
   * offered as a public field alongside getRoot.
   */
  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final TeamFormGuideView formGuideContainer;

  @NonNull
  public final LogoView logoView;

  @NonNull
  public final AppCompatTextView subtextTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public static PostcardTeamFormGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardTeamFormGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than the parent. bind needs
    // that root, and the addView below performs attachment when requested.
    View root = inflater.inflate(R.layout.postcard_team_form_guide, parent, false);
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

  private PostcardTeamFormGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerView, @NonNull TeamFormGuideView formGuideContainer,
      @NonNull LogoView logoView, @NonNull AppCompatTextView subtextTitle,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.formGuideContainer = formGuideContainer;
    this.logoView = logoView;
    this.subtextTitle = subtextTitle;
    this.textTitle = textTitle;
  }

  @NonNull
  public static PostcardTeamFormGuideBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup. A root of another type therefore fails with a
    // ClassCastException even if every child exists.
    ConstraintLayout containerView = (ConstraintLayout) rootView;

    // On a failed lookup, id holds the missing view's id.
    int id;
    // Lookup order is form_guide_container, logo_view, subtext_title, text_title. If the first two
    // succeed and subtext_title is absent, the break leaves id as R.id.subtext_title and the
    // message names that entry.
    missingId: {
      id = R.id.form_guide_container;
      TeamFormGuideView formGuideContainer = ViewBindings.findChildViewById(rootView, id);
      if (formGuideContainer == null) {
        break missingId;
      }

      id = R.id.logo_view;
      LogoView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.subtext_title;
      AppCompatTextView subtextTitle = ViewBindings.findChildViewById(rootView, id);
      if (subtextTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast again here, so the root and container arguments are the same instance.
      return new PostcardTeamFormGuideBinding((ConstraintLayout) rootView, containerView,
          formGuideContainer, logoView, subtextTitle, textTitle);
    }
    // getResourceName converts the numeric id into its package:id/name form for the message. This
    // is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
