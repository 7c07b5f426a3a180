/*
 * Wraps a profile visit record in a list row model that supplies a title, subtitle, image URL and
 * deeplink for display. The companion's newInstance picks the subclass from the visit's subtype.
 * Profile and Shortlist share user-based title, image and deeplink through UserVisit, while
 * Partner reads everything from the partner channel. Each instance fixes its id and month when it
 * is built, using one Calendar held in the companion and reused by all instances.
 */
package com.beltetia.ui.view.profile.connections.profileviews

import android.content.Context
import com.beltetia.domain.models.role.isScout
import com.beltetia.domain.models.role.isVideoScout
import com.beltetia.domain.models.user.ProfileVisit
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.clubName
import com.beltetia.domain.models.user.fullName
import com.beltetia.domain.utils.deeplinking.Deeplink
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.ui.R
import java.util.Calendar
import java.util.Date

sealed class ProfileVisitItem<T : ProfileVisit>(val id: String, val profileVisit: T) {
    /**
     * Falls back to the current time when the visit has no timestamp, although the constructor
     * itself still needs one (see init).
     */
    fun createdAt(): Date {
        return this.profileVisit.createdAt ?: Date()
    }

    /**
     * Zero-based month from Calendar.MONTH, so a visit made in March gives 2.
     */
    val monthOfYear: Int

    /**
     * Requires profileVisit.createdAt to be non-null, because a null value throws
     * NullPointerException here and no item is built. The shared calendar is overwritten on every
     * construction, so its time only reflects the item built most recently.
     */
    init {
        val createdAt = profileVisit.createdAt!!

        calendar.time = createdAt
        monthOfYear = calendar.get(Calendar.MONTH)
    }

    abstract fun title(): String?
    abstract fun subtitle(context: Context): String?
    abstract fun imageUrl(): String?
    abstract fun deeplink(context: Context): Deeplink?

    class Profile(visit: ProfileVisit.Profile) :
        UserVisit<ProfileVisit.Profile>(visit, visit.user!!) {

        // isScout is tested first, so a user for whom both checks hold gets the scout text. Both
        // formatted strings receive the club name under the key "club".
        override fun subtitle(context: Context): String? {
            return when {
                user.isScout() -> R.string.exposure_scout_cell_subtitle.stringRes(
                    context,
                    "club" to user.clubName
                )
                // Only the first video scout club is used, and with no clubs the value passed is
                // null.
                user.isVideoScout() -> R.string.exposure_video_scout_cell_subtitle.stringRes(
                    context,
                    "club" to user.videoScoutClubs?.firstOrNull()?.name
                )
                else -> user.clubName
            }
        }
    }

    class Shortlist(visit: ProfileVisit.Shortlist) :
        UserVisit<ProfileVisit.Shortlist>(visit, visit.user!!) {

        override fun subtitle(context: Context): String? {
            return profileVisit.shortlist?.localizedName
        }
    }

    /**
     * The id joins the user identifier and the visit timestamp's string form with an underscore,
     * so repeated visits by one user differ only by time. Subclasses must pass a non-null user,
     * which Profile and Shortlist force with !!.
     */
    abstract class UserVisit<T : ProfileVisit>(visit: T, val user: User) : ProfileVisitItem<T>(
        id = "${user.identifier}_${visit.createdAt}",
        profileVisit = visit
    ) {
        override fun title(): String {
            return user.fullName
        }

        override fun imageUrl(): String? {
            return user.profilePicture
        }

        override fun deeplink(context: Context): Deeplink? {
            return user.getDeeplink()
        }
    }

    /**
     * With no partner channel, the id template renders the text null before the timestamp.
     */
    class Partner(visit: ProfileVisit.Partner) :
        ProfileVisitItem<ProfileVisit.Partner>(
            id = "${visit.partnerChannel?.identifiable}_${visit.createdAt}",
            profileVisit = visit
        ) {

        override fun title(): String? {
            return profileVisit.partnerChannel?.name
        }

        override fun subtitle(context: Context): String? {
            // Sources other than profile and shortlist yield null, which skips the string lookup
            // and leaves no subtitle.
            return when (profileVisit.viewedFrom) {
                ProfileVisit.Partner.Source.PROFILE -> R.string.exposure_viewed_profile_cell_subtitle
                ProfileVisit.Partner.Source.SHORTLIST -> R.string.exposure_partner_channel_views_cell_subtitle
                else -> null
            }?.stringRes(context)
        }

        override fun imageUrl(): String? {
            return profileVisit.partnerChannel?.profilePicture
        }

        override fun deeplink(context: Context): Deeplink? {
            return profileVisit.partnerChannel?.getDeeplink()
        }

    }

    companion object {
        val calendar: Calendar = Calendar.getInstance()

        /**
         * The when has no else branch and names each ProfileVisit subtype, so adding a subtype
         * stops compiling until it gets a branch here.
         */
        fun newInstance(profileVisit: ProfileVisit) = when (profileVisit) {
            is ProfileVisit.Profile -> Profile(profileVisit)
            is ProfileVisit.Shortlist -> Shortlist(profileVisit)
            is ProfileVisit.Partner -> Partner(profileVisit)
        }
    }
}
