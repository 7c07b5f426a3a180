/*
 * Adds link-preview data to Sharable: share type, URL, image, title, description, metadata,
 * campaign, feature and deeplink.
 */
package com.beltetia.domain.models.share

import com.beltetia.domain.utils.analytics.properties.ShareType

interface OpenGraphSharable : Sharable {
    val shareType: ShareType
    var url: String?
    var linkDescription : String?
    val imageUrl: String?
    val linkTitle: String?
    val metaData: Map<String, String?>?
    var campaign: String?
    val feature: String
    val deeplink: String?
}
