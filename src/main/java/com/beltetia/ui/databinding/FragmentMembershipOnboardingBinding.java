/*
 * Binds the views of the fragment_membership_onboarding layout to final fields, including a pager,
 * its pagination indicator and an included subtree held as a nested binding. The inflate overloads
 * inflate the layout and delegate to bind. bind looks up each required view by ID and builds the
 * immutable instance only when all are present.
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
import androidx.viewpager2.widget.ViewPager2;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.CustomPaginationIndicator;

public final class FragmentMembershipOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonCta;

  @NonNull
  public final AppCompatImageView imageBackground;

  /**
   * Looked up independently of viewPager; nothing in this binding connects the indicator to the
   * pager.
   */
  @NonNull
  public final CustomPaginationIndicator indicatorView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final IncludeBeltetiaProBinding viewBeltetiaPro;

  private FragmentMembershipOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonCta, @NonNull AppCompatImageView imageBackground,
      @NonNull CustomPaginationIndicator indicatorView, @NonNull ViewPager2 viewPager,
      @NonNull IncludeBeltetiaProBinding viewBeltetiaPro) {
    this.rootView = rootView;
    this.buttonCta = buttonCta;
    this.imageBackground = imageBackground;
    this.indicatorView = indicatorView;
    this.viewPager = viewPager;
    this.viewBeltetiaPro = viewBeltetiaPro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMembershipOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembershipOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching. When attachToParent is
    // true the root is added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_membership_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembershipOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so after a break it names the first missing view in
    // this order: button_cta, image_background, indicator_view, view_pager, view_beltetia_pro.
    missingId: {
      id = R.id.button_cta;
      AppCompatButton buttonCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonCta == null) {
        break missingId;
      }

      id = R.id.image_background;
      AppCompatImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      CustomPaginationIndicator indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_beltetia_pro;
      View viewBeltetiaPro = ViewBindings.findChildViewById(rootView, id);
      if (viewBeltetiaPro == null) {
        break missingId;
      }
      // The included layout's root is wrapped before construction, so its inner views are reached
      // through viewBeltetiaPro rather than as fields of this class.
      IncludeBeltetiaProBinding binding_viewBeltetiaPro = IncludeBeltetiaProBinding.bind(viewBeltetiaPro);

      // The cast runs only after every ID has resolved, so a missing view is reported ahead of a
      // root of the wrong type.
      return new FragmentMembershipOnboardingBinding((ConstraintLayout) rootView, buttonCta,
          imageBackground, indicatorView, viewPager, binding_viewBeltetiaPro);
    }
    // Converts the numeric ID into its resource name, so the exception message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
