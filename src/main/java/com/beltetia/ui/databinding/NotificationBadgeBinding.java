/*
 * Wraps the notification_badge layout, which consists of a single TextView, so the root and
 * notificationBadge are the same view. inflate builds it detached, adds it to parent only when
 * asked, and bind performs no id lookups.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beltetia.ui.R;

public final class NotificationBadgeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView notificationBadge;

  private NotificationBadgeBinding(@NonNull TextView rootView,
      @NonNull TextView notificationBadge) {
    this.rootView = rootView;
    this.notificationBadge = notificationBadge;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBadgeBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly because the casts below would pass null through without failing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the root itself is the badge; a root of any other type throws
    // ClassCastException.
    TextView notificationBadge = (TextView) rootView;

    return new NotificationBadgeBinding((TextView) rootView, notificationBadge);
  }
}
