package rx.consumers

import com.beltetia.beltetia.utils.extensions.logElapsedOnError
import com.beltetia.beltetia.utils.extensions.logElapsedOnNext
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

// switchIndex 0 logs elapsed time for an emitted item, anything else for an error.
class ObservableNextErrorConsumer(val longRef: Ref.LongRef, val label: String, val switchIndex: Int) : Consumer<Any> {

    /**
     * Items pass through uncast, but the error branch casts t to Throwable, so a non-Throwable
     * value there throws ClassCastException.
     */
    override fun accept(t: Any) {
        when(switchIndex) {
            0 -> longRef.logElapsedOnNext(label, t)
            else -> longRef.logElapsedOnError(label, t as Throwable)
        }
    }
}
