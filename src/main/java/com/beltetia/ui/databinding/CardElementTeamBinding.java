/*
 * Gives typed access to the six child views of the team card: a logo, two text titles, an
 * indicator icon, a join button and a stacked teammates indicator. inflate places the layout into
 * the caller's parent and binds against that parent, which becomes the root returned by getRoot.
 * bind resolves each child by id in turn. It fails with a NullPointerException naming the first
 * child it cannot find, so the layout must keep all six ids.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.StackedUsersIndicatorView;
import com.beltetia.ui.view.widget.imageview.LogoView;

public final class CardElementTeamBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView indicatorIv;

  @NonNull
  public final Button joinBtn;

  @NonNull
  public final LogoView logoIv;

  @NonNull
  public final TextView subtextTitle;

  @NonNull
  public final StackedUsersIndicatorView teammatesSuiv;

  @NonNull
  public final TextView textTitle;

  private CardElementTeamBinding(@NonNull View rootView,
      @NonNull AppCompatImageView indicatorIv, @NonNull Button joinBtn, @NonNull LogoView logoIv,
      @NonNull TextView subtextTitle, @NonNull StackedUsersIndicatorView teammatesSuiv,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.indicatorIv = indicatorIv;
    this.joinBtn = joinBtn;
    this.logoIv = logoIv;
    this.subtextTitle = subtextTitle;
    this.teammatesSuiv = teammatesSuiv;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardElementTeamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicator_iv;
      AppCompatImageView indicatorIv = ViewBindings.findChildViewById(rootView, id);
      if (indicatorIv == null) {
        break missingId;
      }

      id = R.id.join_btn;
      Button joinBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinBtn == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      LogoView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.subtext_title;
      TextView subtextTitle = ViewBindings.findChildViewById(rootView, id);
      if (subtextTitle == null) {
        break missingId;
      }

      id = R.id.teammates_suiv;
      StackedUsersIndicatorView teammatesSuiv = ViewBindings.findChildViewById(rootView, id);
      if (teammatesSuiv == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only after every lookup has returned a view.
      return new CardElementTeamBinding(rootView, indicatorIv, joinBtn, logoIv, subtextTitle,
          teammatesSuiv, textTitle);
    }
    // The resource name makes the message readable, giving the entry name, such as join_btn,
    // rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CardElementTeamBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked even though annotated non-null, because the card's views are added straight into
    // parent and parent is then the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflate result is not kept; the views now sit inside parent, which bind searches next.
    inflater.inflate(R.layout.card_element_team, parent);
    return bind(parent);
  }
}
