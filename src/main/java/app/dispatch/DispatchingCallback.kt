/*
 * Turns calls from many library callback interfaces into calls on static helpers, so one small
 * object can serve a camera option search, a transport critical section, player listener events,
 * task completions, Rx sources or commons-lang functional chains. Each interface method casts the
 * constructor's target and argument to the types its helper needs, forwards them with the
 * callback's own parameters, and returns what the helper returns. The three constructor values
 * never change, so an instance keeps no state between calls. Kind values are only compared inside
 * each method and overlap across methods, so kind, target and argument must match the interface
 * the instance is used through; a mismatch shows up as a cast failure when the callback fires, not
 * at construction.
 */
package app.dispatch

import android.app.Activity
import android.content.ContentResolver
import android.view.View

import androidx.camera.camera2.interop.CaptureRequestOptions
import androidx.camera.core.impl.Config
import androidx.core.view.accessibility.AccessibilityViewCommand

import com.facebook.appevents.codeless.CodelessManager
import com.facebook.appevents.codeless.ViewIndexingTrigger
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager
import com.facebook.internal.FetchedAppSettings
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.util.FlagSet
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.stripe.android.googlepaylauncher.DefaultGooglePayRepository
import com.stripe.android.googlepaylauncher.StripeGooglePayActivity
import com.stripe.android.view.PaymentMethodsAdapter
import com.beltetia.data.util.controllers.DeviceTokenController
import com.beltetia.domain.models.team.JoinResult
import com.beltetia.lib.ScreenshotController
import com.beltetia.beltetia.utils.extensions.ObservableXTKt
import com.beltetia.beltetia.views.onboarding.teamjoinflow.TeamJoinFlowController
import com.beltetia.ui.view.login.GoogleLoginProvider

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.SingleEmitter
import io.reactivex.functions.BiConsumer

import java.io.File
import java.util.Date

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.rx2.RxConvertKt

import org.apache.commons.lang3.Functions
import org.apache.commons.lang3.function.Failable
import org.apache.commons.lang3.function.FailableBiConsumer
import org.apache.commons.lang3.function.FailableBiFunction
import org.apache.commons.lang3.function.FailableBooleanSupplier
import org.apache.commons.lang3.function.FailableConsumer
import org.apache.commons.lang3.function.FailableFunction
import org.apache.commons.lang3.function.FailablePredicate
import org.apache.commons.lang3.function.FailableRunnable
import org.apache.commons.lang3.function.FailableSupplier
import org.json.JSONObject

import failable.FailableBiConsumerOps
import failable.FailableBiFunctionOps
import failable.FailableConsumerOps

