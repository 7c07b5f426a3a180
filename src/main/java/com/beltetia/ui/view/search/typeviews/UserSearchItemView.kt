/*
 * Fills a user search row with the profile picture, an optional club logo, the full name and a
 * subtitle. The subtitle shows the role name for supporters and the club name for everyone else.
 * At construction it rearranges the shared constraints so that the subtitle sits at the bottom of
 * the row. The follow button appears only while no query is set and the user is not already
 * followed.
 */
package com.beltetia.ui.view.search.typeviews

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.domain.models.role.isSupporter
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.clubName
import com.beltetia.domain.models.user.fullName
import com.beltetia.lib.extension.android.invisible
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.dp
import com.beltetia.ui.R
import com.beltetia.ui.references.image_form
import com.beltetia.ui.references.logo_club
import com.beltetia.ui.references.profile_image
import com.beltetia.ui.references.text_subtitle
import com.beltetia.ui.references.text_title

class UserSearchItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : GenericSearchItemView<User>(context, attrs, defStyle, R.layout.item_search_user) {
    override fun bind(value: User) {
        profile_image.loadImage(value.profilePicture)
        logo_club.url = value.clubLogo
        // Visibility is keyed on the clubLogo value itself, not on the image loading.
        logo_club.visibleGone(value.clubLogo)

        // Repeats the init step so a reused row keeps image_form hidden while still reserving its
        // space.
        image_form.invisible()

        text_title.textOrGone(value.fullName)
        text_subtitle.textOrGone(if (value.isSupporter()) value.role?.localizedName else value.clubName)

        // A non-empty query hides the follow button even for unfollowed users, while a null or ""
        // query combined with isFollowing false shows it.
        val followVisible = query.isNullOrEmpty() && !value.isFollowing
        requireFollowView.visibleGone(followVisible)
        if (followVisible) {
            setFollow(value)
        }
    }

    init {
        image_form.invisible()

        (text_title.layoutParams as ConstraintLayout.LayoutParams).apply {
            // This margin applies only when the view it is bottom-constrained to is gone, giving
            // 12 dp of spacing below the title.
            goneBottomMargin = 12.dp
            text_title.layoutParams = this
        }


        (text_subtitle.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Clears the link to the view below so that the subtitle can be anchored to the
            // parent's bottom with a 12 dp margin instead, while keeping its other margins.
            bottomToTop = ConstraintLayout.LayoutParams.UNSET
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            setMargins(leftMargin, topMargin, rightMargin, 12.dp)

            // Reassigns the params so that the changes are applied to the view.
            text_subtitle.layoutParams = this
        }
    }
}
