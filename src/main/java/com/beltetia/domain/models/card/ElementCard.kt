/*
 * Card model read from JSON by Moshi and passed between screens as a Parcelable, holding an
 * ordered list of elements. The setters for source, userSlug, theme and isEditable keep the value
 * on the card and copy it to each element. The init block runs three of these setters, so values
 * given to the constructor reach the elements. Two computed hashes sum up the element list, one by
 * element types and one by element hashCodes.
 */
package com.beltetia.domain.models.card

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.Identifiable
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.interfaces.Editable
import com.beltetia.domain.models.moshi.FallbackEnum

import java.io.Serializable

import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ElementCard(
        @Json(name = "id")
        var id: String,
        @Json(name = "style")
        var style: Style = Style.NORMAL,
        @Json(name = "elements")
        var elements: List<Element<*>>,
        var _userSlug: String? = null,
        var _theme: Theme = Theme.NORMAL,
        var _isEditable: Boolean = false,
        var isEmptySpaceCard: Boolean? = false) : Identifiable, Serializable, Parcelable {


    val emptySpaceSize = 0

    /**
     * Not written to a parcel or by Java serialization, and it starts as UNKNOWN.
     */
    @IgnoredOnParcel
    @Transient
    var source = Origin.UNKNOWN
        set(value) {
            field = value
            elements.forEach { it.source = value }
        }

    var userSlug: String?
        get() = _userSlug
        set(value) {
            _userSlug = value
            elements.forEach {
                // Only elements with no owner of their own take the card's slug, so an existing
                // ownerSlug is kept.
                if (it.ownerSlug == null) {
                    it.ownerSlug = _userSlug
                }
            }
        }

    var theme: Theme
        get() = _theme
        set(value) {
            _theme = value
            elements.forEach {
                it.theme = _theme
            }
        }

    var isEditable: Boolean
        get() = _isEditable
        set(value) {
            _isEditable = value
            elements.forEach {
                // Elements that do not implement Editable are left as they are.
                if (it is Editable) {
                    it.setEditable(_isEditable)
                }
            }
        }

    /**
     * Each setter copies its value to the elements. The source setter is not run here, so elements
     * keep their own source until it is set.
     */
    init {
        this.userSlug = _userSlug
        this.theme = _theme
        this.isEditable = _isEditable
    }

    /**
     * Must be called on purpose, because init does not set cardId on the elements.
     */
    fun setElementsCardId() {
        elements.forEach { it.cardId = this.id }
    }

    val cardViewType: Int
        get() {
            val builder = StringBuilder()
            // Only the sequence of element types counts, so two cards with the same types in the
            // same order get the same value.
            for (e in elements) {
                builder.append(e.type.hashCode())
            }
            return builder.toString().hashCode()
        }

    val elementsHash: Int
        get() {
            val builder = StringBuilder()
            // The value changes when any element's hashCode changes or when the elements are
            // reordered.
            for (e in elements) {
                builder.append(e.hashCode())
            }
            return builder.toString().hashCode()
        }

    @FallbackEnum(name = "NORMAL")
    enum class Style {
        @Json(name = "normal")
        NORMAL,
        @Json(name = "elevated")
        ELEVATED,
        @Json(name = "edge-to-edge")
        EDGE_TO_EDGE,
        /**
         * Has no Json name, so Moshi reads and writes it by its constant name.
         */
        TILE
    }

    @FallbackEnum(name = "NORMAL")
    enum class Theme {
        @Json(name = "normal")
        NORMAL,
        @Json(name = "dark")
        DARK
    }

    /**
     * Exposes the card id as the string the Identifiable interface needs.
     */
    override val idAsString: String
        get() = id
}
