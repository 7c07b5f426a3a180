/*
 * Shows share buttons for a team invite, hiding the Snapchat, Messenger and WhatsApp buttons when
 * those apps are not installed. A tap goes to the view model, which answers through
 * showInviteLiveData; the fragment then opens Snapchat through ShareUtils or hands the invite and
 * method to InviteController. Outputs, cancels and errors of the view model's doneAction are
 * forwarded into this fragment's own doneAction. After a tap, coming back to the fragment reports
 * the invite as done after a short delay.
 */
package com.beltetia.ui.view.invite.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.share.ShareMethod
import com.beltetia.domain.models.team.Team
import com.beltetia.kaction.KAction
import com.beltetia.lib.extension.android.setVisible
import com.beltetia.lib.util.ExternalApps.App
import com.beltetia.lib.util.ExternalApps.hasAppInstalled
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.animation.ReboundAnimation
import com.beltetia.ui.util.ShareUtils
import com.beltetia.ui.util.controllers.InviteController
import com.beltetia.ui.view.base.BaseFragment
import com.beltetia.ui.view.invite.Invite
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@AndroidEntryPoint
class InviteViaAppButtonsFragment : Hilt_InviteViaAppButtonsFragment(R.layout.fragment_invite_via_app_buttons) {

    companion object {
        @JvmStatic
        fun newInstance(invite: Invite): InviteViaAppButtonsFragment {
            // The view model builds the arguments; onViewCreated passes them to readFrom, and
            // initViews reads the "invite" entry from them directly.
            return InviteViaAppButtonsFragment().apply {
                arguments = InviteViaAppButtonsViewModel.arguments(invite)
            }
        }
    }

    val viewModel: InviteViaAppButtonsViewModel by viewModels()

    /**
     * Executing with a team emits that same team, so this action only relays what the view model's
     * action produces.
     */
    val doneAction: KAction<Team, Team> = KAction({ team: Team -> Observable.just(team) })
    /**
     * Both subscriptions are kept so onDestroyView can dispose them; otherwise they would keep
     * forwarding into doneAction after the view is gone.
     */
    private var doneActionDisposable: Disposable? = null
    private var cancelActionDisposable: Disposable? = null
    /**
     * Once set this stays true, so every later onResume schedules onInviteDone again.
     */
    private var wasInviteTapped = false

    @Inject lateinit var inviteController: InviteController

