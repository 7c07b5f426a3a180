/*
 * Turns the referring parameters of the latest Branch link open into a deeplink URI and optional
 * invite details. loadBranchData reads the SDK's stored params and rebuilds a
 * BranchUniversalObject and the referred LinkProperties from them. It picks a deeplink from custom
 * metadata or the canonical path, then classifies the invite by metadata keys and by the
 * deeplink's path. Along the way it records tracking events and a first-session flag in shared
 * preferences. When there is no link data it returns an empty BranchResult.
 */
package com.beltetia.beltetia.utils.helpers

import android.net.Uri
import com.beltetia.data.DataApp
import com.beltetia.domain.models.invite.HighlightRequestInviteInfo
import com.beltetia.domain.models.invite.InviteInfo
import com.beltetia.domain.models.invite.SupporterInviteInfo
import com.beltetia.domain.models.invite.TeamInviteInfo
import com.beltetia.domain.models.supporters.SupportConnection
import com.beltetia.domain.utils.deeplinking.DeeplinkType
import com.beltetia.lib.extension.letNotNull
import com.beltetia.ui.Tracker
import com.beltetia.utils.TLog
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.util.LinkProperties

class BranchHelper {
    companion object {
        /**
         * Takes no arguments and reads global Branch and shared-preference state, so its result
         * depends on the last link the SDK processed.
         */
        @JvmStatic
        fun loadBranchData(): BranchResult {
            // this is the branch data
            val json = Branch.getInstance().latestReferringParams
            TLog.d("loadBranchData json: $json")
            // An empty JSON object means no link opened the app, so nothing else is read.
            if(json.length() == 0) {
                return BranchResult()
            }
            val universalObject = BranchUniversalObject.createInstance(json)
            val linkProperties = LinkProperties.getReferredLinkProperties()
            if(universalObject != null && linkProperties != null) {
                // The stored flag stays false until the first-session step below writes true,
                // which keeps the install event from being tracked twice.
                val isFirstSession = DataApp.sharedPreferences.getBoolean("isFirstSession", false)
                val metadata = universalObject.contentMetadata.customMetadata
                val canonicPath = universalObject.metadata["\$deeplink_path"] as String?
                var deeplink = metadata["deeplink"] as String?
                // Fall back to the canonical path when no explicit deeplink is given
                if(deeplink.isNullOrBlank() && canonicPath != null) {
                    // An explicit "deeplink" entry wins. The app-scheme URI takes the part after
                    // "//", or the whole path when it has none.
                    val deeplinkComponents = canonicPath.substringAfter("//")
                    if(deeplinkComponents != null) {
                        deeplink = "com.beltetia.beltetia://$deeplinkComponents"
                    }
                }
                val isFirstSessionStr = metadata["+is_first_session"] as String?
                var inviteInfo: InviteInfo? = null
                // Metadata values are strings, so only a value that toBoolean reads as "true"
                // (case-insensitive) marks a first session, and a missing value counts as false.
                val isFirstSessionInt = isFirstSessionStr != null && isFirstSessionStr.toBoolean()

                // The invite type is chosen in order: a team_slug entry wins regardless of the
                // deeplink, then a supporter-invite path, then a highlight-request path, so at
                // most one InviteInfo is built.
                val teamSlug = metadata["team_slug"] as String?
                if(teamSlug != null) {
                    // Uses the same string rule as the first-session flag, so a missing value or
                    // anything other than "true" gives a non-coach invite.
                    val asCoach = metadata["as_coach"] as String?
                    inviteInfo = InviteInfo(
                        teamInvite = TeamInviteInfo(teamSlug, asCoach != null && asCoach.toBoolean()))
                } else if (deeplink.isSupporterInvite()) {
                    // Without a user_slug this path leaves inviteInfo null even though the
                    // deeplink matched.
                    val userSlug = metadata["user_slug"] as String?
                    if (userSlug != null) {
                        inviteInfo = InviteInfo(
                            supporterInvite = SupporterInviteInfo(userSlug, SupportConnection.SupportRequestType.ACCEPT_REQUEST_TO_BECOME_SUPPORTER))
                    }
                } else if (deeplink.isRequestHighlightInvite()) {
                    // Both IDs are read as metadata entries and passed as a pair to letNotNull,
                    // and inviteInfo takes whatever it returns.
                    val result = (metadata["requester_user_id"] to metadata["match_id"]).letNotNull { requesterUserId, matchId ->
                        InviteInfo(
                            highlightRequestInvite = HighlightRequestInviteInfo(requesterUserId, matchId))
                    }
                    inviteInfo = result
                }
                TLog.d("loadBranchData metadata: $metadata")
                // Worked case: the link says first session and the stored flag is false, so
                // appInstalled fires; the flag is then stored as true, so a later first-session
                // link skips it. smartLinkOpened fires on every call that gets this far.
                if(isFirstSessionInt && !isFirstSession) {
                    Tracker.appInstalled(linkProperties, universalObject.contentMetadata)
                }
                Tracker.smartLinkOpened(linkProperties, universalObject.contentMetadata)
                // A null deeplink yields a null URI rather than an empty one.
                val deeplinkUri = deeplink?.let { Uri.parse(it) }
                if(isFirstSessionInt) {
                    DataApp.sharedPreferences.edit().putBoolean("isFirstSession", true).apply()
                }
                Branch.getInstance().onGoogleInstallReferrerEventsFinished()
                return BranchResult(deeplinkUri, inviteInfo)
            } else {
                return BranchResult()
            }
        }

        /**
         * This is a substring match, so the notifications path anywhere in the deeplink counts,
         * for example with a query string after it.
         */
        private fun String?.isRequestHighlightInvite(): Boolean {
            return this != null && this.contains(DeeplinkType.NOTIFICATIONS.path)
        }

        private fun String?.isSupporterInvite(): Boolean {
            return this != null && this.contains(DeeplinkType.ANSWER_REQUEST_TO_BECOME_A_SUPPORTER.path)
        }
    }

    /**
     * Both fields default to null, which is what every early return relies on.
     */
    class BranchResult(val deepLinkUri: Uri? = null,
                       val inviteInfo: InviteInfo? = null)
}
