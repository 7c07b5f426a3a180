/*
 * Holds the fields shared by every post card model, read from the JSON keys named in the Json
 * annotations and falling back to the constructor defaults. cardAction folds the two action fields
 * into one sealed Action. The nested enums give the JSON names for size and theme. Cards that
 * contain other cards implement NestedPostCard so that find can search inside them.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.brands.BrandImpression
import com.beltetia.domain.models.card.AlertAction
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.moshi.FallbackEnum
import java.io.Serializable
import kotlin.jvm.Transient

open class PostCard(
    @Json(name = "id") var id: String? = null,
    @Json(name = "card_action") open var action: CtaAction? = null,
    @Json(name = "alert_action") open var alertAction: AlertAction? = null,
    @Json(name = "size") open var size: Size? = Size.WRAP_HEIGHT_MATCH_WIDTH,
    @Json(name = "theme") open var theme: Theme = Theme.LIGHT,
    @Json(name = "type") var type: PostCardType? = PostCardType.UNKNOWN,
    @Json(name = "position") var position: Int? = null
) : Serializable {

    @Json(name = "show_share") var showShare: Boolean? = null
    var succeedsSponsor: Boolean = false
    var precedesAction: Boolean = false
    var succeedsSameType: Boolean = false

    var requestViewRefresh: Boolean = false
    var displayContext: DisplayContext? = null
    open val brandImpression: BrandImpression? = null

    open val ctaType: String? = null

    @Transient
    open var source: Origin = Origin.UNKNOWN

    /**
     * Yields Cta whenever action is set, even if alertAction is also set; Alert only when action
     * is null; null when both are null.
     */
    open val cardAction: Action?
        get() = action?.let { Action.Cta(it) }
            ?: alertAction?.let { Action.Alert(it) }

    @FallbackEnum(name = "WRAP_HEIGHT_MATCH_WIDTH")
    enum class Size {
        @Json(name = "tile") TILE,
        @Json(name = "medium") MEDIUM,
        @Json(name = "large") LARGE,
        @Json(name = "match_1") MATCH_1,
        @Json(name = "match_2") MATCH_2,
        @Json(name = "match_3") MATCH_3,
        /**
         * WRAP_HEIGHT_MATCH_WIDTH and CUSTOM carry no Json name, so Moshi matches them by their
         * constant names.
         */
        WRAP_HEIGHT_MATCH_WIDTH,
        CUSTOM
    }

    enum class DisplayContext {
        FEED_STORY
    }

    sealed class Action {
        class Cta(val ctaAction: CtaAction) : Action()
        class Alert(val alertAction: AlertAction) : Action()
    }

    enum class Theme {
        @Json(name = "light") LIGHT,
        @Json(name = "dark") DARK;

        /**
         * The when has no else branch, so a new Theme constant will not compile until it is mapped
         * here; LIGHT becomes NORMAL, not a LIGHT theme.
         */
        fun toElementCardTheme(): ElementCard.Theme {
            return when (this) {
                LIGHT -> ElementCard.Theme.NORMAL
                DARK -> ElementCard.Theme.DARK
            }
        }
    }

    @Suppress("EqualsOrHashCode")
    override fun equals(other: Any?) = super.equals(other)

    @Suppress("EqualsOrHashCode")
    override fun hashCode() = super.hashCode()

    /**
     * Implemented by cards that hold child cards; find recurses into getCards, and a null list is
     * skipped.
     */
    interface NestedPostCard {
        fun getCards(): List<PostCard>?
    }
}
