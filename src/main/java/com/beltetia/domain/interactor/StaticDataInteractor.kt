/*
 * Exposes static data as an RxJava Single that emits one value or an error.
 */
package com.beltetia.domain.interactor

import com.beltetia.domain.models.staticdata.StaticData
import io.reactivex.Single

interface StaticDataInteractor {
    fun getStaticData(): Single<StaticData>
}
