/*
 * Feeds a Single's lifecycle into LiveData as loading, success or error resources.
 */
package com.beltetia.ui.extension

import androidx.lifecycle.MutableLiveData
import com.beltetia.domain.models.data.DataResource
import com.beltetia.domain.models.data.ErrorResource
import com.beltetia.domain.models.data.LoadingResource
import com.beltetia.domain.models.data.SuccessResource
import io.reactivex.Single
import io.reactivex.disposables.Disposable

fun <T> Single<T>.subscribe(liveData: MutableLiveData<DataResource<T>>): Disposable {
    // Loading is posted on subscribe, before any result. postValue lets the Single emit on any
    // thread, and disposing the result stops later posts.
    return this.doOnSubscribe { liveData.postValue(LoadingResource()) }
        .subscribe(
            { liveData.postValue(SuccessResource(it)) },
            { liveData.postValue(ErrorResource(it)) }
        )
}
