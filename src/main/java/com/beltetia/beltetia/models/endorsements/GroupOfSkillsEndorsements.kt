/*
 * Holds a titled group of endorsements as an expandable parent row, with a view type tag and a
 * child list that lives outside the parcelled state.
 */
package com.beltetia.beltetia.models.endorsements

import android.os.Parcel
import android.os.Parcelable
import com.bignerdranch.expandablerecyclerview.model.Parent
import com.beltetia.domain.models.endorsement.Endorsement
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GroupOfSkillsEndorsements(var title: String, var viewType: ViewType) : Parent<Endorsement>, Parcelable {

    enum class ViewType {
        VIEW_TYPE_ENDORSEMENT_LOOP,
        VIEW_TYPE_ENDORSE_PLAYER,
        VIEW_TYPE_SELECT,
        VIEW_TYPE_PENDING_ENDORSEMENT,
        VIEW_TYPE_SKILL_EXPLAINER,
        VIEW_TYPE_HEADER
    }

    /**
     * Declared in the body, so it is not written to the parcel: a group rebuilt from a Parcel
     * starts with null here and shows no children until the list is set again.
     */
    @IgnoredOnParcel
    var endorsementList: List<Endorsement>? = null

    /**
     * Swaps null for an empty list before returning, so callers never get null; for example, a
     * freshly unparcelled group returns an empty list.
     */
    override fun getChildList(): List<Endorsement> {
        if (endorsementList == null) {
            endorsementList = emptyList()
        }
        return endorsementList!!
    }

    override fun isInitiallyExpanded(): Boolean {
        return true
    }
}
