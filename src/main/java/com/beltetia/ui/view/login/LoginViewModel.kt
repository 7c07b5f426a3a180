/*
 * Keeps the Google login provider across configuration changes and passes the host activity's
 * results to it through a shared subject. The provider is released when the view model is cleared.
 */
package com.beltetia.ui.view.login

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModel
import com.beltetia.domain.interactor.AuthInteractor
import com.beltetia.ui.model.ActivityResult
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val googleLoginProvider: GoogleLoginProvider,
) : ViewModel() {
    /**
     * A PublishSubject has no replay, so a subscriber only sees results emitted after it
     * subscribes.
     */
    private val activityResultSingleSubject: PublishSubject<ActivityResult> = PublishSubject.create()

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        activityResultSingleSubject.onNext(
            ActivityResult(
                requestCode = requestCode,
                resultCode = resultCode,
                data = data,
            ),
        )
    }

    override fun onCleared() {
        // Releases the provider's resources once the owning screen is gone for good.
        googleLoginProvider.clear()
    }

    fun requestGoogleLogin(activity: Activity, signInCallback: AuthInteractor.AuthCallback) {
        // Every request gets the same subject, so results forwarded by onActivityResult reach
        // whichever sign-in is listening.
        googleLoginProvider.signIn(
            activity = activity,
            signInCallback = signInCallback,
            activityResultSingleSubject = activityResultSingleSubject,
        )
    }
}
