/*
 * Derives display values from a User. Supporters show the league of their supportingUser's team,
 * everyone else shows their own team's league, and the picture string is parsed into a Uri.
 */
package com.beltetia.ui.model.user

import android.net.Uri
import androidx.core.net.toUri
import com.beltetia.domain.models.role.UserRole
import com.beltetia.domain.models.user.User

val User.leagueDisplayText: String?
    get() = when (roleType) {
        UserRole.Type.SUPPORTER -> supportingUser?.team?.leagueName
        else                    -> team?.leagueName
    }

val User.profilePictureUri: Uri?
    get() = profilePicture?.toUri()
