/*
 * Wipes local traces of the signed-in user. It logs out of Facebook, Intercom and Branch, detaches
 * the Amplitude user and regenerates its device id, clears all Once flags, removes the stored
 * bearer token and clears the cached user.
 */
package com.beltetia.data.authentication

import com.amplitude.api.Amplitude
import com.facebook.login.LoginManager
import com.beltetia.data.DataApp
import com.beltetia.data.UserCache
import com.beltetia.domain.interactor.AuthClientInteractor
import io.branch.referral.Branch
import io.intercom.android.sdk.Intercom
import jonathanfinerty.once.Once

object AuthClientController : AuthClientInteractor {

    override fun clearUserData() {
        LoginManager.getInstance().logOut()
        Intercom.client().logout()
        Amplitude.getInstance().userId = null
        Amplitude.getInstance().regenerateDeviceId()
        Branch.getInstance().logout()
        Once.clearAll()

        // When DataApp.sharedPreferences is null, the token removal is skipped silently.
        val editor = DataApp.sharedPreferences?.edit()
        editor?.remove(DataApp.BELTETIA_BEARER_ACCESS_TOKEN_KEY)
        editor?.apply()

        UserCache.clearCurrentUser()
    }
}
