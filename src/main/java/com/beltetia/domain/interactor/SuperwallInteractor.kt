/*
 * Exposes an RxJava Maybe that yields at most one SuperwallPlacement or completes empty.
 */
package com.beltetia.domain.interactor

import com.beltetia.domain.models.sw.SuperwallPlacement
import io.reactivex.Maybe

interface SuperwallInteractor {
    fun matchesPlacement(): Maybe<SuperwallPlacement>
}
