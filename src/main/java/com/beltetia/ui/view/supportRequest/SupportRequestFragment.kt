/*
 * Runs one support request action between the signed-in user and another user found by slug:
 * sending a request, accepting a supporter's request, or accepting a request to become a
 * supporter. onCreate checks the current user's role against the requested action and either
 * closes the screen or sets block, which makes initView stop early. Otherwise initView observes
 * both view models and loads the other user, whose data fills the texts. The CTA then runs the
 * matching view model action on that user's id. A completed action is tracked and handed to the
 * Navigator, and errors appear in a dialog whose dismissal reports to the Navigator.
 */
package com.beltetia.ui.view.supportRequest

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.beltetia.domain.interactor.AuthInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.role.isSupporter
import com.beltetia.domain.models.supporters.SupportConnection
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.fullName
import com.beltetia.lib.extension.then
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.enabled
import com.beltetia.lib.extension.android.invisible
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.setImageTint
import com.beltetia.lib.extension.android.setOnClick
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.visibleInvisible
import com.beltetia.lib.observeAll
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.acceptSupporterRequestShown
import com.beltetia.ui.acceptedSupportRequest
import com.beltetia.ui.declineRequestPromptShown
import com.beltetia.ui.declinedSupportRequest
import com.beltetia.ui.extension.displayMessage
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.sendSupporterRequestShown
import com.beltetia.ui.supportRequestSent
import com.beltetia.ui.util.loadImage
import com.beltetia.ui.view.base.BaseFragment
import com.beltetia.ui.view.player.SupportRequestAction
import com.beltetia.ui.view.user.UserViewModel
import com.beltetia.ui.view.widget.LottieAnimationDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize
import kotlinx.android.synthetic.main.fragment_support_request.*

@AndroidEntryPoint
class SupportRequestFragment() : Hilt_SupportRequestFragment(R.layout.fragment_support_request) {
    // Holds the other user, loaded from params.userSlug; its id is the target of every send,
    // accept and decline call.
    val userViewModel by viewModels<UserViewModel>()
    // Supplies the current user and runs the request calls; its liveData emits a
    // SupportRequestAction when one finishes.
    val supportRequestViewModel by viewModels<SupportRequestViewModel>()
    @Inject lateinit var authInteractor: AuthInteractor

    @Parcelize
    data class Params(
        val userSlug: String,
        val requestAction: SupportConnection.SupportRequestType,
        val source: Origin
    ) : Parcelable

    // Lazy, so the arguments attached by with(params) in newInstance are read on first use rather
    // than at construction.
    val params by lazy { params<Params>() }
    // Routes every way out of the screen; onCompleteAction also receives params.source.
    interface Navigator				{
        fun onBack(from: SupportRequestFragment)
        fun onClose(from: SupportRequestFragment)
        fun onCompleteAction(from: SupportRequestFragment, action: SupportRequestAction, source: Origin)
        fun onError(from: SupportRequestFragment, exception: Throwable)
    }
    @Inject lateinit var navigator: Navigator
    // Set by the Logout button of the informative dialog, so that dialog's dismiss callback skips
    // navigator.onClose while signing out.
    var signingOut: Boolean = false
    // True when a non-supporter opens a request to become a supporter, or when there is no current
    // user. initView then stops after hiding the content, leaving only the blocking dialog.
    var block = false
    // Assigned only in onCreate when the view model has a user; if there is none, block is set and
    // initView returns before anything reads it.
    lateinit var currentUser: User

    companion object {
        fun newInstance(params: Params): SupportRequestFragment = SupportRequestFragment().with(params)
    }

