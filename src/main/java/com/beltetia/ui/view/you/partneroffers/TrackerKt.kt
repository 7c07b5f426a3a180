/*
 * Extension functions on Tracker that send the analytics events for the offers screens. Each one
 * passes a fixed event name and named properties to track, and nullable values are handed to
 * property as given. Only offerDetailViewShown also forwards an Origin source.
 */
package com.beltetia.ui.view.you.partneroffers

import com.beltetia.domain.models.Origin
import com.beltetia.domain.utils.analytics.Property
import com.beltetia.ui.Tracker

/**
 * PartnerOffersViewModel calls this with the total count from the first page; the value may be
 * null.
 */
fun Tracker.offersPageShown(
    offersAvailable: Int?
) = track(
    "Offers page shown",
    property(Property.OFFERS_AVAILABLE, offersAvailable)
)

fun Tracker.offerDetailViewShown(
    source: Origin,
    offerId: String?,
    offerTitle: String?,
    partnerChannelName: String?,
    partnerChannelSlug: String?,
    isLocked: Boolean
) = track(
    "Offer detail view shown",
    source,
    property(Property.OFFER_ID, offerId),
    property(Property.OFFER_TITLE, offerTitle),
    property(Property.PARTNER_NAME, partnerChannelName),
    property(Property.PARTNER_SLUG, partnerChannelSlug),
    property(Property.LOCKED, isLocked)
)

/**
 * Sends the same offer properties as offerDetailViewShown, but with no source.
 */
fun Tracker.offerDetailClaimTapped(
    offerId: String?,
    offerTitle: String?,
    partnerChannelName: String?,
    partnerChannelSlug: String?,
    isLocked: Boolean
) = track(
    "Offers detail view claim tapped",
    property(Property.OFFER_ID, offerId),
    property(Property.OFFER_TITLE, offerTitle),
    property(Property.PARTNER_NAME, partnerChannelName),
    property(Property.PARTNER_SLUG, partnerChannelSlug),
    property(Property.LOCKED, isLocked)
)
