@file:JvmName("OriginKt")

package com.beltetia.domain.models

/**
 * Example: DEBUG.compound("Feed") has trackingName "Debug: Feed".
 */
fun Origin.compound(suffix: String): CustomOrigin {
    return CustomOrigin("$trackingName: $suffix")
}

/**
 * The receiver becomes the source and the argument becomes the context.
 */
fun Origin.withContext(context: Origin): OriginContext {
    return OriginContext(source = this, context = context)
}

/**
 * The origin itself, or Origin.UNKNOWN when there is none.
 */
val Origin?.orUnknown: Origin
    get() = this ?: Origin.UNKNOWN
