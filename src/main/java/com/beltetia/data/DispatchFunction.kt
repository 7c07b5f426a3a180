/*
 * Adapts several static callbacks to the RxJava Function interface, so one class can act as the
 * mapper at different points of a stream. The constructor fixes three captured operands and a
 * selector. Each apply call uses the selector to pick a target, casts the captured operands and
 * the emitted value to that target's parameter types, and returns the target's result. The operand
 * slots mean something different for each selector, so the caller must fill them in the order the
 * matching branch casts them.
 */
package com.beltetia.data

import android.content.Context
import com.beltetia.data.service.ClubApiImpl
import com.beltetia.data.service.MediaGraphQLAPIImpl
import com.beltetia.data.service.PostCardAPIImpl
import com.beltetia.domain.apimodels.GraphContainer
import com.beltetia.domain.models.Gender
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.media.MediaForUpload
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.models.media.MediaUploadMetadata
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.domain.models.share.OpenGraphSharable
import com.beltetia.domain.models.share.ShareMethod
import com.beltetia.domain.models.team.Season
import com.beltetia.domain.models.user.User
import com.beltetia.domain.utils.Theme
import com.beltetia.ui.util.ShareHelper
import kotlin.jvm.internal.Ref

/**
 * Selector values 0 to 4 pick a named branch, and every other value, negatives included, falls
 * through to the share branch. If an operand does not match the type its branch expects, the cast
 * throws inside apply, and RxJava then delivers that throwable to the stream's error path.
 */
class DispatchFunction(val operand1: Any?, val selector: Int, val operand2: Any?, val operand3: Any?) : io.reactivex.functions.Function<Any?,Any?> {
    override fun apply(p1: Any?): Any? {
        return when (selector) {
            0 -> {
                // The Ref.ObjectRef is handed over as the same mutable holder, so whatever the
                // helper stores in it can be seen by anyone else who holds that reference.
                val operand1 = this.operand1 as Ref.ObjectRef<*>
                val operand2 = this.operand2 as MediaForUpload
                val operand3 = this.operand3 as MediaUploadMetadata
                val isNew = p1 as String

                MediaUploader.createMediaToCreate(operand1, operand2, operand3, isNew)
            }
            1 -> {
                val graph = p1 as GraphContainer
                val gender = this.operand2 as Gender
                // The team id is cast to a nullable type, so a null operand3 is accepted here,
                // unlike the non-null casts.
                val teamId = this.operand3 as Int?
                val season = this.operand1 as Season

                ClubApiImpl.toClubTeams(season, gender, teamId, graph)
            }
            2 -> {
                val unit = p1 as Unit
                val tempIds = this.operand2 as List<Int?>
                val mention = this.operand3 as User
                val item = this.operand1 as MediaItem

                MediaGraphQLAPIImpl.applyTagUser(item, tempIds, mention, unit)
            }
            3 -> {
                // Only the fact that p1 is a List is checked at runtime, and its element type is
                // not.
                val items = p1 as List<Nothing>
                val service = this.operand1 as MediaGraphQLAPIImpl
                val tempMediaId = this.operand2 as String
                val listIndex = this.operand3 as Int?

                MediaGraphQLAPIImpl.addSkillAfterFetch(service, tempMediaId, listIndex, items)
            }
            4 -> {
                val postCard = p1 as PostCard
                val transientDisplayContext = this.operand3 as PostCard.DisplayContext
                val theme = this.operand2 as Theme
                // In this branch the slots are operand1 for origin, operand2 for theme and
                // operand3 for the display context, with the refreshed card arriving as the
                // emitted value.
                val origin = this.operand1 as Origin

                PostCardAPIImpl.processRefreshedPostCard(origin, theme, transientDisplayContext, postCard)
            }
            else -> {
                // In the fallback branch the emitted value is the sharable, and the Android
                // Context comes from operand1.
                val sharable = p1 as OpenGraphSharable
                val context = this.operand1 as Context
                val origin = this.operand2 as Origin
                val shareMethod = this.operand3 as ShareMethod

                ShareHelper.openShareAfterLink(context, origin, shareMethod, sharable)
            }
        }
    }
}
