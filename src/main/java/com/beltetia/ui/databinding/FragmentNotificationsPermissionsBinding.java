/*
 * Binds the fragment_notifications_permissions layout, whose root is a ScrollView. bind looks up
 * the button, the background image and three text views by id. containerRoleSelect is taken from
 * the root itself, so that field and getRoot return the same object. A missing child stops the
 * lookups and is reported by resource name in a NullPointerException.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetia.ui.R;

public final class FragmentNotificationsPermissionsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton buttonContinue;

  /**
   * Same instance as rootView, so changes made through either reference affect the one ScrollView.
   */
  @NonNull
  public final ScrollView containerRoleSelect;

  @NonNull
  public final AppCompatImageView imageBackground;

  @NonNull
  public final AppCompatTextView textSkip;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  private FragmentNotificationsPermissionsBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonContinue, @NonNull ScrollView containerRoleSelect,
      @NonNull AppCompatImageView imageBackground, @NonNull AppCompatTextView textSkip,
      @NonNull AppCompatTextView textSubtitle, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.containerRoleSelect = containerRoleSelect;
    this.imageBackground = imageBackground;
    this.textSkip = textSkip;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching keeps the returned view as the layout root, which bind
    // needs to cast to ScrollView. Calling with attachToParent true and a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_notifications_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsPermissionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_continue;
      AppCompatButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      // The root view itself is the role select container.
      ScrollView containerRoleSelect = (ScrollView) rootView;

      // findChildViewById only searches below the root, so the container above is taken by casting
      // rather than by lookup, and id is reassigned only now.
      id = R.id.image_background;
      AppCompatImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.text_skip;
      AppCompatTextView textSkip = ViewBindings.findChildViewById(rootView, id);
      if (textSkip == null) {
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

      // The root is cast to ScrollView twice, once above and once here. Both casts give the same
      // object, and a root of another type throws ClassCastException at the first cast.
      return new FragmentNotificationsPermissionsBinding((ScrollView) rootView, buttonContinue,
          containerRoleSelect, imageBackground, textSkip, textSubtitle, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
