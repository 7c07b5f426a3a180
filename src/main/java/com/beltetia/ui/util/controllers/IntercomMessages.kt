package com.beltetia.ui.util.controllers

import android.text.TextUtils

import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.interactor.IntercomCallback
import com.beltetia.domain.interactor.IntercomInteractor
import com.beltetia.domain.models.IntercomApiModels
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.intercom.IntercomOrigin
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.UiApp
import com.beltetia.utils.TLog
import com.beltetia.utils.TToast

import io.intercom.android.sdk.Intercom

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IntercomMessages @Inject constructor(
        val currentUserInteractor: CurrentUserInteractor,
        val intercomInteractor: IntercomInteractor
) {
    companion object {
        /// This is used to ensure that messages are only posted once.
        /// Uniqueness is checked by the message body.
        ///
        /// The list only lives in memory, so it is reset when the app is restarted (terminated).
        private val sentMessagesList = ArrayList<String>()
    }

    /// A generic post where the user provides the text message with no additional case specific formatting.
    private fun registerAndPostMessage(inputOrigin: IntercomOrigin?, messageText: String, callback: IntercomCallback) {
        // Generic posts always skip text identical to one already sent in this process.
        registerAndPostMessage(inputOrigin, messageText, "", true, callback)
    }

    fun displayMessageComposer() {
        // The user is registered with Intercom before the composer opens.
        intercomInteractor.registerUser()
        Intercom.client().displayMessageComposer()
    }

    fun displayMessenger(source: Origin) {
        intercomInteractor.registerUser()
        Intercom.client().displayMessenger()
        Tracker.intercomConversationsShown(Intercom.client().unreadConversationCount, source)
    }

    fun postCantFindMyClub(searchQueryInput: String?, source: Origin, callback: IntercomCallback) {
        Tracker.clubNotFound(searchQueryInput, source)
        // An empty or null query becomes "no_input", so the placeholder is never blank.
        val queryVal = if (TextUtils.isEmpty(searchQueryInput)) "no_input" else searchQueryInput
        val message = UiApp.getLocalizedString(R.string.intercom_find_club_help, "query" to queryVal)
        registerAndPostMessage(IntercomOrigin.CANT_FIND_MY_CLUB, message, callback)
    }

    fun postCantFindMyOpponent(searchQueryInput: String, callback: IntercomCallback) {
        val queryVal = if (TextUtils.isEmpty(searchQueryInput)) "no_input" else searchQueryInput
        val message = UiApp.getLocalizedString(R.string.intercom_find_opponent_club_help, "query" to queryVal)
        registerAndPostMessage(IntercomOrigin.CANT_FIND_OPPONENT, message, callback)
    }

    fun postCantFindMyTeam(clubName: String?, clubSlug: String?, source: Origin?, callback: IntercomCallback) {
        Tracker.teamNotFound(clubSlug, source)
        // The slug is appended outside the localized string, so a null slug appears as the text
        // "null".
        val message = UiApp.getLocalizedString(R.string.intercom_find_team_help, "club" to clubName) + " (slug: \"$clubSlug\")"
        registerAndPostMessage(IntercomOrigin.CANT_FIND_MY_TEAM, message, callback)
    }

    fun postRequestJoinTopTeam(team: String, league: String, callback: IntercomCallback) {
        val message = UiApp.getLocalizedString(R.string.intercom_request_join_top_team, "team" to team, "league" to league)
        // The team name is reused in the auto-reply. Duplicate handling is off, so repeated
        // requests are posted each time.
        registerAndPostMessage(IntercomOrigin.TOP_TEAM_REQUEST, message, team, false, callback)
    }

    /**
     * Posts an automatic Intercom response to the user directly.
     * When duplicates are handled, nothing is sent for the exact same input as
     * a previously sent message.
     */
    private fun registerAndPostMessage(inputOrigin: IntercomOrigin?, messageText: String, caseSpecificText: String, handleDuplicates: Boolean, callback: IntercomCallback) {
        // -- Rate limit
        // Do not post if the message matches any of the previous ones.
        if (handleDuplicates && sentMessagesList.contains(messageText)) {
            TLog.i("registerAndPostMessage already sent identical message. Ignoring and returning success. Message: $messageText")
            // A skipped duplicate still reports success (200), so callers treat it as delivered.
            callback.success(200)
            return
        }

        if (UiApp.currentUser == null) {
            TToast.executeShort(UiApp.app, R.string.error_unknown_retry)
            // This path only shows a toast and never invokes the callback.
            return
        }
        // The text is recorded before posting, even when duplicates are not handled, and dropped
        // again if the post fails. Any later identical text with duplicate handling on is then
        // answered with success and not posted.
        sentMessagesList.add(messageText)
        // -- Message
        val message = if (UiApp.currentUser?.slug != null) {
            // The user's message is null when there is no slug, and it is passed to postMessage as
            // null.
            IntercomApiModels.Message(
                    UiApp.currentUser?.slug!!,
                    "[AUTO] $messageText")
        } else null

        // Each known origin greets the user by first name. Any other origin, including null, gets
        // this fixed English text.
        val adminReplyText: String = when (inputOrigin) {
            IntercomOrigin.CANT_FIND_MY_CLUB ->
                UiApp.getLocalizedString(R.string.intercom_find_club_auto_reply, "user" to UiApp.currentUser?.firstName)
            IntercomOrigin.CANT_FIND_MY_TEAM ->
                UiApp.getLocalizedString(R.string.intercom_find_team_auto_reply, "user" to UiApp.currentUser?.firstName)
            IntercomOrigin.CANT_FIND_MY_AGE_GROUP ->
                UiApp.getLocalizedString(R.string.intercom_find_age_group_auto_reply, "user" to UiApp.currentUser?.firstName)
            IntercomOrigin.CANT_FIND_OPPONENT ->
                UiApp.getLocalizedString(R.string.intercom_find_opponent_club_auto_reply, "user" to UiApp.currentUser?.firstName)
            IntercomOrigin.FLAG_KICKOFF ->
                UiApp.getLocalizedString(R.string.intercom_match_details_auto_reply, "user" to UiApp.currentUser?.firstName, "flag_type" to UiApp.getLocalizedString(R.string.flag_type_definite_singular_kickoff))
            IntercomOrigin.FLAG_OPPONENT ->
                UiApp.getLocalizedString(R.string.intercom_match_details_auto_reply, "user" to UiApp.currentUser?.firstName, "flag_type" to UiApp.getLocalizedString(R.string.flag_type_definite_singular_opponent))
            IntercomOrigin.FLAG_RESULT ->
                UiApp.getLocalizedString(R.string.intercom_match_details_auto_reply, "user" to UiApp.currentUser?.firstName, "flag_type" to UiApp.getLocalizedString(R.string.flag_type_definite_singular_result))
            IntercomOrigin.TOP_TEAM_REQUEST ->
                UiApp.getLocalizedString(R.string.intercom_request_join_top_team_auto_reply, "user" to UiApp.currentUser?.firstName, "team" to caseSpecificText)
            else -> "Internal composing automatic message (Android)"
        }

        val adminReply = IntercomApiModels.AdminMessage(UiApp.currentUser?.slug, adminReplyText)
        // The topic is null when the origin is null.
        val topic = inputOrigin?.tag

        intercomInteractor.postMessage(message, adminReply, topic, object : IntercomCallback by callback {
            override fun failure(throwable: Throwable) {
                sentMessagesList.remove(messageText)
                callback.failure(throwable)
            }
        })
    }
}
