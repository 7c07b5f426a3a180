/*
 * Binds view_membership_congrats, a ConstraintLayout holding the buttonCta button, a header image,
 * a ProFeaturesListView, a BeltetiaProTextView subtitle, a title text, and an included section
 * bound through its own IncludeBeltetiaProBinding. inflate builds the tree and hands its root to
 * bind. bind looks up each child by id and, for the included section, delegates to that nested
 * binding's bind before constructing this one. Callers reach the included section's views through
 * viewBeltetiaPro rather than directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.BeltetiaProTextView;
import com.beltetia.ui.view.membership.ProFeaturesListView;

public final class ViewMembershipCongratsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonCta;

  @NonNull
  public final AppCompatImageView imageHeader;

  @NonNull
  public final ProFeaturesListView proListView;

  @NonNull
  public final BeltetiaProTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * A nested binding rather than a view, so its child views are reached as viewBeltetiaPro's fields
   * and its root through viewBeltetiaPro.getRoot().
   */
  @NonNull
  public final IncludeBeltetiaProBinding viewBeltetiaPro;

  @NonNull
  public static ViewMembershipCongratsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMembershipCongratsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below when requested.
    View root = inflater.inflate(R.layout.view_membership_congrats, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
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

  private ViewMembershipCongratsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonCta, @NonNull AppCompatImageView imageHeader,
      @NonNull ProFeaturesListView proListView, @NonNull BeltetiaProTextView textSubtitle,
      @NonNull AppCompatTextView textTitle, @NonNull IncludeBeltetiaProBinding viewBeltetiaPro) {
    this.rootView = rootView;
    this.buttonCta = buttonCta;
    this.imageHeader = imageHeader;
    this.proListView = proListView;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.viewBeltetiaPro = viewBeltetiaPro;
  }

  @NonNull
  public static ViewMembershipCongratsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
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

      id = R.id.pro_list_view;
      ProFeaturesListView proListView = ViewBindings.findChildViewById(rootView, id);
      if (proListView == null) {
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
      // Looked up as a plain View because it is the root of an included layout, which is bound
      // separately on the following line.
      View viewBeltetiaPro = ViewBindings.findChildViewById(rootView, id);
      if (viewBeltetiaPro == null) {
        break missingId;
      }
      // Runs only after the include root is found, so this class's missing-id message never covers
      // ids inside the include; checking those is left to IncludeBeltetiaProBinding.bind.
      IncludeBeltetiaProBinding binding_viewBeltetiaPro = IncludeBeltetiaProBinding.bind(viewBeltetiaPro);

      return new ViewMembershipCongratsBinding((ConstraintLayout) rootView, buttonCta, imageHeader,
          proListView, textSubtitle, textTitle, binding_viewBeltetiaPro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
