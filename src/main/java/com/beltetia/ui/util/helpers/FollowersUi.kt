/*
 * Builds the follower summary text for a profile row and shows or hides a profile picture to match
 * it. The picture is hidden first and shown again only when a first follower can be named. If no
 * follower can be named, the text falls back to a plain total count, or to null.
 */
package com.beltetia.ui.util.helpers

import android.content.Context
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.fullName
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.visible
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView

fun getFollowersPluralText(
    context: Context,
    @PluralsRes followerPluralRes: Int,
    @StringRes singleFollowerStringRes: Int,
    @PluralsRes totalPluralRes: Int? = null,
    followerList: List<User>?,
    totalFollowerCount: Int,
    totalCount: Int,
    followerImage: ProfilePictureImageView?
): String? {
    // Hiding the picture first means every path that does not name a follower leaves it gone,
    // including the null result.
    followerImage?.gone()

    return followerList?.let {
        it.takeIf { totalFollowerCount > 0 }
    }
        ?.let {
            it.firstOrNull()?.let { user ->
                followerImage?.loadImage(user.profilePicture)
                followerImage?.visible()
                // Counts the followers other than the named one, so a totalFollowerCount of 3
                // gives 2, which becomes both the plural quantity and its argument.
                totalFollowerCount - 1
            }?.let { remainingCount ->
                if (remainingCount == 0) {
                    context.getString(singleFollowerStringRes, it[0].fullName)
                } else {
                    context.resources.getQuantityString(
                        followerPluralRes,
                        remainingCount,
                        it[0].fullName,
                        remainingCount
                    )
                }
            }
        }
        ?: totalCount.takeIf { it > 0 }?.let { count ->
            totalPluralRes?.let {
                // Reached when the list is null or empty, or when totalFollowerCount is not
                // positive. Text comes back only if totalCount is above zero and a plural resource
                // was given.
                context.resources.getQuantityString(
                    it,
                    count,
                    count
                )
            }
        }
}
