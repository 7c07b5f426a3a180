/*
 * Holds the biography text for the edit screen as a Resource stream. Setting a new slug triggers a
 * load, which is served from the cached current user when the slug matches it and from getMe
 * otherwise. Retry repeats that load. Saving patches the profile's free text and on success posts
 * DONE with the returned text. All subscriptions share one CompositeDisposable, which is disposed
 * when the view model is cleared.
 */
package com.beltetia.beltetia.views.profile.details.biography

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.beltetia.data.UserCache
import com.beltetia.data.service.MeApiImpl
import com.beltetia.data.util.ApiScheduler
import com.beltetia.data.util.ErrorHandler
import com.beltetia.domain.models.user.User
import com.beltetia.lib.livedata.Resource
import com.beltetia.lib.livedata.Status
import com.beltetia.beltetia.injection.Injector

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.json.JSONObject

open class BiographyEditScoutFreetextViewModel @Inject constructor() : ViewModel() {

    @Inject lateinit var meAPI: MeApiImpl
    val disposables = CompositeDisposable()
    private val userSlugLiveData = MutableLiveData<String>()
    private val biographyTextLiveData = MutableLiveData<Resource<String?>>()
    val biographyText: LiveData<Resource<String?>>
        get() = biographyTextLiveData

    private fun fetchBiography() {
        // LOADING is posted first so the screen shows progress, even on the cache path where
        // SUCCESS follows at once.
        biographyTextLiveData.postValue(Resource(Status.LOADING))

        if (UserCache.isCurrentUser(userSlugLiveData.value)) {
            val biography = UserCache.getCurrentUser()?.profile?.freeText ?: ""
            biographyTextLiveData.postValue(Resource(Status.SUCCESS, biography))
            return
        }

        disposables.add(meAPI.getMe()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { onFetchBiographySuccess(it) },
                { onFetchBiographyError(it) }
            ))
    }

    private fun postBiography(text: String) {
        val params = JSONObject()
        // The request body carries only the free_text key.
        params.put("free_text", text)
        disposables.add(meAPI.patchProfile(params)
            .compose(ApiScheduler.singleSchedulers())
            .subscribe(
                { onPostBiographySuccess(it) },
                { onPostBiographyError(it) }
            ))
    }

    fun setSlug(slug: String) {
        // An empty slug is ignored, and setting the same slug again does not reload.
        if (slug == "") return
        if (userSlugLiveData.value == null || userSlugLiveData.value != slug) {
            userSlugLiveData.value = slug
            fetchBiography()
        }
    }

    fun setBiographyText(text: String) {
        // Compares against the last loaded text. If "abc" was loaded and "abc" is sent back, no
        // request is made.
        if (biographyTextLiveData.value?.data == text) return
        postBiography(text)
    }

    fun retry() {
        // Does nothing until a slug has been set.
        userSlugLiveData.value?.let {
            fetchBiography()
        }
    }

    private fun onPostBiographySuccess(user: User?) {
        val biography = user?.profile?.freeText
        biographyTextLiveData.postValue(Resource(Status.DONE, biography))
        // Uses clear rather than dispose, so the container can still take new subscriptions.
        disposables.clear()
    }

    private fun onPostBiographyError(throwable: Throwable) {
        // No status is posted on this path, so the observed state stays as it was.
        ErrorHandler.handleError(throwable, true, true)
    }

    private fun onFetchBiographyError(throwable: Throwable) {
        biographyTextLiveData.postValue(Resource.error(throwable))

        ErrorHandler.handleError(throwable, true, true)
    }

    private fun onFetchBiographySuccess(user: User?) {
        val biography = user?.profile?.freeText ?: ""
        biographyTextLiveData.postValue(Resource(Status.SUCCESS, biography))
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    init {
        // Injects meAPI during construction, so it is set before setSlug can start a request.
        Injector.getAppContextComponent().inject(this)
    }
}
