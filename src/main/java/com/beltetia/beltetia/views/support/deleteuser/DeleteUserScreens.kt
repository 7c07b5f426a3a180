/*
 * Defines the Cicerone screens for the delete-profile steps. Each screen creates its step fragment
 * and hands it a listener, so the chosen reason or the typed feedback goes back to whoever built
 * the screen.
 */
package com.beltetia.beltetia.views.support.deleteuser

import androidx.fragment.app.Fragment
import com.beltetia.domain.models.DeleteProfileReason
import com.beltetia.beltetia.views.match.inputv2.flow.SupportAppScreen
import com.beltetia.beltetia.views.support.deleteuser.feedback.DeleteProfileFeedbackFragment
import com.beltetia.beltetia.views.support.deleteuser.reason.DeleteUserReasonFragment

object DeleteUserScreens {

    /**
     * The listener receives the selected DeleteProfileReason, or null.
     */
    class DeleteReason(private var dataListener: (DeleteProfileReason?) -> Unit) : SupportAppScreen() {

        override fun getFragment(): Fragment {
            return DeleteUserReasonFragment.newInstance().apply {
                this.dataListener = this@DeleteReason.dataListener
            }
        }
    }

    /**
     * The reason chosen in the earlier step is passed to the feedback fragment, and the listener
     * receives the feedback text.
     */
    class Feedback(private val reason: DeleteProfileReason,
                                 private var dataListener: (String) -> Unit) : SupportAppScreen() {

        override fun getFragment(): Fragment {
            return DeleteProfileFeedbackFragment.newInstance(reason).apply {
                this.dataListener = this@Feedback.dataListener
            }
        }
    }
}
