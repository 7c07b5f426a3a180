/*
 * Passes the incoming Disposable, with the shared LongRef, to one of three start-time extension
 * functions picked by switchIndex.
 */
package rx.consumers

import com.beltetia.beltetia.utils.extensions.markStartTimeCompletable
import com.beltetia.beltetia.utils.extensions.markStartTimeObservable
import com.beltetia.beltetia.utils.extensions.markStartTimeSingle
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

// switchIndex picks the start-time marker: 0 single, 1 completable, anything else observable.
class ObservableDisposeConsumer(val longRef: Ref.LongRef, val switchIndex: Int) :
    Consumer<Any> {

    /**
     * Each branch casts t to Disposable, so any other argument throws ClassCastException before a
     * marker runs.
     */
    override fun accept(t: Any) {
        // switchIndex is fixed at construction, so an instance always takes one branch; 2 or -1
        // both reach the observable marker.
        when (switchIndex) {
            0 -> {
                longRef.markStartTimeSingle(
                    t as Disposable
                )
            }
            1 -> {
                longRef.markStartTimeCompletable(
                    t as Disposable
                )
            }
            else -> {
                longRef.markStartTimeObservable(
                    t as Disposable
                )
            }
        }
    }
}
