/*
 * Runs phone-number sign-in for the login screen and reports progress, errors and outcomes to the
 * UI through LiveData. signIn hands this object to FirebaseLoginProvider as its callback, along
 * with a subject that later carries the code the user types in. When the provider calls
 * onSignedIn, the result is stored. A new user is then asked for a name, and sendName patches the
 * profile before reporting Success with that stored result. sendName therefore has to follow
 * onSignedIn.
 */
package com.beltetia.ui.view.login.phonelogin

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.beltetia.domain.interactor.AuthInteractor
import com.beltetia.domain.interactor.AuthInteractor.AuthResult
import com.beltetia.domain.interactor.MeInteractor
import com.beltetia.domain.models.user.User
import com.beltetia.lib.SingleLiveEvent
import com.beltetia.ui.R
import com.beltetia.ui.UiApp
import com.beltetia.utils.TToast
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import org.json.JSONObject

@HiltViewModel
class PhoneLoginViewModel @Inject constructor(
    private val meInteractor: MeInteractor,
    private val loginProvider: FirebaseLoginProvider
) : ViewModel(), AuthInteractor.AuthCallback {

    val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * The error field is a SingleLiveEvent, while the other fields are plain MutableLiveData.
     */
    val errorLiveData = SingleLiveEvent<Throwable>()
    val signInLiveData = MutableLiveData<SignInData>()
    val signInResultLiveData = MutableLiveData<SignInResult>()

    /**
     * Carries codes from sendCode to the provider. PublishSubject drops any value emitted while
     * nothing is subscribed.
     */
    private var sendCodeSingleSubject: PublishSubject<String> = PublishSubject.create()
    private val bag = CompositeDisposable()
    lateinit var authResult: AuthResult

    /**
     * Disposes pending patch requests before releasing the provider.
     */
    override fun onCleared() {
        bag.clear()
        loginProvider.onCleared()
        super.onCleared()
    }

    override fun onSignedIn(authResult: AuthResult) {
        this.authResult = authResult

        // A new user gets RequiresUserName, and the stored result is kept for the Success that
        // sendName posts later.
        if (authResult.newUser) {
            signInResultLiveData.postValue(SignInResult.RequiresUserName())
        } else {
            signInResultLiveData.postValue(SignInResult.Success(authResult))
        }
    }

    fun sendName(firstName: String, lastName: String) {

        val json = JSONObject()
        json.put("firstname", firstName)
        json.put("lastname", lastName)
        // doOnEvent runs on both success and error, so loading is cleared either way. If
        // onSignedIn never ran, reading authResult in map throws and the exception reaches
        // errorLiveData.
        bag.add(
            meInteractor.patchMe(json)
                .map { currentAuthResult(it) }
                .doOnSubscribe(::showLoading)
                .doOnEvent(::hideLoading)
                .subscribe(::postSignInSuccess, ::forwardSignInError)
        )

    }

    fun signIn(activity: Activity, phoneNumberE164: String, phoneNumberDisplay: String) {
        // The provider gets the E.164 number, while the trailing lambda publishes only the display
        // form.
        loginProvider.signIn(activity, phoneNumberE164, this, sendCodeSingleSubject) {
            signInLiveData.postValue(SignInData(phoneNumberDisplay))
        }
    }

    private fun showLoading(disposable: Disposable) {
        loadingLiveData.value = true
    }

    private fun postSignInSuccess(authResult: AuthResult) {
        signInResultLiveData.postValue(SignInResult.Success(authResult))
    }

    /**
     * Ignores the patched User and returns the result stored by onSignedIn.
     */
    private fun currentAuthResult(it: User) = authResult

    private fun hideLoading(authResult: AuthResult?, e: Throwable?) {
        loadingLiveData.value = false
    }

    private fun forwardSignInError(e: Throwable) {
        onSignInError(e)
    }

    override fun loading(loading: Boolean) {
        loadingLiveData.value = loading
    }

    override fun onSignInCanceled() {
        TToast.execute(UiApp.app, R.string.error_login_cancelled)
    }

    override fun onSignInError(throwable: Throwable) {
        errorLiveData.value = throwable
    }

    /**
     * Google-specific errors are ignored here.
     */
    override fun onSignInErrorGoogle(
        throwable: Throwable,
        statusCode: Int?,
        isCancelled: Boolean?
    ) {
        // N O - O P
    }

    fun requestNewCode(activity: Activity) {
        loginProvider.requestNewCode(activity)
    }

    fun sendCode(code: String) {
        sendCodeSingleSubject.onNext(code)
    }

    data class SignInData(val phoneNumberDisplay: String)

    sealed class SignInResult {
        class RequiresUserName : SignInResult()
        data class Success(val authResult: AuthResult) : SignInResult()
    }
}
