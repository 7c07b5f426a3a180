/*
 * Keeps the Facebook and Google login providers for the login screen across configuration changes
 * and passes activity results on to them. The activity sends each onActivityResult into a
 * PublishSubject, and each sign-in request hands that subject to a provider together with the
 * callback, so the provider can pick out its own result. onCleared releases both providers once
 * the owning screen is gone.
 */
package com.beltetia.beltetia.views.login

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.beltetia.domain.interactor.AuthInteractor
import com.beltetia.ui.model.ActivityResult
import com.beltetia.ui.view.login.FacebookLoginProvider
import com.beltetia.ui.view.login.GoogleLoginProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@HiltViewModel
class LoginViewModel @Inject constructor(
    var facebookLoginProvider: FacebookLoginProvider,
    var googleLoginProvider: GoogleLoginProvider
) : ViewModel() {
    val loadingLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<Throwable>()

    /**
     * A Subject you can subscribe to when you need activity result in your interactors
     */
    private val activityResultSingleSubject: PublishSubject<ActivityResult> = PublishSubject.create()

    public override fun onCleared() {
        facebookLoginProvider.clear()
        googleLoginProvider.clear()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        activityResultSingleSubject.onNext(ActivityResult(requestCode, resultCode, data))
    }

    /**
     * The activity is passed on each call and not stored in the view model.
     */
    fun requestFacebookLogin(activity: Activity, signInCallback: AuthInteractor.AuthCallback) {
        facebookLoginProvider.signIn(activity, signInCallback, activityResultSingleSubject)
    }

    fun requestGoogleLogin(activity: Activity, signInCallback: AuthInteractor.AuthCallback) {
        googleLoginProvider.signIn(activity, signInCallback, activityResultSingleSubject)
    }
}
