/*
 * Central error sink that logs errors, can show them as a short toast and reports them to
 * Crashlytics as non-fatal exceptions, while also serving as the UI error interface. The UI entry
 * points funnel into handleError, which resolves a display message through the app's dialogs
 * interactor, posts the toast on the main thread and then hands the throwable to trackException.
 * trackException skips network failures, attaches the last failed API call as a Crashlytics log
 * line, strips noisy stack frames and records the exception. Assertions are recorded as exceptions
 * without any logging line or toast.
 */
package com.beltetia.data.util

import android.os.Handler
import android.os.Looper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.beltetia.data.APIS
import com.beltetia.data.DataApp
import com.beltetia.data.RetrofitException
import com.beltetia.domain.apimodels.BeltetiaAPIException
import com.beltetia.domain.interactor.UiErrors
import com.beltetia.utils.TLog
import com.beltetia.utils.TToast

object ErrorHandler : UiErrors {
    @JvmStatic
    fun assertShouldNotReactHere(exception: Exception) {
        recordException(exception)
    }

    @JvmStatic
    @JvmOverloads
    fun handleError(
        errorThrowable: Throwable?,
        showToast: Boolean = false,
        trackException: Boolean = true,
    ) {
        // A null throwable is replaced by an unexpected-error wrapper around a
        // NullPointerException, so the message lookup and tracking below always get a non-null
        // throwable.
        val throwable: Throwable = errorThrowable ?: RetrofitException.unexpectedError(
            NullPointerException("ErrorHandler.handleError() failed. throwable was null.")
        )
        // The message is resolved even when no toast is shown, because the log line below uses it
        // too.
        val errorMessage = getDisplayErrorMessage(throwable)
        if (showToast) {
            // Posting to the main looper lets handleError be called from any thread, since toasts
            // have to be shown on the main thread.
            Handler(Looper.getMainLooper()).post {
                TToast.executeShort(DataApp.app, errorMessage)
            }
        }

        TLog.s("errorMessage: $errorMessage")
        if (trackException) {
            trackException(throwable)
        }
    }

    private fun recordException(throwable: Throwable?) {
        if (throwable != null) {
            TLog.i("Tracking exception to crashlytics: $throwable")
            FirebaseCrashlytics.getInstance().recordException(throwable)
        }
    }

    private fun recordLog(message: String?) {
        if (message != null) {
            TLog.i("Logging record to crashlytics: \n$message")
            FirebaseCrashlytics.getInstance().log(message)
        }
    }

    /**
     * Tracks the non fatal exception to crashlytics.
     *
     * If it's a [com.beltetia.data.RetrofitException] with a [BeltetiaAPIException.Kind.NETWORK],
     * no tracking is sent.
     *
     * It also sends the last failed API call to crashlytics in order to be able
     * to reproduce and debug the error.
     *
     * Stacktrace of exception has been cleaned in order to remove all elements
     * that are not relevant to debug. For instance, the internal RxJava methods
     * and the [ErrorHandler] methods itself.
     */
    @JvmStatic
    fun trackException(throwable: Throwable?) {
        throwable?.let { throwable1 ->
            if (throwable1.skipTracking()) return

            // The API call is logged before recordException, so Crashlytics attaches it to the
            // report of this exception.
            APIS.lastFailedAPICall?.let {
                recordLog(it)
            }
            APIS.lastFailedCURL

            val originalStacktrace = ArrayList<StackTraceElement>()
            val cleanStacktrace = ArrayList<StackTraceElement>()

            originalStacktrace.addAll(throwable1.stackTrace)

            // NullPointerException traces are kept whole; every other throwable loses the frames
            // of this handler, the tracing observer, RxJava internals and the LiveData helper.
            if (throwable1 !is NullPointerException) {
                originalStacktrace
                    .filterNot {
                        it.className == ErrorHandler::class.java.name
                    }
                    .filterNot { it.toString().startsWith("com.halfhp.rxtracer.TracingObserver.") }
                    .filterNot { it.toString().startsWith("io.reactivex.") }
                    .filterNot { it.toString().startsWith("com.beltetia.ui.util.MutableLiveDataKt") }
                    .also {
                        cleanStacktrace.addAll(it)
                    }
            } else {
                cleanStacktrace.addAll(originalStacktrace)
            }

            // Overwrites the throwable's own stack trace, so the caller's instance carries the
            // trimmed trace afterwards.
            throwable1.stackTrace = cleanStacktrace.toTypedArray()

            recordException(throwable1)
        }
    }

    /**
     * Records an AssertionError carrying the message through the string overload.
     */
    override fun assertSNRE(s: String) {
        assertShouldNotReactHere(s)
    }

    fun getStatusCode(throwable: Throwable): Int {
        // Anything that is not a BeltetiaAPIException yields 999. A BeltetiaAPIException with a null
        // status throws.
        return if (throwable is BeltetiaAPIException) throwable.status!! else 999
    }

    @JvmStatic
    fun assertShouldNotReactHere(reason: String) {
        recordException(AssertionError(reason))
    }

    override fun assertSNRE(throwable: Throwable) {
        // Any throwable, including an Error, is recorded as is.
        recordException(throwable)
    }

    @JvmStatic
    fun getDisplayErrorMessage(throwable: Throwable?): String {
        // The text comes from the dialogs interactor held in the app config, so message lookup
        // depends on that config.
        return DataApp.config.systemDialogsInteractor.getDisplayErrorMessage(throwable)
    }

    @JvmStatic
    fun handleAndDisplayError(throwable: Throwable) {
        handleError(throwable, showToast = true, trackException = true)
    }

    @JvmStatic
    fun showSignedOutDialog() {
        DataApp.config
        .systemDialogsInteractor
        .showSignedOutDialog()
    }

    private fun Throwable.skipTracking(): Boolean {
        // True only for a RetrofitException of network kind; any other throwable, including a
        // RetrofitException of another kind, is tracked.
        return (this as? RetrofitException)?.kind == BeltetiaAPIException.Kind.NETWORK
    }

    /**
     * Shows the message as a toast without reporting it to Crashlytics.
     */
    override fun display(throwable: Throwable) {
        handleError(throwable, true, false)
    }

    override fun getDisplayMessage(throwable: Throwable): String {
        return getDisplayErrorMessage(throwable);
    }

    /**
     * Logs and reports the error without a toast.
     */
    override fun handle(throwable: Throwable) {
        handleError(throwable, false, true)
    }

    override fun handleAndDisplay(throwable: Throwable) {
        handleError(throwable, true, true)
    }

    override fun track(t: Throwable) {
        trackException(t)
    }
}
