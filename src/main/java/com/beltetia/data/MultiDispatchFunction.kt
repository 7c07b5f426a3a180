/*
 * Routes one RxJava mapping step to one of three static helpers, chosen by a selector that is
 * fixed at construction. Selector 0 calls MediaUploader.uploadMediaFile, 1 calls
 * GenericAPIImpl.toPostCardsPageResult, and any other value calls
 * ScheduleViewModel.loadCalendarEventCards. In every case the emitted value is passed as the last
 * argument, after the four captured operands.
 */
package com.beltetia.data

import com.beltetia.data.service.GenericAPIImpl
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.media.MediaForUpload
import com.beltetia.domain.models.media.MediaUploadMetadata
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.domain.models.postcard.PostCardsEndpoint
import com.beltetia.domain.utils.Theme
import com.beltetia.beltetia.views.coach.schedule.ScheduleViewModel
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.UUID
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Ref

class MultiDispatchFunction(
    val operand1: Any?,
    val operand2: Any?,
    val operand3: Any?,
    val operand4: Serializable?,
    val selector: Int
) : io.reactivex.functions.Function<Any?, Any?> {

    override fun apply(t: Any?): Any? {
        val value: Any? = when (selector) {
            // operand3 may be null because it is cast to a nullable Function3. operand4 must be a
            // Ref.ObjectRef, a mutable holder that the helper shares with whoever created this
            // function.
            0 -> MediaUploader.uploadMediaFile(operand1 as MediaUploader, operand2 as MediaForUpload, operand3 as Function3<MediaUploader, UUID, MediaForUpload, Unit>?, operand4 as Ref.ObjectRef<UUID?>, t as MediaUploadMetadata)
            1 -> GenericAPIImpl.toPostCardsPageResult(operand1 as Origin, operand2 as Theme, operand3 as PostCard.DisplayContext?, operand4 as PostCardsEndpoint, t as List<PostCard>)
            else -> ScheduleViewModel.loadCalendarEventCards(operand1 as ScheduleViewModel, operand2 as SimpleDateFormat, operand3 as Calendar, operand4 as Calendar, t as List<Nothing>)
        }

        return value
    }
}
