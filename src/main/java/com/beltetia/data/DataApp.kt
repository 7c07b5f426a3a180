/*
 * Holds the Application, the injected interactors, shared preferences and the environment-specific
 * access-token preference key for the whole process. onCreate must run before any member is read,
 * because config, sharedPreferences and the token key are lateinit and app throws until then.
 */
package com.beltetia.data

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.AppInteractor
import com.beltetia.domain.interactor.SystemDialogsInteractor

object DataApp {

    data class Config(
        val appInteractor: AppInteractor,
        val currentUser: CurrentUserInteractor,
        val systemDialogsInteractor: SystemDialogsInteractor
    )

    @JvmStatic
    lateinit var config: Config
        private set
    private var _app: Application? = null
    @JvmStatic
    val appInteractor: AppInteractor get() = config.appInteractor
    private const val ACCESS_TOKEN_KEY_PREFIX_STAGING = "STAGING"
    private const val ACCESS_TOKEN_KEY_PREFIX_PRODUCTION = "PRODUCTION"
    const val PREFERENCES_KEY = "TSRSharedPreferencesKey"
    lateinit var BELTETIA_BEARER_ACCESS_TOKEN_KEY: String

    @JvmStatic
    lateinit var sharedPreferences: SharedPreferences

    val app: Application get() = _app ?: throw RuntimeException("not init")

    @JvmStatic
    fun onCreate(app: Application, config: Config) {
        _app = app
        this.config = config
        // Private preferences stored under the fixed PREFERENCES_KEY file name.
        sharedPreferences = app.getSharedPreferences(PREFERENCES_KEY, Context.MODE_PRIVATE)

        // Only the STAGING target picks the staging prefix. Every other target gives
        // "PRODUCTION_TSRAccessTokenKey", so the tokens of the two environments are kept under
        // separate keys.
        val envPrefix = when (APIS.API_TARGET) {
            APIS.ApiTargets.STAGING -> ACCESS_TOKEN_KEY_PREFIX_STAGING
            else -> ACCESS_TOKEN_KEY_PREFIX_PRODUCTION
        }
        BELTETIA_BEARER_ACCESS_TOKEN_KEY = "${envPrefix}_TSRAccessTokenKey"
    }

}
