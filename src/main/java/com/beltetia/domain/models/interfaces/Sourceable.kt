/*
 * Gives a model a mutable Origin value that callers can set.
 */
package com.beltetia.domain.models.interfaces

import com.beltetia.domain.models.Origin

interface Sourceable {
    var source: Origin
}
