/*
 * Lets a model supply a deeplink, or null, for an origin that defaults to UNKNOWN.
 */
package com.beltetia.domain.models.interfaces

import com.beltetia.domain.models.Origin
import com.beltetia.domain.utils.deeplinking.Deeplink

interface Deeplinkable {
    fun getDeeplink(source: Origin = Origin.UNKNOWN): Deeplink?
}
