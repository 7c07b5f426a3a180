/*
 * Binds a native ad layout, whose root is the ad library's NativeAdView, to its media view, app
 * icon, body, call-to-action, headline and attribution views. inflate creates the layout detached,
 * optionally adds it to a parent, and gives the new root to bind. bind finds each child by id and
 * throws, naming the first one that is absent. The adView field and the root are the same object,
 * so code can use either reference interchangeably.
 */
package com.beltetia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.beltetia.ui.R;

public final class LayoutMatchPostCardNativeAdBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final MediaView adMedia;

  /**
   * Same instance as rootView. Exposed separately so callers can reach the ad container by field
   * as well as through getRoot.
   */
  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final AppCompatImageView imageAdAppIcon;

  @NonNull
  public final AppCompatTextView textAdBody;

  @NonNull
  public final AppCompatTextView textAdCta;

  @NonNull
  public final AppCompatTextView textAdHeadline;

  @NonNull
  public final AppCompatTextView textAttribution;

  private LayoutMatchPostCardNativeAdBinding(@NonNull NativeAdView rootView,
      @NonNull MediaView adMedia, @NonNull NativeAdView adView,
      @NonNull AppCompatImageView imageAdAppIcon, @NonNull AppCompatTextView textAdBody,
      @NonNull AppCompatTextView textAdCta, @NonNull AppCompatTextView textAdHeadline,
      @NonNull AppCompatTextView textAttribution) {
    this.rootView = rootView;
    this.adMedia = adMedia;
    this.adView = adView;
    this.imageAdAppIcon = imageAdAppIcon;
    this.textAdBody = textAdBody;
    this.textAdCta = textAdCta;
    this.textAdHeadline = textAdHeadline;
    this.textAttribution = textAttribution;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMatchPostCardNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatchPostCardNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below, so bind always receives the ad view itself, which
    // its casts require.
    View root = inflater.inflate(R.layout.layout_match_post_card_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMatchPostCardNativeAdBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order. For example, if text_ad_cta is missing, media, icon and body are
    // found first, id holds R.id.text_ad_cta at the break, and the exception names that resource.
    missingId: {
      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      // The root is the ad view itself, so it needs no id lookup and cannot be missing. The cast
      // throws ClassCastException if bind is called on another view type, before the remaining
      // children are searched.
      NativeAdView adView = (NativeAdView) rootView;

      id = R.id.image_ad_app_icon;
      AppCompatImageView imageAdAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageAdAppIcon == null) {
        break missingId;
      }

      id = R.id.text_ad_body;
      AppCompatTextView textAdBody = ViewBindings.findChildViewById(rootView, id);
      if (textAdBody == null) {
        break missingId;
      }

      id = R.id.text_ad_cta;
      AppCompatTextView textAdCta = ViewBindings.findChildViewById(rootView, id);
      if (textAdCta == null) {
        break missingId;
      }

      id = R.id.text_ad_headline;
      AppCompatTextView textAdHeadline = ViewBindings.findChildViewById(rootView, id);
      if (textAdHeadline == null) {
        break missingId;
      }

      id = R.id.text_attribution;
      AppCompatTextView textAttribution = ViewBindings.findChildViewById(rootView, id);
      if (textAttribution == null) {
        break missingId;
      }

      return new LayoutMatchPostCardNativeAdBinding((NativeAdView) rootView, adMedia, adView,
          imageAdAppIcon, textAdBody, textAdCta, textAdHeadline, textAttribution);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
