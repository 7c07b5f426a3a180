/*
 * Fills two LiveData values once, when the view model is built, with display strings for the
 * settings screen: a "v."-prefixed version name, and a multi-line build summary. The summary draws
 * on BuildConfig fields, the REST host followed directly by the API version, and the cached user's
 * slug. Nothing updates either value afterward, so observers always see these first values.
 */
package com.beltetia.beltetia.views.settings.preferences

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.beltetia.data.APIS
import com.beltetia.data.UserCache
import com.beltetia.data.retrofit.ApiVersions
import com.beltetia.beltetia.BuildConfig

class SettingsProfileViewModel: ViewModel() {
    val versionNameLiveData = MutableLiveData<String>()
    val buildInfoLiveData = MutableLiveData<String>()

    init {
        initBuildInfoText()
    }

    private fun initBuildInfoText() {
        versionNameLiveData.value = "v.${BuildConfig.VERSION_NAME}"
        // The tab runs pad each label so the values roughly line up; with no cached user the slug
        // formats as the text null.
        buildInfoLiveData.value = ("Version code:\t\t\t%s\n" +
                "Build:\t\t\t\t\t\t\t\t%s\n" +
                "Build time:\t\t\t\t\t%s\n" +
                "SHA:\t\t\t\t\t\t\t\t\t%s\n" +
                "API:\t\t\t\t\t\t\t\t\t%s%s\n" +
                "Slug:\t\t\t\t\t\t\t\t\t%s")
                .format(
                    BuildConfig.VERSION_CODE,
                    BuildConfig.VERSION_BUILD,
                    BuildConfig.BUILD_TIME,
                    BuildConfig.SHA,
                    APIS.Api.REST.getHost(),
                    ApiVersions.GLOBAL_API_VERSION,
                    UserCache.currentUser?.slug
                )
    }
}
