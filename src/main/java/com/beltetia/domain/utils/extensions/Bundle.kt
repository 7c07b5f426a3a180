/*
 * Reads the Origin stored under "source" in a possibly null Bundle, falling back to a default.
 */
package com.beltetia.domain.utils.extensions

import android.os.Bundle
import com.beltetia.domain.models.Origin

fun Bundle?.sourceOrDeeplink() = (this?.getParcelable<Origin?>("source") as? Origin) ?: Origin.DEEPLINK

fun Bundle?.sourceOrUnknown() = (this?.getParcelable<Origin?>("source") as? Origin) ?: Origin.UNKNOWN
