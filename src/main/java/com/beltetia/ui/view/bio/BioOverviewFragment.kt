/*
 * Shows the current user's biography overview: a profile picture plus one progress card per bio
 * category, and opens the edit-bio screen when a card's action is tapped. The view model's live
 * data feeds update, which binds every card, while each card's listener reads the latest value of
 * that same live data at tap time. The image picker launcher is registered in onCreate so that
 * initView's click handlers can launch it later. The current user's role type decides which cards
 * are visible and whether they show a percentage and a state-based action label.
 */
package com.beltetia.ui.view.bio

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.bio.BioCategory
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.postcard.ProgressCtaPostCard
import com.beltetia.domain.models.role.UserRole
import com.beltetia.domain.models.user.ProfileProgress
import com.beltetia.domain.models.user.ProfileProgressState
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.UserProfileProgress
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.setUp
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.observeAll
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.bioOverviewShown
import com.beltetia.ui.extension.display
import com.beltetia.ui.view.base.FragmentContainerActivity
import com.beltetia.ui.view.base.TargetFragment
import com.beltetia.ui.view.bio.edit.EditBioFragment
import com.beltetia.ui.view.postcard.ProgressCtaPostCardView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize
import kotlinx.android.synthetic.main.fragment_bio_page.*

@AndroidEntryPoint
class BioOverviewFragment() :
    Hilt_BioOverviewFragment(R.layout.fragment_bio_page) {

    // Stores the params through with, to be read back by params(); the no-argument primary
    // constructor is still what the framework uses when it recreates the fragment.
    constructor(params: Params) : this() {
        this.with(params)
    }

    // region Args

    override val themeNsEnabled = true

    @Parcelize
    data class Params(val source: Origin) : Parcelable

    // Re-read on every access instead of being cached in a field.
    val params: Params get() = params()

    interface Navigator {
        fun launchProfileImagePicker(context: Context): Intent
    }

    @Inject lateinit var navigator: Navigator
    // endregion

    // region Vars

    private val viewModel: BioOverviewViewModel by viewModels()
    // Null until the live data has emitted a user, or when that user has no profile progress; the
    // card listeners then launch nothing.
    val profileProgress: UserProfileProgress? get() = viewModel.liveData.value?.profileProgress
    // endregion

    // region Launchers
    private lateinit var imagePickerLauncher: ActivityResultLauncher<Intent>
    // endregion

    // region Init
    override fun initView(view: View) {
        toolbar_view.setUp(this)
        toolbar_view.title = R.string.biography_title.stringRes(view.context)

        // The first handler passes each emitted User to update, the second is empty, and the third
        // calls display on whatever it receives.
        viewModel.liveData.observeAll(
            viewLifecycleOwner,
            { update(it) },
            {},
            { it.display() }
        )

        // Both the profile image and its edit icon launch the same picker intent, which is built
        // by the injected navigator.
        arrayOf<View>(image_profile, image_edit_profile).onClick {
            imagePickerLauncher.launch(navigator.launchProfileImagePicker(view.context))
        }

        // The listener returns true whether or not personal progress exists; without it the tap
        // does nothing.
        card_personal.primaryActionListener = {
            profileProgress?.personal?.let {
                launchEditBio(
                    BioCategory.PERSONAL,
                    it
                )
            }
            true
        }
        card_contact.primaryActionListener = {
            profileProgress?.contact?.let {
                launchEditBio(
                    BioCategory.CONTACT,
                    it
                )
            }
            true
        }
        card_transfer.primaryActionListener = {
            profileProgress?.transfer?.let {
                launchEditBio(
                    BioCategory.TRANSFER,
                    it
                )
            }
            true
        }

        // Tracked on every initView, so once each time the view is created, with the origin passed
        // in the params.
        Tracker.bioOverviewShown(params.source)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration has to happen here: registering after the fragment is created, for example
        // inside initView, throws an IllegalStateException.
        imagePickerLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::onImagePickerResult
        )
    }
    // endregion

    // region Data
    private fun update(user: User) {
        // Emissions that arrive while the fragment has no context are ignored.
        val context = context ?: return

        image_profile.loadImage(user.profilePicture)

        // The progress may be null here; bindBioCard handles that case.
        card_personal.bindBioCard(context, BioCategory.PERSONAL, user.profileProgress?.personal)
        card_contact.bindBioCard(context, BioCategory.CONTACT, user.profileProgress?.contact)
        card_transfer.bindBioCard(context, BioCategory.TRANSFER, user.profileProgress?.transfer)
    }

    // For a supporter, TRANSFER is not in categories, so that card is hidden and the method
    // returns before binding. For a player with INCOMPLETE progress, the card shows the percentage
    // and the "complete" label. Any role other than coach or player gets no percentage and always
    // the generic edit label.
    private fun ProgressCtaPostCardView.bindBioCard(context: Context, bioCategory: BioCategory, profileProgress: ProfileProgress?) {
        val contains = bioCategory in categories
        visibleGone(contains)

        if (!contains) return

        val isCoachOrPlayer = when (requireCurrentUser.roleType) {
            UserRole.Type.COACH, UserRole.Type.PLAYER -> true
            else -> false
        }
        // Falls back to a default-constructed ProfileProgress so that state and percentage can
        // still be read for coaches and players.
        val progress = profileProgress ?: ProfileProgress()

        // The percentage is null either for roles other than coach and player or when the progress
        // itself has no percentage.
        bind(ProgressCtaPostCard(
            data = ProgressCtaPostCard.Data(
                title = bioCategory.cardTitle(context),
                progressPercentage = if (isCoachOrPlayer) progress.percentage?.toFloat() else null,
                subtitle = bioCategory.cardSubtitle(context),
                primaryCtaAction = CtaAction(
                    title = if (isCoachOrPlayer) progress.state.text(context) else R.string.utility_edit.stringRes(context),
                )
            )
        ))
    }

    private fun onImagePickerResult(activityResult: ActivityResult) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    // endregion

    // region Handlers

    fun launchEditBio(category: BioCategory, profileProgress: ProfileProgress) {
        // A null requiresUpdate counts as false. The edit screen is told that it was opened from
        // the bio overview.
        FragmentContainerActivity.start(
            requireActivity(),
            TargetFragment.EditBio(
                params = EditBioFragment.Params(category, profileProgress.requiresUpdate ?: false, source = ViewOrigin.BIO_OVERVIEW)
            )
        )
    }
    // endregion

    // region Text
    fun BioCategory.cardTitle(context: Context): String =
        when (this) {
            // The onboarding categories hold personal data; the overview lists none of them.
            BioCategory.PERSONAL, BioCategory.ONBOARDING_BASIC, BioCategory.ONBOARDING_PLAYER -> R.string.biography_personal_info_title
            BioCategory.CONTACT -> R.string.biography_contact_info_title
            BioCategory.TRANSFER -> R.string.biography_transfer_info_title
        }.stringRes(context)

    // For personal and onboarding categories the subtitle depends on role: supporters and both
    // scout types get their own text, while every other role gets the generic description.
    fun BioCategory.cardSubtitle(context: Context): String =
        when (this) {
            BioCategory.PERSONAL, BioCategory.ONBOARDING_BASIC, BioCategory.ONBOARDING_PLAYER -> {
                when (requireCurrentUser.roleType) {
                    UserRole.Type.SUPPORTER -> R.string.biography_personal_info_supporter_description
                    UserRole.Type.VIDEO_SCOUT, UserRole.Type.SCOUT -> R.string.biography_personal_info_scout_description
                    else -> R.string.biography_personal_info_description
                }
            }
            BioCategory.CONTACT -> R.string.biography_contact_info_description
            BioCategory.TRANSFER -> R.string.biography_transfer_info_description
        }.stringRes(context)

    // Maps the progress state to the label of a card's main action; it is only reached for coaches
    // and players.
    fun ProfileProgressState.text(context: Context): String =
        when (this) {
            ProfileProgressState.INCOMPLETE -> R.string.biography_personal_card_cta_complete_title
            ProfileProgressState.COMPLETE -> R.string.utility_edit
            ProfileProgressState.UPDATE -> R.string.profile_biography_card_update_cta_title
        }.stringRes(context)
    // endregion

    // region Conditions
    val categories: List<BioCategory>
        get() = when (requireCurrentUser.roleType) {
            // Coaches and players see three cards. Every other role sees two, so the transfer card
            // is hidden for them.
            UserRole.Type.COACH, UserRole.Type.PLAYER -> listOf(BioCategory.PERSONAL, BioCategory.CONTACT, BioCategory.TRANSFER)
            else -> listOf(BioCategory.PERSONAL, BioCategory.CONTACT)
        }
    // endregion
}
