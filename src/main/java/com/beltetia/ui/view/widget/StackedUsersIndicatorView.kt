/*
 * Shows up to three user pictures plus a count badge. set does the work, and setFriends and
 * setUsers only turn their inputs into a URL list and delegate to it. A null or empty list, or a
 * count of zero or less, hides every slot and the badge. When the count is above three, the badge
 * appears and all three picture slots are forced visible.
 */
package com.beltetia.ui.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.domain.models.Friends
import com.beltetia.domain.models.user.User
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.imageview.WebImageView
import kotlinx.android.synthetic.main.include_friends_indicator_view.view.*

/**
 * Up to three overlapping user pictures, with a count shown when there are more than three users.
 */
class StackedUsersIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.include_friends_indicator_view, this)
        // The minimum height keeps 20dp of space even when every child is gone.
        minHeight = 20.dp
    }

    // Loads the picture, then lets visibleGone set the slot's visibility from the same url.
    fun WebImageView.loadOrGone(url: String?) {
        loadImage(url)
        visibleGone(url)
    }

    @JvmOverloads
    fun set(usersImages: List<String?>?, count: Int = usersImages?.size ?: 0) {
        // The early return also guards the usersImages[0] read below.
        if (usersImages == null || count <= 0 || usersImages.isEmpty()) {
            fb_profile_image_1.visibility = View.GONE
            fb_profile_image_2.visibility = View.GONE
            fb_profile_image_3.visibility = View.GONE
            container_count.visibility = View.GONE
            return
        }
        fb_profile_image_1.loadOrGone(usersImages[0])
        // getOrNull hands a null to the second and third slots when the list has only one or two
        // entries, instead of throwing.
        fb_profile_image_2.loadOrGone(usersImages.getOrNull(1))
        fb_profile_image_3.loadOrGone(usersImages.getOrNull(2))

        text_count.text = count.toString()
        // The text is set even when hidden: count 4 shows a badge reading 4, while count 3 leaves
        // the badge gone.
        container_count.visibility = if (count > 3) View.VISIBLE else View.GONE

        // With the badge shown, all three slots are made visible, overriding loadOrGone for null
        // URLs.
        if (container_count.visibility == View.VISIBLE) {
            fb_profile_image_1.visible()
            fb_profile_image_2.visible()
            fb_profile_image_3.visible()
        }
    }

    fun setFriends(friends: Friends?) {
        // Null friends clears the view, and the count is the size of the URL list.
        friends?.let { set(it.profilePictureUrls) } ?: set(null)
    }

    /** Shows all three picture slots with their placeholder picture, and no count. */
    fun setDefaultPlaceholders() {
        for (image in listOf(fb_profile_image_1, fb_profile_image_2, fb_profile_image_3)) {
            image.setImageResource(image.placeholderImageResource)
            image.visible()
        }
        container_count.visibility = View.GONE
    }

    fun setStrokeWith(width: Int) {
        fb_profile_image_1.setStrokeWidth(width)
        fb_profile_image_2.setStrokeWidth(width)
        fb_profile_image_3.setStrokeWidth(width)
    }

    // URLs keep user order, and the full user count is passed so that more than three users shows
    // the badge.
    fun setUsers(users: List<User>) {
        val urls: MutableList<String?> = mutableListOf()
        for (index in 0 until users.size) {
            urls.add(users[index].pictureUrl)
        }
        set(urls, users.size)
    }
}
