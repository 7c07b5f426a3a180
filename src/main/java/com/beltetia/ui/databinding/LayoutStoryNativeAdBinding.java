/*
 * Binds the layout_story_native_ad layout, whose root is a Google Mobile Ads NativeAdView, to
 * typed fields: the media view, app icon, headline, body, call-to-action and attribution text,
 * plus a centre anchor and left and right overlays. The inflate overloads inflate the layout
 * detached and pass its root to bind, which resolves the nine children by ID in a fixed order. The
 * root appears twice, as rootView and as adView, and both hold the same NativeAdView object. If
 * any child is missing, bind throws a NullPointerException with that child's resource name.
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

public final class LayoutStoryNativeAdBinding implements ViewBinding {

    @NonNull
    private final NativeAdView rootView;

    @NonNull
    public final MediaView adMedia;

    /**
     * Holds the same NativeAdView as rootView; bind takes it from the root rather than looking it
     * up by ID.
     */
    @NonNull
    public final NativeAdView adView;

    @NonNull
    public final View anchorCenter;

    @NonNull
    public final AppCompatImageView imageAdAppIcon;

    @NonNull
    public final View overlayLeftAd;

    @NonNull
    public final View overlayRightAd;

    @NonNull
    public final AppCompatTextView textAdBody;

    @NonNull
    public final AppCompatTextView textAdCta;

    @NonNull
    public final AppCompatTextView textAdHeadline;

    @NonNull
    public final AppCompatTextView textAttribution;

    @NonNull
    public static LayoutStoryNativeAdBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStoryNativeAdBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // attachToRoot false keeps root as the NativeAdView itself; when attachToParent is true
        // the view is added to parent afterwards, and parent must then be non-null.
        View root = inflater.inflate(R.layout.layout_story_native_ad, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    private LayoutStoryNativeAdBinding(@NonNull final NativeAdView rootView,
            @NonNull final MediaView adMedia, @NonNull final NativeAdView adView,
            @NonNull final View anchorCenter, @NonNull final AppCompatImageView imageAdAppIcon,
            @NonNull final View overlayLeftAd, @NonNull final View overlayRightAd,
            @NonNull final AppCompatTextView textAdBody,
            @NonNull final AppCompatTextView textAdCta,
            @NonNull final AppCompatTextView textAdHeadline,
            @NonNull final AppCompatTextView textAttribution) {
        this.rootView = rootView;
        this.adMedia = adMedia;
        this.adView = adView;
        this.anchorCenter = anchorCenter;
        this.imageAdAppIcon = imageAdAppIcon;
        this.overlayLeftAd = overlayLeftAd;
        this.overlayRightAd = overlayRightAd;
        this.textAdBody = textAdBody;
        this.textAdCta = textAdCta;
        this.textAdHeadline = textAdHeadline;
        this.textAttribution = textAttribution;
    }

    @NonNull
    public static LayoutStoryNativeAdBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves the missing ID there. The order is
        // ad_media, anchor_center, image_ad_app_icon, overlay_left_ad, overlay_right_ad,
        // text_ad_body, text_ad_cta, text_ad_headline, text_attribution. If text_ad_body is
        // missing, for example, the three later lookups are skipped and the message names
        // text_ad_body.
        missingId: {
            id = R.id.ad_media;
            MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
            if (adMedia == null) {
                break missingId;
            }

            // adView is the root cast, not a lookup, so id does not change here. A root that is
            // not a NativeAdView throws ClassCastException at this point, after ad_media has
            // already been found.
            NativeAdView adView = (NativeAdView) rootView;

            id = R.id.anchor_center;
            View anchorCenter = ViewBindings.findChildViewById(rootView, id);
            if (anchorCenter == null) {
                break missingId;
            }

            id = R.id.image_ad_app_icon;
            AppCompatImageView imageAdAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageAdAppIcon == null) {
                break missingId;
            }

            id = R.id.overlay_left_ad;
            View overlayLeftAd = ViewBindings.findChildViewById(rootView, id);
            if (overlayLeftAd == null) {
                break missingId;
            }

            id = R.id.overlay_right_ad;
            View overlayRightAd = ViewBindings.findChildViewById(rootView, id);
            if (overlayRightAd == null) {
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

            // rootView and adView are passed as the same object, so getRoot() and adView are
            // interchangeable.
            return new LayoutStoryNativeAdBinding((NativeAdView) rootView, adMedia, adView,
                    anchorCenter, imageAdAppIcon, overlayLeftAd, overlayRightAd, textAdBody,
                    textAdCta, textAdHeadline, textAttribution);
        }
        // Reached only via a break; getResourceName converts the failing id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
