/*
 * Binds the settings preferences layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_settings_preferences, optionally attaches it, and hands the root to bind. bind
 * looks up twenty required children by id and stores them in one holder whose fields are all
 * final. Every field is set once in the private constructor, so a binding is either complete or
 * never built. bind checks the children in a fixed order, stops at the first missing one and turns
 * its id into a resource name for the failure message; the root must be a ScrollView, because bind
 * casts it before constructing.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.beltetia.ui.R;
import com.beltetia.ui.view.widget.HeaderView;
import com.beltetia.ui.view.widget.imageview.LogoView;

public final class FragmentSettingsPreferencesBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is private, so callers reach it only
   * through getRoot, typed as the ScrollView that bind casts it to.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView biographyBtn;

  @NonNull
  public final TextView contact;

  @NonNull
  public final TextView debugSettingsButton;

  /**
   * The generic lookup in bind casts its result to the type of the variable it is assigned to, so
   * a view of another class under this id would throw ClassCastException there instead of breaking
   * out as missing.
   */
  @NonNull
  public final SwitchMaterial debugShowTrackingAsNotifications;

  @NonNull
  public final TextView deleteInfo;

  @NonNull
  public final HeaderView headerTeam;

  @NonNull
  public final LogoView logoTeam;

  @NonNull
  public final TextView logout;

  @NonNull
  public final HeaderView sectionOther;

  @NonNull
  public final HeaderView sectionProfileInformation;

  @NonNull
  public final HeaderView sectionSubscription;

  @NonNull
  public final ConstraintLayout sectionTeams;

  @NonNull
  public final LinearLayout sectionUser;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView textAccount;

  @NonNull
  public final TextView textManageMembership;

  @NonNull
  public final TextView textTeams;

  @NonNull
  public final TextView textviewRateUs;

  @NonNull
  public final TextView versionDetailsTv;

  @NonNull
  public final TextView versionTv;

  /**
   * Private, so instances only come from bind, after every child has been found non-null; the
   * arguments follow the field order one for one.
   */
  private FragmentSettingsPreferencesBinding(@NonNull ScrollView rootView,
      @NonNull TextView biographyBtn, @NonNull TextView contact,
      @NonNull TextView debugSettingsButton,
      @NonNull SwitchMaterial debugShowTrackingAsNotifications, @NonNull TextView deleteInfo,
      @NonNull HeaderView headerTeam, @NonNull LogoView logoTeam, @NonNull TextView logout,
      @NonNull HeaderView sectionOther, @NonNull HeaderView sectionProfileInformation,
      @NonNull HeaderView sectionSubscription, @NonNull ConstraintLayout sectionTeams,
      @NonNull LinearLayout sectionUser, @NonNull TextView terms, @NonNull TextView textAccount,
      @NonNull TextView textManageMembership, @NonNull TextView textTeams,
      @NonNull TextView textviewRateUs, @NonNull TextView versionDetailsTv,
      @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.biographyBtn = biographyBtn;
    this.contact = contact;
    this.debugSettingsButton = debugSettingsButton;
    this.debugShowTrackingAsNotifications = debugShowTrackingAsNotifications;
    this.deleteInfo = deleteInfo;
    this.headerTeam = headerTeam;
    this.logoTeam = logoTeam;
    this.logout = logout;
    this.sectionOther = sectionOther;
    this.sectionProfileInformation = sectionProfileInformation;
    this.sectionSubscription = sectionSubscription;
    this.sectionTeams = sectionTeams;
    this.sectionUser = sectionUser;
    this.terms = terms;
    this.textAccount = textAccount;
    this.textManageMembership = textManageMembership;
    this.textTeams = textTeams;
    this.textviewRateUs = textviewRateUs;
    this.versionDetailsTv = versionDetailsTv;
    this.versionTv = versionTv;
  }

  /**
   * Returns the root given to bind, narrowed to ScrollView, which meets ViewBinding's getRoot
   * through a covariant return type.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentSettingsPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attachToRoot false, so the inflater can derive the root's layout params
    // from parent while attaching is left to the step below.
    View root = inflater.inflate(R.layout.fragment_settings_preferences, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches under root, not under parent, so it sees the same subtree whether or not the
    // root was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsPreferencesBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Each step sets id before its lookup, so on a break id still holds the view that was not
    // found. Order only affects the error: with both contact and logout missing, the block stops
    // at contact and only that name is reported.
    missingId: {
      id = R.id.biography_btn;
      TextView biographyBtn = ViewBindings.findChildViewById(rootView, id);
      if (biographyBtn == null) {
        break missingId;
      }

      id = R.id.contact;
      TextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.debug_settings_button;
      TextView debugSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (debugSettingsButton == null) {
        break missingId;
      }

      id = R.id.debug_show_tracking_as_notifications;
      SwitchMaterial debugShowTrackingAsNotifications = ViewBindings.findChildViewById(rootView, id);
      if (debugShowTrackingAsNotifications == null) {
        break missingId;
      }

      id = R.id.delete_info;
      TextView deleteInfo = ViewBindings.findChildViewById(rootView, id);
      if (deleteInfo == null) {
        break missingId;
      }

      id = R.id.header_team;
      HeaderView headerTeam = ViewBindings.findChildViewById(rootView, id);
      if (headerTeam == null) {
        break missingId;
      }

      id = R.id.logo_team;
      LogoView logoTeam = ViewBindings.findChildViewById(rootView, id);
      if (logoTeam == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.section_other;
      HeaderView sectionOther = ViewBindings.findChildViewById(rootView, id);
      if (sectionOther == null) {
        break missingId;
      }

      id = R.id.section_profile_information;
      HeaderView sectionProfileInformation = ViewBindings.findChildViewById(rootView, id);
      if (sectionProfileInformation == null) {
        break missingId;
      }

      id = R.id.section_subscription;
      HeaderView sectionSubscription = ViewBindings.findChildViewById(rootView, id);
      if (sectionSubscription == null) {
        break missingId;
      }

      id = R.id.section_teams;
      ConstraintLayout sectionTeams = ViewBindings.findChildViewById(rootView, id);
      if (sectionTeams == null) {
        break missingId;
      }

      id = R.id.section_user;
      LinearLayout sectionUser = ViewBindings.findChildViewById(rootView, id);
      if (sectionUser == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.text_account;
      TextView textAccount = ViewBindings.findChildViewById(rootView, id);
      if (textAccount == null) {
        break missingId;
      }

      id = R.id.text_manage_membership;
      TextView textManageMembership = ViewBindings.findChildViewById(rootView, id);
      if (textManageMembership == null) {
        break missingId;
      }

      id = R.id.text_teams;
      TextView textTeams = ViewBindings.findChildViewById(rootView, id);
      if (textTeams == null) {
        break missingId;
      }

      id = R.id.textview_rate_us;
      TextView textviewRateUs = ViewBindings.findChildViewById(rootView, id);
      if (textviewRateUs == null) {
        break missingId;
      }

      id = R.id.version_details_tv;
      TextView versionDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (versionDetailsTv == null) {
        break missingId;
      }

      id = R.id.version_tv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the cast assumes the layout root is a
      // ScrollView and throws ClassCastException otherwise.
      return new FragmentSettingsPreferencesBinding((ScrollView) rootView, biographyBtn, contact,
          debugSettingsButton, debugShowTrackingAsNotifications, deleteInfo, headerTeam, logoTeam,
          logout, sectionOther, sectionProfileInformation, sectionSubscription, sectionTeams,
          sectionUser, terms, textAccount, textManageMembership, textTeams, textviewRateUs,
          versionDetailsTv, versionTv);
    }
    // Converts the numeric id into its resource name so that the failure message names the view
    // readably instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
