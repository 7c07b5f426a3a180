/*
 * Binds the views of the fragment_membership_onboarding_survey layout to final fields, with the
 * included view_beltetia_pro subtree held as its own binding. inflate produces the layout root and
 * delegates to bind, which also works on a root inflated elsewhere. bind fails fast with a
 * NullPointerException that names the first required view it cannot find. It constructs the
 * instance only when every lookup has succeeded.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.BeltetiaProTextView;

public final class FragmentMembershipOnboardingSurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonCta;

  @NonNull
  public final AppCompatImageView imageHeader;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as BeltetiaProTextView, so if the view under text_subtitle is of another class, the
   * assignment in bind throws ClassCastException instead of taking the missing-ID path.
   */
  @NonNull
  public final BeltetiaProTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final IncludeBeltetiaProBinding viewBeltetiaPro;

  private FragmentMembershipOnboardingSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonCta, @NonNull AppCompatImageView imageHeader,
      @NonNull RecyclerView recyclerView, @NonNull BeltetiaProTextView textSubtitle,
      @NonNull AppCompatTextView textTitle, @NonNull IncludeBeltetiaProBinding viewBeltetiaPro) {
    this.rootView = rootView;
    this.buttonCta = buttonCta;
    this.imageHeader = imageHeader;
    this.recyclerView = recyclerView;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.viewBeltetiaPro = viewBeltetiaPro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMembershipOnboardingSurveyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root carries no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembershipOnboardingSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below; the parent, when given, only supplies layout params.
    // With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_membership_onboarding_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembershipOnboardingSurveyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set.
    // For example, if button_cta, image_header and recycler_view are found but text_subtitle is
    // not, id equals R.id.text_subtitle when the break skips the return.
    missingId: {
      id = R.id.button_cta;
      AppCompatButton buttonCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonCta == null) {
        break missingId;
      }

      id = R.id.image_header;
      AppCompatImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      BeltetiaProTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_beltetia_pro;
      View viewBeltetiaPro = ViewBindings.findChildViewById(rootView, id);
      if (viewBeltetiaPro == null) {
        break missingId;
      }
      // Turns the found included root into its own binding, so views inside it are reached through
      // viewBeltetiaPro.
      IncludeBeltetiaProBinding binding_viewBeltetiaPro = IncludeBeltetiaProBinding.bind(viewBeltetiaPro);

      return new FragmentMembershipOnboardingSurveyBinding((ConstraintLayout) rootView, buttonCta,
          imageHeader, recyclerView, textSubtitle, textTitle, binding_viewBeltetiaPro);
    }
    // Reached only after a break. The ID is turned into its package:type/entry name so the message
    // points at the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
