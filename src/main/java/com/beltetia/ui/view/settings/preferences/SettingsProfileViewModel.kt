/*
 * Builds display strings once, in init, from app build data and the current user, and publishes
 * them through two LiveData fields for observers.
 */
package com.beltetia.ui.view.settings.preferences

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.AppInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SettingsProfileViewModel @Inject constructor(
    val currentUserInteractor: CurrentUserInteractor,
    val appInteractor: AppInteractor,
) : ViewModel() {

    val versionNameLiveData: MutableLiveData<String> = MutableLiveData<String>()

    val buildInfoLiveData: MutableLiveData<String> = MutableLiveData()

    private fun initBuildInfoText() {
        // Prefixes the version, so "1.2" becomes "v.1.2".
        versionNameLiveData.value = "v." + appInteractor.appVersion()
        val buildCode = appInteractor.buildCode()
        val buildTime = appInteractor.buildTime()
        val sha = appInteractor.buildSha()
        // Null when there is no current user, and format then prints it as "null".
        val slug = currentUserInteractor.user()?.slug

        // The tabs pad the labels into columns, and the four values fill the %s slots in order.
        buildInfoLiveData.value = "Version code:\t\t\t%s\nBuild time:\t\t\t\t\t%s\nSHA:\t\t\t\t\t\t\t\t\t%s\nSlug:\t\t\t\t\t\t\t\t\t%s".format(
            buildCode, buildTime, sha, slug
        )
    }

    /**
     * The init block runs after the LiveData initializers above it, so both fields exist before
     * they are set. Moving it above them would fail.
     */
    init {
        initBuildInfoText()
    }
}
