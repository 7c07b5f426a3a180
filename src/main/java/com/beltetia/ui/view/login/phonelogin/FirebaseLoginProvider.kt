/*
 * Drives phone-number sign-in through Firebase, then exchanges the resulting Firebase ID token for
 * an app sign-in through AuthInteractor. signIn stores the callbacks, starts verification and
 * subscribes to the subject that delivers the typed SMS code, which sendCode turns into a
 * credential with the stored verification id. Firebase either sends an SMS, in which case
 * onCodeSent saves the id and resend token, or verifies on its own. Both routes then run
 * signInWithPhoneAuthCredential, getIdToken and onGetTokenSuccess. signIn must run before
 * requestNewCode or any Firebase callback, because authCallback and onCodeSentCallback are
 * lateinit, and subscriptions stay in bag until onCleared.
 */
package com.beltetia.ui.view.login.phonelogin

import android.app.Activity
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken
import com.google.firebase.auth.PhoneAuthProvider.OnVerificationStateChangedCallbacks
import com.beltetia.domain.interactor.AuthInteractor
import com.beltetia.domain.interactor.AuthInteractor.AuthCallback
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.ui.extension.handle
import com.beltetia.utils.TLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class FirebaseLoginProvider @Inject constructor(private val authInteractor: AuthInteractor) {
	private lateinit var authCallback: AuthCallback
	private lateinit var onCodeSentCallback: () -> Unit
	/**
	 * Holds the last number sent to verification so requestNewCode can reuse it; it stays null
	 * until verifyPhoneNumber first runs.
	 */
	var phoneNumber: String? = null
	/**
	 * Set only in onCodeSent, and sendCode needs it to be non-null.
	 */
	var storedVerificationId: String? = null
	var resendToken: ForceResendingToken? = null
	private val bag = CompositeDisposable()

	init {
		FirebaseAuth.getInstance().useAppLanguage()
	}

	// region Firebase calls
	private fun onGetTokenSuccess(getTokenResult: GetTokenResult) {
		// A null token is reported as a sign-in error instead of being passed to the backend.
		getTokenResult.token.let { token ->
			if (token == null) {
				authCallback.onSignInError(RuntimeException("GetTokenResult: no token"))
			}
			else {
				val disposable = authInteractor.signInFirebase(token)
					.observeOn(AndroidSchedulers.mainThread())
					.doOnSubscribe {
						authCallback.loading(true)
					}
					.doOnEvent { _, _ ->
						authCallback.loading(false)
					}
					.subscribe({
						TLog.d("FirebaseLoginProvider.onSuccess(): $it")
						authCallback.onSignedIn(it)
					}, {
						authCallback.onSignInError(it)
					})
				disposable.addTo(bag)
			}
		}
	}
	// endregion

	private fun sendCode(activity: Activity, code: String) {
		// Requires onCodeSent to have stored a verification id before any code is emitted on the
		// subject.
		val credential = PhoneAuthProvider.getCredential(storedVerificationId!!, code)
		signInWithPhoneAuthCredential(activity, credential)
	}

	// region Methods
	private fun signInWithPhoneAuthCredential(activity: Activity, credential: PhoneAuthCredential) {
		val auth = FirebaseAuth.getInstance()
		auth.signInWithCredential(credential)
			.addOnCompleteListener(activity) { task ->
				if (task.isSuccessful) {
					TLog.d("signInWithCredential:success ${task.result?.user}")
					// getIdToken(false) may return a cached token; a missing user becomes its own
					// error.
					task.result?.user
						?.getIdToken(false)
						?.addOnSuccessListener { onGetTokenSuccess(it) }
						?.addOnFailureListener { authCallback.onSignInError(it) }
						?: authCallback.onSignInError(RuntimeException("signInWithCredential: no user"))
				} else {
                    // A credential rejection here means the entered code was wrong, so it is
                    // rewrapped as InvalidCodeException, keeping the message and cause, so callers
                    // can tell it apart.
                    val exception = (task.exception as? FirebaseAuthInvalidCredentialsException)?.let {
                        InvalidCodeException(it.message, it.cause)
                    } ?: task.exception
                    authCallback.onSignInError(
						exception
							?: Exception("FirebaseAuth.signInWithCredential() task failed: $task")
					)
				}
			}
	}

	private fun verifyPhoneNumber(
		activity: Activity,
		phoneNumberE164: String,
		forceResendingToken: ForceResendingToken?
	) {
		phoneNumber = phoneNumberE164
		authCallback.loading(true)
		val options = PhoneAuthOptions.newBuilder()
			.setActivity(activity)
			.setPhoneNumber(phoneNumberE164)
			.setTimeout(60L, TimeUnit.SECONDS)
			.setCallbacks(callbacks(activity))
		if (forceResendingToken != null) {
			// The resend token is null on the first request and comes from onCodeSent when the
			// user asks for another SMS.
			options.setForceResendingToken(forceResendingToken)
		}
		PhoneAuthProvider.verifyPhoneNumber(options.build())
	}

	fun requestNewCode(activity: Activity) {
		phoneNumber?.let { phoneNumber ->
			verifyPhoneNumber(
				activity,
				phoneNumber,
				resendToken
			)
		}
			?: authCallback.onSignInError(NullPointerException())
	}

	fun signIn(
		activity: Activity,
		phoneNumberE164: String,
		authCallback: AuthCallback,
		sendCodeSingleSubject: PublishSubject<String>,
		onCodeSentCallback: () -> Unit
	) {
		this.authCallback = authCallback
		this.onCodeSentCallback = onCodeSentCallback
		verifyPhoneNumber(activity, phoneNumberE164, null)
		// Each emitted code starts one credential sign-in attempt, and an error from the subject
		// is reported as a sign-in error.
		bag.add(sendCodeSingleSubject.subscribe({
			sendCode(activity, it)
		}, {
			it.handle()
			authCallback.onSignInError(it)
		}))
	}

	private fun callbacks(activity: Activity) = object : OnVerificationStateChangedCallbacks() {
		override fun onCodeSent(
			verificationId: String,
			token: ForceResendingToken
		) {
			storedVerificationId = verificationId
			resendToken = token
			onCodeSentCallback()
			authCallback.loading(false)
		}

		override fun onVerificationCompleted(credential: PhoneAuthCredential) {
			TLog.d("onVerificationCompleted:$credential")
			signInWithPhoneAuthCredential(activity, credential)
			// Loading is switched off as soon as the credential sign-in starts, and
			// onGetTokenSuccess switches it on again during the backend call.
			authCallback.loading(false)
		}

		override fun onVerificationFailed(firebaseException: FirebaseException) {
			firebaseException.handle()
			authCallback.onSignInError(
				when (firebaseException) {
					is FirebaseAuthInvalidCredentialsException -> IllegalArgumentException("The format of the phone number provided is incorrect")
					is FirebaseTooManyRequestsException -> Exception("Too many requests")
					else -> firebaseException
				}
			)
			authCallback.loading(false)
		}
	}

	fun onCleared() {
		// clear() disposes all subscriptions but leaves bag usable for a later signIn.
		bag.clear()
	}
	// endregion

}
