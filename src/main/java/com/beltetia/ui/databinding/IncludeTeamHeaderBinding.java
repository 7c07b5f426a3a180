/*
 * Binds the club logo, subtitle and title views of the include_team_header layout to typed fields.
 * inflate attaches the layout's views straight into the given parent and binds against that
 * parent, so the binding's root is the caller's ViewGroup. bind resolves the three ids in order
 * and throws on the first one that is absent.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.LogoView;

public final class IncludeTeamHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LogoView logoClub;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  private IncludeTeamHeaderBinding(@NonNull View rootView, @NonNull LogoView logoClub,
      @NonNull AppCompatTextView textSubtitle, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.logoClub = logoClub;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTeamHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused explicitly, because the annotation alone does not stop one and this
    // inflate path has no other place to put the views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.include_team_header, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeTeamHeaderBinding bind(@NonNull View rootView) {
    int id;
    // logo_club is checked first, then text_subtitle, then text_title. The exception therefore
    // reports the earliest missing id in that order, even if more than one is absent.
    missingId: {
      id = R.id.logo_club;
      LogoView logoClub = ViewBindings.findChildViewById(rootView, id);
      if (logoClub == null) {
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

      return new IncludeTeamHeaderBinding(rootView, logoClub, textSubtitle, textTitle);
    }
    // Only a null lookup leads here. id still holds the id that was just searched for, and it is
    // converted to a resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
