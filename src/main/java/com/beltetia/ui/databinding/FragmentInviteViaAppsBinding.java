/*
 * Binds the fragment_invite_via_apps layout to twelve typed references. They cover a constraint
 * Flow helper, several text entries, a background image, a continue button and a separator view.
 * inflate produces the view tree and hands its root to bind. bind resolves each id in a fixed
 * order, so one missing view stops binding with an exception naming that id. The resulting object
 * is immutable and only wraps views owned by the root.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

/**
 * A view binding for the {@code /fragment_invite_via_apps.xml} resource.
 */
public final class FragmentInviteViaAppsBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout. A layout whose top element is another type makes bind
   * throw ClassCastException before any field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonContinue;

  /**
   * The Flow helper is resolved by id like an ordinary child, so it must carry flow_apps in the
   * layout for bind to succeed.
   */
  @NonNull
  public final Flow flowApps;

  @NonNull
  public final AppCompatImageView imageBackground;

  @NonNull
  public final AppCompatTextView textCopy;

  /**
   * The text fields here are all AppCompatTextView. A view of an incompatible class under one of
   * these ids fails with ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final AppCompatTextView textIg;

  @NonNull
  public final AppCompatTextView textMessenger;

  @NonNull
  public final AppCompatTextView textShare;

  @NonNull
  public final AppCompatTextView textSnap;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textWhatsapp;

  /**
   * Typed as plain View, so this lookup fails only when no view has the id, not because of the
   * view's class.
   */
  @NonNull
  public final View viewSeparator;

  /**
   * Private, so bind is the only way to obtain an instance. The argument order in bind's call must
   * match this parameter list, since several neighbouring parameters share the AppCompatTextView
   * type and a swap would still compile.
   */
  private FragmentInviteViaAppsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonContinue, @NonNull Flow flowApps,
      @NonNull AppCompatImageView imageBackground, @NonNull AppCompatTextView textCopy,
      @NonNull AppCompatTextView textIg, @NonNull AppCompatTextView textMessenger,
      @NonNull AppCompatTextView textShare, @NonNull AppCompatTextView textSnap,
      @NonNull AppCompatTextView textTitle, @NonNull AppCompatTextView textWhatsapp,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.flowApps = flowApps;
    this.imageBackground = imageBackground;
    this.textCopy = textCopy;
    this.textIg = textIg;
    this.textMessenger = textMessenger;
    this.textShare = textShare;
    this.textSnap = textSnap;
    this.textTitle = textTitle;
    this.textWhatsapp = textWhatsapp;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteViaAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching. The caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteViaAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout root. Attaching is done
    // manually, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_invite_via_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteViaAppsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit for all eleven lookups. id always holds the most
    // recently tried id, so after a break it names the first missing view. If text_ig and
    // text_snap are both absent, text_ig is reported.
    missingId: {
      id = R.id.button_continue;
      AppCompatButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.flow_apps;
      Flow flowApps = ViewBindings.findChildViewById(rootView, id);
      if (flowApps == null) {
        break missingId;
      }

      id = R.id.image_background;
      AppCompatImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.text_copy;
      AppCompatTextView textCopy = ViewBindings.findChildViewById(rootView, id);
      if (textCopy == null) {
        break missingId;
      }

      id = R.id.text_ig;
      AppCompatTextView textIg = ViewBindings.findChildViewById(rootView, id);
      if (textIg == null) {
        break missingId;
      }

      id = R.id.text_messenger;
      AppCompatTextView textMessenger = ViewBindings.findChildViewById(rootView, id);
      if (textMessenger == null) {
        break missingId;
      }

      id = R.id.text_share;
      AppCompatTextView textShare = ViewBindings.findChildViewById(rootView, id);
      if (textShare == null) {
        break missingId;
      }

      id = R.id.text_snap;
      AppCompatTextView textSnap = ViewBindings.findChildViewById(rootView, id);
      if (textSnap == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_whatsapp;
      AppCompatTextView textWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (textWhatsapp == null) {
        break missingId;
      }

      // Last required lookup. Passing it means every reference needed by the constructor has been
      // found.
      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The root is reused as the binding root after the cast, not looked up by id.
      return new FragmentInviteViaAppsBinding((ConstraintLayout) rootView, buttonContinue,
          flowApps, imageBackground, textCopy, textIg, textMessenger, textShare, textSnap,
          textTitle, textWhatsapp, viewSeparator);
    }
    // Converts the failing numeric id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