    /**
     * Back is treated like the "later" link, and returning true marks the press as handled.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onSkipClicked()
        return true
    }

    override fun onDestroyView() {
        doneActionDisposable?.dispose()
        cancelActionDisposable?.dispose()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Sharing opens another app or a chooser, so the fragment resumes when the user comes
        // back; onInviteDone then runs 500 ms later on the main thread.
        if (wasInviteTapped) {
            Handler(Looper.getMainLooper()).postDelayed({
                viewModel.onInviteDone() }
                , 500
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        // Observers are attached before readFrom so that anything the view model posts while
        // reading the arguments reaches them.
        observeViewModelEvents()
        val args = this.requireArguments()
        this.viewModel.readFrom(args)
    }

    //region Events Observers

    private fun observeViewModelEvents() {
        // Each value the view model's action outputs is executed on the fragment's doneAction, and
        // stream errors go to its errors subject.
        doneActionDisposable = viewModel.doneAction.outputs.subscribe(
            { doneAction.execute(it) },
            { doneAction.errors.onNext(it) }
        )

        cancelActionDisposable = viewModel.doneAction.cancel.subscribe(
            { doneAction.cancel(it) },
            { doneAction.errors.onNext(it) }
        )

        // Null values are skipped; only real errors are pushed to doneAction.errors.
        viewModel.errorLiveData.observe(viewLifecycleOwner, Observer {
            it?.let { doneAction.errors.onNext(it) }
        })

        viewModel.viewData.observe(viewLifecycleOwner, Observer { uc ->
            requireView().findViewById<AppCompatTextView>(R.id.title_tv).setText(uc?.title ?: 0)
            requireView().findViewById<AppCompatTextView>(R.id.description_tv).setText(uc?.description ?: 0)
        })

        viewModel.showInviteLiveData.observe(viewLifecycleOwner, Observer { iuc ->
            iuc?.let { uc ->
                if (uc.shareMethod == ShareMethod.SNAPCHAT) {
                    ShareUtils.shareTextAndLinkToSnapChat(requireActivity(), source = ViewOrigin.TEAM_INVITE)
                } else {
                    inviteController.shareInvite(requireContext(), uc.invite, uc.shareMethod)
                }
            }
        })
    }

    //endregion

    private fun onInviteMethodTapped(shareMethod: ShareMethod) {
        // The view model is told first, and then the flag is set so the next onResume reports
        // completion.
        viewModel.onInviteButtonTapped(shareMethod)
        wasInviteTapped = true
    }

    fun initViews(view: View) {
        // Show snapchat, messenger and whatsapp only if the app is installed
        ReboundAnimation.apply(view.findViewById<Button>(R.id.snapchat_btn), ReboundAnimation.ReboundOptions().minimumScale(1.08f))
        view.findViewById<Button>(R.id.snapchat_btn).setVisible(hasAppInstalled(view.context, App.SNAPCHAT))

        ReboundAnimation.apply(view.findViewById<Button>(R.id.facebook_messenger_btn), ReboundAnimation.ReboundOptions().minimumScale(1.08f))
        view.findViewById<Button>(R.id.facebook_messenger_btn).setVisible(hasAppInstalled(view.context, App.FACEBOOK_MESSENGER))

        ReboundAnimation.apply(view.findViewById<Button>(R.id.whatsapp_btn))
        view.findViewById<Button>(R.id.whatsapp_btn).setVisible(hasAppInstalled(view.context, App.WHATSAPP))

        ReboundAnimation.apply(view.findViewById<Button>(R.id.sms_btn))
        ReboundAnimation.apply(view.findViewById<Button>(R.id.other_btn))

        view.findViewById<AppCompatTextView>(R.id.later_tv).setOnClickListener { viewModel.onSkipClicked() }

        view.findViewById<Button>(R.id.snapchat_btn).setOnClickListener {
            onInviteMethodTapped(ShareMethod.SNAPCHAT)
        }
        view.findViewById<Button>(R.id.facebook_messenger_btn).setOnClickListener {
            onInviteMethodTapped(ShareMethod.MESSENGER)
        }
        view.findViewById<Button>(R.id.whatsapp_btn).setOnClickListener {
            onInviteMethodTapped(ShareMethod.WHATSAPP)
        }
        view.findViewById<Button>(R.id.sms_btn).setOnClickListener {
            onInviteMethodTapped(ShareMethod.SMS)
        }

        view.findViewById<Button>(R.id.other_btn).setOnClickListener {
            onInviteMethodTapped(ShareMethod.OTHER)
        }

        // The cast needs an Invite under "invite"; if the entry is missing, the null cannot be
        // cast to the non-null type and this line throws.
        val invite: Invite = arguments?.getSerializable("invite") as Invite
        Tracker.showInvite(
                context = view.context,
                inviteType = invite.inviteType,
                source = invite.source,
                presentationContext = invite.presentationContext,
                "Social",
                mutableListOf<String>().apply {
                    // Sms and Other are always listed, and the installed apps follow in a fixed
                    // order; with only WhatsApp installed, the list is Sms, Other, WhatsApp.
                    add("Sms")
                    add("Other")
                    if (hasAppInstalled(view.context, App.SNAPCHAT)) {
                        add("Snapchat")
                    }
                    if (hasAppInstalled(view.context, App.FACEBOOK_MESSENGER)) {
                        add("Messenger")
                    }
                    if (hasAppInstalled(view.context, App.WHATSAPP)) {
                        add("WhatsApp")
                    }
                })


    }
}