    /*
region Life cycle
 */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val currentUser = supportRequestViewModel.currentUser
        if (currentUser == null) {
            // Reports through the error dialog, whose dismissal calls navigator.onError.
            onError(RuntimeException("No current user"))
            block = true
            return
        } else {
            this.currentUser = currentUser
        }
        // Acting on one's own profile is rejected before any role checks.
        if (params.userSlug == this.currentUser.userSlug) {
            RuntimeException("Cannot perform a support request action to oneself")
                .handleAndDisplay()
            // Closes through the navigator; the return skips the remaining checks.
            exit()
            return
        }
        // The allowed actions are: a supporter may SEND or ACCEPT_REQUEST_TO_BECOME_SUPPORTER, and
        // a non-supporter may only ACCEPT_SUPPORTER_REQUEST.
        if (this.currentUser.isSupporter()) {
            if (params.requestAction == SupportConnection.SupportRequestType.ACCEPT_SUPPORTER_REQUEST) {
                RuntimeException("Cannot accept a supporter request as a supporter")
                    .handleAndDisplay()
                exit()
                return
            }
        } else {
            if (params.requestAction == SupportConnection.SupportRequestType.SEND) {
                RuntimeException("Only a supporter can send a support request")
                    .handleAndDisplay()
                exit()
                return
            }
            if (params.requestAction == SupportConnection.SupportRequestType.ACCEPT_REQUEST_TO_BECOME_SUPPORTER) {
                block = true
                // showLogout adds a Logout button; dismissing the dialog closes the screen unless
                // sign-out was chosen.
                showInformativeDialog(R.string.utility_support_not_allowed.stringRes(requireContext()), true) {
                    if (!signingOut) navigator.onClose(this)
                }
            }
        }
    }

    override fun initView(view: View) {
        // Hidden until updateUser fills them. Invisible keeps the shield's layout space, while
        // gone removes the texts and button.
        shield_view.invisible()
        text_title.gone()
        text_subtitle.gone()
        button_cta.gone()
        // In the blocked case nothing is wired or loaded, so only the dialog from onCreate is
        // left.
        if (block) return
        // SEND gets a back arrow because back returns to the previous screen; both accept flows
        // get a close icon because back opens the decline dialog.
        image_back.setImageResource(when(params.requestAction) {
            SupportConnection.SupportRequestType.SEND -> R.drawable.ic_back
            SupportConnection.SupportRequestType.ACCEPT_SUPPORTER_REQUEST -> R.drawable.ic_close_24dp
            SupportConnection.SupportRequestType.ACCEPT_REQUEST_TO_BECOME_SUPPORTER -> R.drawable.ic_close_24dp
        })
        image_back.setImageTint(R.color.white)
        image_back.onClick{ onBackClicked() }
        button_cta.onClick {
            // Before the other user has loaded, the id is null and a tap does nothing.
            userViewModel.liveData.value?.id?.let { userId ->
                when (params.requestAction) {
                    SupportConnection.SupportRequestType.SEND -> supportRequestViewModel.send(userId)
                    SupportConnection.SupportRequestType.ACCEPT_SUPPORTER_REQUEST -> supportRequestViewModel.acceptASupporter(userId)
                    SupportConnection.SupportRequestType.ACCEPT_REQUEST_TO_BECOME_SUPPORTER -> supportRequestViewModel.acceptRequestToBecomeASupporter(userId)
                }
            }
        }
        // observeAll routes each stream to its data, loading and error handler in that order.
        userViewModel.liveData.observeAll(viewLifecycleOwner, ::updateUser, ::updateLoadingUser, ::onError)
        supportRequestViewModel.liveData.observeAll(viewLifecycleOwner, ::onActionComplete, ::updateLoadingAction, ::onError)
        userViewModel.init(params.userSlug)
        if (params.requestAction == SupportConnection.SupportRequestType.SEND) {
            Tracker.sendSupporterRequestShown()
        } else if (params.requestAction == SupportConnection.SupportRequestType.ACCEPT_SUPPORTER_REQUEST || params.requestAction == SupportConnection.SupportRequestType.ACCEPT_REQUEST_TO_BECOME_SUPPORTER) {
            // Both accept flows log the same event with the current user's role type.
            Tracker.acceptSupporterRequestShown(currentUser.roleType)
        }
    }

    // Always consumes the back press so onBackClicked decides what happens.
    override fun onBackPressed(): Boolean {
        onBackClicked()
        return true
    }

    /*
    endregion
     */

    /*
 *  region Update view
 */

    private fun onBackClicked() {
        when (params.requestAction) {
            SupportConnection.SupportRequestType.SEND -> navigator.onBack(this)
            SupportConnection.SupportRequestType.ACCEPT_SUPPORTER_REQUEST -> showDeclineDialog()
            SupportConnection.SupportRequestType.ACCEPT_REQUEST_TO_BECOME_SUPPORTER -> showDeclineDialog()
        }
    }
    private fun updateLoadingUser(loading: Boolean) {
        progress_shield.visibleGone(loading)
    }
    // While a request runs, the CTA becomes invisible, keeping its space for the spinner, and back
    // is disabled so no decline or close starts mid-request.
    private fun updateLoadingAction(loading: Boolean) {
        progress_cta.visibleGone(loading)
        button_cta.visibleInvisible(!loading)
        image_back.enabled(!loading)
    }
    // SEND shows the target's shield. The accept flows show the name and picture instead. The
    // string placeholder is "player" or "supporter" depending on the other user's role in the
    // flow, filled with the first name.
    private fun updateUser(user: User) {
        when (params.requestAction) {
            SupportConnection.SupportRequestType.SEND -> {
                shield_view.set(user.shield)
                shield_view.visible()
                supporter_user_content_group.gone()
                text_title.textOrGone(R.string.connection_request_send_title.stringRes(requireContext(), Pair("player", user.firstName)))
                text_subtitle.textOrGone(R.string.connection_request_send_subtitle.stringRes(requireContext(), Pair("player", user.firstName)))
                button_cta.textOrGone(R.string.connection_request_send_cta_title.stringRes(requireContext()))
            }
            SupportConnection.SupportRequestType.ACCEPT_SUPPORTER_REQUEST -> {
                shield_view.gone()
                supporter_user_content_group.visible()
                text_view_user_name.text = user.fullName
                profile_picture_view.loadImage(user.profilePicture)
                text_title.textOrGone(R.string.connection_request_player_receive_title.stringRes(requireContext(), Pair("supporter", user.firstName)))
                text_subtitle.textOrGone(R.string.connection_request_player_receive_subtitle.stringRes(requireContext(), Pair("supporter", user.firstName)))
                button_cta.textOrGone(R.string.connection_request_player_receive_cta_title.stringRes(requireContext()))
            }
            SupportConnection.SupportRequestType.ACCEPT_REQUEST_TO_BECOME_SUPPORTER -> {
                shield_view.gone()
                supporter_user_content_group.visible()
                text_view_user_name.text = user.fullName
                profile_picture_view.loadImage(user.profilePicture)
                text_title.textOrGone(R.string.connection_request_supporter_receive_title.stringRes(requireContext(), Pair("player", user.firstName)))
                text_subtitle.textOrGone(R.string.connection_request_supporter_receive_subtitle.stringRes(requireContext(), Pair("player", user.firstName)))
                button_cta.textOrGone(R.string.connection_request_supporter_receive_cta_title.stringRes(requireContext()))
            }
        }
    }
    /*
 *  endregion Update view
 */

    /*
 *  region Actions
 */
    private fun showDeclineDialog() {
        // Null if the user has not loaded yet; it is passed to the string as it is.
        val userFirstname = userViewModel.liveData.value?.firstName
        // Close exits without declining, Decline sends the decline, and Cancel only dismisses and
        // leaves the screen open.
        AlertDialog.Builder(requireContext(), R.style.AlertDialogThemeLight_Destructive)
            .setTitle(R.string.utility_warning)
            .setMessage(R.string.connection_request_decline_text.stringRes(requireContext(), Pair("player", userFirstname)))
            .setNegativeButton(R.string.utility_close) {
                    di, i ->   exit()
            }
            .setPositiveButton(R.string.utility_decline) {
                    di, i -> decline()
            }
            .setNeutralButton(R.string.utility_cancel, null)
            .show()
        Tracker.declineRequestPromptShown()
    }
    private fun decline() {
        // Without a loaded user no decline can be sent, so the screen is simply closed.
        val userId = userViewModel.liveData.value?.id
        if (userId != null) {
            // SEND never reaches here, because onBackClicked opens the decline dialog only for the
            // accept flows.
            when (params.requestAction) {
                SupportConnection.SupportRequestType.ACCEPT_SUPPORTER_REQUEST -> supportRequestViewModel.declineASupporter(userId)
                SupportConnection.SupportRequestType.ACCEPT_REQUEST_TO_BECOME_SUPPORTER -> supportRequestViewModel.declineToBecomeSupporter(userId)
                else -> null
            }
        } else {
            navigator.onClose(this)
        }
    }

    private fun onActionComplete(action: SupportRequestAction) {
        // Clearing the click handler stops a second tap from repeating a finished action.
        button_cta.setOnClick(null)
        when (action) {
            SupportRequestAction.SEND -> Tracker.supportRequestSent()
            SupportRequestAction.ACCEPT -> Tracker.acceptedSupportRequest(currentUser.roleType)
            SupportRequestAction.DECLINE -> Tracker.declinedSupportRequest(currentUser.roleType)
            else -> null
        }
        // SEND and ACCEPT wait for the success animation to end before completing; DECLINE and any
        // other action complete at once.
        when (action) {
            SupportRequestAction.SEND,
            SupportRequestAction.ACCEPT  -> showCheckmarkAnimation(action)
            else -> complete(action)
        }
    }

    private fun showCheckmarkAnimation(action: SupportRequestAction) {
        LottieAnimationDialogFragment.showSuccessDialog(childFragmentManager) {
            complete(action)
        }
    }
    // Passes params.source so the navigator knows where the request started.
    fun complete(action: SupportRequestAction) = navigator.onCompleteAction(this, action, params.source)
    private fun exit() = navigator.onClose(this)
    private fun showInformativeDialog(message: String, showLogout: Boolean, onDismiss: () -> Unit) {
        // With a Logout button the dialog uses the style that has a neutral button; otherwise it
        // uses the plain light style.
        val styleRes = showLogout then R.style.AlertDialogThemeLight_Destructive_Neutral ?: R.style.AlertDialogThemeLight

        with(AlertDialog.Builder(requireContext(), styleRes)) {
            setTitle(R.string.error_generic_title)
            setMessage(message)
            // Fires however the dialog closes, whether by OK, Logout or a cancel.
            setOnDismissListener { onDismiss() }
            setPositiveButton(R.string.utility_ok, null)
            if (showLogout) {
                setNeutralButton(R.string.utility_logout) { d, i ->
                    signingOut = true
                    // signingOut is set before signOut so the dismiss callback that follows sees
                    // it.
                    authInteractor.signOut()
                }
            }
            show()
        }
    }

    // Shows no Logout button; once the dialog is dismissed, the throwable is passed to
    // navigator.onError.
    fun onError(throwable: Throwable) {
        showInformativeDialog(throwable.displayMessage, false) {
            navigator.onError(this, throwable)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /*
 *  endregion Actions
 */
}
