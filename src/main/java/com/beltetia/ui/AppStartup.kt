package com.beltetia.ui

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.beltetia.domain.models.invite.InviteInfo

interface AppStartup {

    enum class CompleteType {
        COMPLETE, ONBOARDING
    }

    /**
     * The callback receives COMPLETE or ONBOARDING; inviteInfo may be null.
     */
    fun initAndLoad(
        activity: AppCompatActivity,
        inviteInfo: InviteInfo?,
        block: (complete: CompleteType) -> Unit
    ): Boolean

    fun onActivityResult(
        activity: AppCompatActivity,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    )

    fun destroy()

    // Startup keeps no state of its own across a saved instance state unless it overrides this.
    fun onSaveState(outState: android.os.Bundle) {}
}
