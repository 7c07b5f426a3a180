/*
 * Binds the membership offboarding layout: two buttons, a features table, a header image, a
 * subtitle text view and an included sub-layout, all under a ConstraintLayout root. The inflate
 * overloads create the tree and pass it to bind. bind resolves each child by id and wraps the
 * included sub-layout in its own binding. A missing view at either level throws instead of
 * producing a partly filled binding.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.BeltetiaProTextView;
import com.beltetia.ui.view.membership.ProFeaturesTableView;

public final class FragmentMembershipOffboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonCancel;

  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final ProFeaturesTableView featuresView;

  @NonNull
  public final AppCompatImageView imageHeader;

  @NonNull
  public final BeltetiaProTextView textSubtitle;

  /**
   * A nested binding rather than a view, built by that binding's own bind from the included
   * layout's root.
   */
  @NonNull
  public final IncludeBeltetiaProBinding viewBeltetiaPro;

  private FragmentMembershipOffboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonCancel, @NonNull AppCompatButton buttonContinue,
      @NonNull ProFeaturesTableView featuresView, @NonNull AppCompatImageView imageHeader,
      @NonNull BeltetiaProTextView textSubtitle, @NonNull IncludeBeltetiaProBinding viewBeltetiaPro) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonContinue = buttonContinue;
    this.featuresView = featuresView;
    this.imageHeader = imageHeader;
    this.textSubtitle = textSubtitle;
    this.viewBeltetiaPro = viewBeltetiaPro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMembershipOffboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembershipOffboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. A true attachToParent needs a non-null parent,
    // because the view is added in a separate step.
    View root = inflater.inflate(R.layout.fragment_membership_offboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembershipOffboardingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_cancel;
      AppCompatButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_continue;
      AppCompatButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.features_view;
      ProFeaturesTableView featuresView = ViewBindings.findChildViewById(rootView, id);
      if (featuresView == null) {
        break missingId;
      }

      id = R.id.image_header;
      AppCompatImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      BeltetiaProTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.view_beltetia_pro;
      // Fetched as a plain View because only the root of the included layout is needed here. Its
      // children are resolved by the nested bind call below.
      View viewBeltetiaPro = ViewBindings.findChildViewById(rootView, id);
      if (viewBeltetiaPro == null) {
        break missingId;
      }
      // Runs only after the include's root is found. If a view inside the include is missing, the
      // exception comes from the nested bind and never reaches the missing-id message below.
      IncludeBeltetiaProBinding binding_viewBeltetiaPro = IncludeBeltetiaProBinding.bind(viewBeltetiaPro);

      return new FragmentMembershipOffboardingBinding((ConstraintLayout) rootView, buttonCancel,
          buttonContinue, featuresView, imageHeader, textSubtitle, binding_viewBeltetiaPro);
    }
    // Reached only through a break in this method. The message carries the full package:id/entry
    // name of the first id found absent, in check order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
