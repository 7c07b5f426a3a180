/*
 * Binds the partial_postcard_match layout: two team logos, two team names, a kickoff text, a
 * divider text between the logos and a title. inflate places the layout's views directly inside
 * the given parent and binds the parent, so the binding's root is that container. bind requires
 * all seven ids to be found among the root's children.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.imageview.LogoView;

public final class PartialPostcardMatchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LogoView logoTeam1;

  @NonNull
  public final LogoView logoTeam2;

  @NonNull
  public final TextView textKickoff;

  @NonNull
  public final TextView textLogoDivider;

  /**
   * textTeam1 is typed AppCompatTextView while textTeam2 is a plain TextView, so
   * AppCompat-specific calls are available only on the first.
   */
  @NonNull
  public final AppCompatTextView textTeam1;

  @NonNull
  public final TextView textTeam2;

  @NonNull
  public final TextView textTitle;

  private PartialPostcardMatchBinding(@NonNull View rootView, @NonNull LogoView logoTeam1,
      @NonNull LogoView logoTeam2, @NonNull TextView textKickoff,
      @NonNull TextView textLogoDivider, @NonNull AppCompatTextView textTeam1,
      @NonNull TextView textTeam2, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.logoTeam1 = logoTeam1;
    this.logoTeam2 = logoTeam2;
    this.textKickoff = textKickoff;
    this.textLogoDivider = textLogoDivider;
    this.textTeam1 = textTeam1;
    this.textTeam2 = textTeam2;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialPostcardMatchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected up front because inflation attaches into this parent and binding then reads
    // from it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.partial_postcard_match, parent);
    // The search therefore covers all of the parent's children, including any that were in it
    // before this inflate.
    return bind(parent);
  }

  @NonNull
  public static PartialPostcardMatchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Lookups run in a fixed order, from logo_team_1 through text_title. If logo_team_2 and
    // text_title are both absent, the break happens at logo_team_2 and only that id appears in the
    // message.
    missingId: {
      id = R.id.logo_team_1;
      LogoView logoTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (logoTeam1 == null) {
        break missingId;
      }

      id = R.id.logo_team_2;
      LogoView logoTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (logoTeam2 == null) {
        break missingId;
      }

      id = R.id.text_kickoff;
      TextView textKickoff = ViewBindings.findChildViewById(rootView, id);
      if (textKickoff == null) {
        break missingId;
      }

      id = R.id.text_logo_divider;
      TextView textLogoDivider = ViewBindings.findChildViewById(rootView, id);
      if (textLogoDivider == null) {
        break missingId;
      }

      id = R.id.text_team_1;
      AppCompatTextView textTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (textTeam1 == null) {
        break missingId;
      }

      id = R.id.text_team_2;
      TextView textTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (textTeam2 == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new PartialPostcardMatchBinding(rootView, logoTeam1, logoTeam2, textKickoff,
          textLogoDivider, textTeam1, textTeam2, textTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view instead of giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
