/*
 * Converts any Origin to and from a bare string through kotlinx.serialization, using its tracking
 * name in both directions.
 */
package com.beltetia.domain.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object OriginSerializer : KSerializer<Origin> {

    /**
     * The primitive string kind lets formats write an Origin as a plain value rather than an
     * object.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("Origin", PrimitiveKind.STRING)

    /**
     * A CustomOrigin whose name equals a ViewOrigin tracking name decodes back as that ViewOrigin,
     * so a round trip can change the type.
     */
    override fun deserialize(decoder: Decoder): Origin {
        val trackingName = decoder.decodeString()

        // Known tracking names map to a ViewOrigin; anything else becomes a CustomOrigin.
        return ViewOrigin.entries.firstOrNull { it.trackingName == trackingName }
            ?: CustomOrigin(trackingName)
    }

    override fun serialize(encoder: Encoder, value: Origin) {
        encoder.encodeString(value.trackingName)
    }
}
