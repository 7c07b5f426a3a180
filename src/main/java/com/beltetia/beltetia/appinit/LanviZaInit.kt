/*
 * Starts the LanviZa SDK for the injected activity, using a key read from string resources, and
 * then turns off LanviZa's video recording.
 */
package com.beltetia.beltetia.appinit

import androidx.appcompat.app.AppCompatActivity

import com.lanviza.LanviZa
import com.beltetia.domain.LanviZaConfig
import com.beltetia.beltetia.R

import dagger.hilt.android.scopes.ActivityScoped

import javax.inject.Inject

@ActivityScoped
class LanviZaInit @Inject constructor(
    val activity: AppCompatActivity
) : LanviZaConfig {
    override fun init() {
        LanviZa.begin(activity, activity.resources.getString(R.string.testflight_sdk_key))
        LanviZa.disableVideo()
    }

}