// One callback object serving many interfaces; `kind` selects which call a shared method makes.
@Suppress("UNCHECKED_CAST")
class DispatchingCallback(val kind: Int, val target: Any?, val argument: Any?) :
        Config.OptionMatcher,
        ViewIndexingTrigger.OnShakeListener,
        FileDownloadTask.Callback,
        SynchronizationGuard.CriticalSection<Any?>,
        ListenerSet.Event<Any?>,
        ListenerSet.IterationFinishedEvent<Any?>,
        DefaultTrackSelector.TrackInfo.Factory<Nothing>,
        Continuation<Any?, Any?>,
        AccessibilityViewCommand,
        BiConsumer<Any?, Any?>,
        Functions.FailableSupplier<Any?, Throwable>,
        Functions.FailableRunnable<Throwable>,
        FailableBooleanSupplier<Throwable>,
        FailableRunnable<Throwable>,
        FailableSupplier<Any?, Throwable>,
        FailableBiConsumer<Any?, Any?, Throwable>,
        FailableBiFunction<Any?, Any?, Any?, Throwable>,
        FailableConsumer<Any?, Throwable>,
        OnCompleteListener<Any?>,
        ObservableOnSubscribe<Any?>
{
    /**
     * One get serves both Functions.FailableSupplier and FailableSupplier, which declare the same
     * signature; kind 21 needs a Functions.FailableFunction target for Functions.l, and every
     * other kind needs a FailableFunction target for Failable.o.
     */
    override fun get(): Any? = when (kind) {
        21 -> Functions.l(target as Functions.FailableFunction<Any?, Any?, Throwable>, argument)
        else -> Failable.o(target as FailableFunction<Any?, Any?, Throwable>, argument)
    }
    /**
     * Both runnable interfaces share this run: kind 22 gives Functions.a a
     * Functions.FailableConsumer target, and any other kind gives Failable.b a FailableConsumer
     * target, each with the stored argument.
     */
    override fun run() {
        when (kind) {
            22 -> Functions.a(target as Functions.FailableConsumer<Any?, Throwable>, argument)
            else -> Failable.b(target as FailableConsumer<Any?, Throwable>, argument)
        }
    }
    /**
     * Only kind 23 takes the Functions.FailablePredicate path; every other kind expects a
     * FailablePredicate target, and Failable.q's answer becomes the boolean.
     */
    override fun getAsBoolean(): Boolean = when (kind) {
        23 -> Functions.d(target as Functions.FailablePredicate<Any?, Throwable>, argument)
        else -> Failable.q(target as FailablePredicate<Any?, Throwable>, argument)
    }
    /**
     * Ignores kind: this single-argument accept always treats both target and argument as
     * FailableConsumer, so an instance built for any other interface fails here with a
     * ClassCastException.
     */
    override fun accept(value: Any?) {
        FailableConsumerOps.acceptThen(
                target as FailableConsumer<Any?, Throwable>,
                argument as FailableConsumer<Any?, Throwable>,
                value)
    }
    /**
     * Serves both the Rx BiConsumer and FailableBiConsumer, since both declare accept with two
     * arguments.
     */
    override fun accept(first: Any?, second: Any?) {
        when (kind) {
            // Kind 20 needs a Ref.LongRef target and a String argument; the nullable cast lets
            // second be null or a Throwable, while a null argument fails the String cast.
            20 -> ObservableXTKt.logElapsedOnEvent(target as Ref.LongRef, argument as String, first, second as Throwable?)
            else -> FailableBiConsumerOps.acceptThen(
                    target as FailableBiConsumer<Any?, Any?, Throwable>,
                    argument as FailableBiConsumer<Any?, Any?, Throwable>,
                    first, second)
        }
    }
    /**
     * Ignores kind: target must be a FailableBiFunction and argument a one-argument
     * FailableFunction, and whatever FailableBiFunctionOps.applyThen returns is the result.
     */
    override fun apply(first: Any?, second: Any?): Any? {
        return FailableBiFunctionOps.applyThen(
                target as FailableBiFunction<Any?, Any?, Any?, Throwable>,
                argument as FailableFunction<Any?, Any?, Throwable>,
                first, second)
    }
    /**
     * The three andThen overloads hand this instance itself, not target, to the Ops helpers, so
     * the composed object is built around this callback with its kind, target and argument.
     */
    override fun andThen(consumer: FailableBiConsumer<in Any?, in Any?, Throwable>): FailableBiConsumer<Any?, Any?, Throwable> {
        return FailableBiConsumerOps.andThen(
                this,
                consumer)
    }
    override fun andThen(consumer: FailableConsumer<in Any?, Throwable>): FailableConsumer<Any?, Throwable> {
        return FailableConsumerOps.andThen(
                this,
                consumer)
    }
    override fun <V> andThen(function: FailableFunction<in Any?, out V, Throwable>): FailableBiFunction<Any?, Any?, V, Throwable> {
        return FailableBiFunctionOps.andThen(
                this,
                function)
    }
    /**
     * The value returned becomes the critical section's result; kind 3 expects an Iterable of
     * EventInternal, and any other kind a map from String keys to EventInternal lists, both used
     * with the Uploader target.
     */
    override fun execute(): Any? = when (kind) {
        3 -> Uploader.g(target as Uploader, argument as Iterable<EventInternal>)
        else -> Uploader.c(target as Uploader, argument as Map<String, List<EventInternal>>)
    }
    /**
     * Takes no parameters, so every shake repeats CodelessManager.b with the same settings and
     * String captured at construction.
     */
    override fun onShake() {
        CodelessManager.b(
                target as FetchedAppSettings,
                argument as String)
    }
    /**
     * The task is passed on unchanged and only target and argument vary: kind 0 pairs a repository
     * with a MutableStateFlow, 1 an activity with a JSONObject, 2 a DeviceTokenController with a
     * SingleEmitter, and every other kind, 3 included, goes to GoogleLoginProvider with an
     * Activity.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            0 -> DefaultGooglePayRepository.a(
                    target as DefaultGooglePayRepository,
                    argument as MutableStateFlow<Any?>, task)
            1 -> StripeGooglePayActivity.g(
                    target as StripeGooglePayActivity,
                    argument as JSONObject, task)
            2 -> DeviceTokenController.onTokenTaskComplete(
                    target as DeviceTokenController,
                    argument as SingleEmitter<Any?>, task)
            else -> GoogleLoginProvider.onSignInComplete(
                    target as GoogleLoginProvider,
                    argument as Activity, task)
        }
    }
    /**
     * Runs once per subscription with that subscriber's emitter; kinds 0 and 1 here select the
     * screenshot and join-result sources, unrelated to their meaning in onComplete, and any other
     * kind pairs a CoroutineContext target with a Flow argument.
     */
    override fun subscribe(emitter: ObservableEmitter<Any?>) {
        when (kind) {
            0 -> ScreenshotController.observeScreenshots(
                    target as ScreenshotController,
                    argument as ContentResolver, emitter)
            1 -> TeamJoinFlowController.emitJoinResult(
                    target as TeamJoinFlowController,
                    argument as JoinResult, emitter)
            else -> RxConvertKt.a(
                    target as CoroutineContext,
                    argument as Flow<Any?>,
                    emitter)
        }
    }
    /**
     * Ignores kind and returns the Boolean that CaptureRequestOptions.Builder.a gives for the
     * builder target, the Config argument and the matched option.
     */
    override fun onOptionMatched(option: Config.Option<*>): Boolean {
        return CaptureRequestOptions.Builder.a(
                target as CaptureRequestOptions.Builder,
                argument as Config, option)
    }
    /**
     * Called with each listener of a ListenerSet event; target is always the EventTime and
     * argument a payload whose type depends on kind, so kind 9 sends a VideoSize to
     * DefaultAnalyticsCollector.h.
     */
    override fun invoke(listener: Any?) {
        when(kind) {
            5->{
                DefaultAnalyticsCollector.D(
                        target as AnalyticsListener.EventTime, argument as Metadata, listener as AnalyticsListener)
            }
            6->{
                DefaultAnalyticsCollector.m(
                        target as AnalyticsListener.EventTime, argument as DeviceInfo, listener as AnalyticsListener)
            }
            7->{
                DefaultAnalyticsCollector.g(
                        target as AnalyticsListener.EventTime, argument as TrackSelectionParameters, listener as AnalyticsListener)
            }
            // Kind 8 has no branch, so 8, like any other unlisted value such as 4 or 15, falls to
            // the final branch and must carry a List argument.
            9->{
                DefaultAnalyticsCollector.h(
                        target as AnalyticsListener.EventTime, argument as VideoSize, listener as AnalyticsListener)
            }
            10->{
                DefaultAnalyticsCollector.Z(
                        target as AnalyticsListener.EventTime, argument as Tracks, listener as AnalyticsListener)
            }
            11->{
                DefaultAnalyticsCollector.L(
                        target as AnalyticsListener.EventTime, argument as AudioAttributes, listener as AnalyticsListener)
            }
            12->{
                DefaultAnalyticsCollector.S(
                        target as AnalyticsListener.EventTime, argument as Player.Commands, listener as AnalyticsListener)
            }
            13->{
                DefaultAnalyticsCollector.N(
                        target as AnalyticsListener.EventTime, argument as CueGroup, listener as AnalyticsListener)
            }
            14->{
                DefaultAnalyticsCollector.t(
                        target as AnalyticsListener.EventTime, argument as PlaybackParameters, listener as AnalyticsListener)
            }
            else -> DefaultAnalyticsCollector.s(
                        target as AnalyticsListener.EventTime, argument as List<*>, listener as AnalyticsListener)
        }
    }
    /**
     * The iteration-finished form ignores kind; target must be the DefaultAnalyticsCollector
     * itself and argument the Player, passed along with the listener and the FlagSet.
     */
    override fun invoke(listener: Any?, flags: FlagSet) {
        return DefaultAnalyticsCollector.h0(
                target as DefaultAnalyticsCollector,
                argument as Player, listener as AnalyticsListener,
                flags)
    }
    /**
     * The command arguments may be null and are passed on as they are; the adapter helper's
     * Boolean is reported as whether the command was performed.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        return PaymentMethodsAdapter.c(
                target as PaymentMethodsAdapter,
                argument as PaymentMethodsAdapter.ViewHolder.PaymentMethodViewHolder, view, arguments)
    }
    /**
     * Overloads onComplete by parameter type: a File comes from the download callback, a Task from
     * OnCompleteListener; kind is ignored and the TaskHandler target and Model argument go with
     * the file.
     */
    override fun onComplete(file: File) {
        return ModelManager.TaskHandler.Companion.b(
                target as ModelManager.TaskHandler, argument as Model, file)
    }
    /**
     * Kind 16 passes a String argument to DefaultTrackSelector.g and any other kind an IntArray to
     * f; the cast to List<Nothing> is unchecked under erasure, so the list is returned as the
     * helper built it.
     */
    override fun create(rendererIndex: Int, trackGroup: TrackGroup, formatSupports: IntArray): List<Nothing> = when (kind) {
        16 -> DefaultTrackSelector.g(
                target as DefaultTrackSelector.Parameters, argument as String, rendererIndex, trackGroup, formatSupports)
        else -> DefaultTrackSelector.f(
                target as DefaultTrackSelector.Parameters, argument as IntArray, rendererIndex, trackGroup, formatSupports)
    } as List<Nothing>
    /**
     * Ignores kind; ConfigFetchHandler.c gets the handler target, the Date argument and the
     * finished task, and its result becomes the continued task's value.
     */
    override fun then(task: Task<Any?>): Any? {
        return ConfigFetchHandler.c(
                target as ConfigFetchHandler, argument as Date, task)
    }
}
