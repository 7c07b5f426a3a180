/*
 * Declares the screen's navigation targets: match and training details, match input, team search,
 * support, external links and going back.
 */
package com.beltetia.ui.view.play

import com.beltetia.domain.models.Origin

interface ActivitiesNavigator {
    fun matchDetails(slug: String, source: Origin)
    fun matchInput(matchSlug: String, teamSlug: String, source: Origin)
    fun trainingDetail(activityId: String, source: Origin)
    fun findTeam(source: Origin)
    fun support()
    fun externalUrl(url: String)
    fun onBack()
}
