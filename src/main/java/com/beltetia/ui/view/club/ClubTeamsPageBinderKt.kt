/*
 * Exposes the club-teams view model shared through the fragment's hosting activity.
 */
@file:JvmName("ClubTeamsPageBinderKt")

package com.beltetia.ui.view.club

import androidx.fragment.app.activityViewModels

val ClubTeamsPageFragment.clubTeamsViewModel: ClubTeamsViewModel
    get() {
        val clubTeamsViewModel: ClubTeamsViewModel by activityViewModels()
        return clubTeamsViewModel
    }
