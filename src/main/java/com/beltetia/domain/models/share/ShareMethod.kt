package com.beltetia.domain.models.share

/**
 * trackingName is a var on a shared enum constant, so any change is seen everywhere.
 */
enum class ShareMethod (var trackingName: String) {
    SMS("SMS"),
    WHATSAPP("WhatsApp"),
    SNAPCHAT("Snapchat"),
    MESSENGER("Messenger"),
    OTHER("Other")
}
