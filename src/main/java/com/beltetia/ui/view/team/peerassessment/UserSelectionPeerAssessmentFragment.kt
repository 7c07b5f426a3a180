/*
 * Lets the user pick players for one player-selection step of a peer assessment, in one of two
 * modes. In Team mode a single pick is saved as a User annotation. In Match mode up to three users
 * are added to the step one by one. The screen is a single RecyclerView that joins three adapters:
 * already-chosen users, a paged candidate list with a load-state footer, and an add-player row.
 * Adapter callbacks write choices into the activity-scoped view model, and bindUi observes that
 * view model's LiveData to refresh the adapters. initView must build every adapter before bindUi
 * runs, because the observers use the lateinit adapters.
 */
package com.beltetia.ui.view.team.peerassessment

import android.os.Parcelable
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.paging.flatMap
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.lib.extension.addToMutableList
import com.beltetia.lib.extension.removeAllToMutableList
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.plus
import com.beltetia.lib.extension.android.removeItemAnimator
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.withDividerItemDecoration
import com.beltetia.lib.extension.android.withLinearLayoutManager
import com.beltetia.lib.postValue
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.extension.withLoadStateFooter
import com.beltetia.ui.view.media.upload.SelectUsersAdapter
import com.beltetia.ui.view.user.UserCheckBoxItemView
import com.beltetia.ui.view.user.UserListItemView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.parcel.Parcelize
import kotlinx.android.synthetic.main.fragment_peer_assessment_user_selection.*

@AndroidEntryPoint
class UserSelectionPeerAssessmentFragment() :
    Hilt_UserSelectionPeerAssessmentFragment(R.layout.fragment_peer_assessment_user_selection) {

    override val themeNsEnabled: Boolean = true

    // Scoped to the hosting activity, so each fragment in that activity that asks for
    // PeerAssessmentViewModel gets this same instance and its annotations.
    val viewModel: PeerAssessmentViewModel by activityViewModels()

    // Read again through params on each access; every when over it below covers exactly Team and
    // Match.
    val assessmentParams: PeerAssessmentParams
        get() = params.step.params

    // The three adapters are assigned only in initView, and reading them earlier throws
    // UninitializedPropertyAccessException.
    lateinit var selectUsersAdapter: SelectUsersAdapter
    lateinit var selectedUsersAdapter: SelectUsersAdapter
    internal lateinit var addPlayerAdapter: AddPlayerAdapter

    override fun initView(view: View) {
        // In Team mode the step number fills the "number" placeholder of the title; Match uses a
        // fixed title.
        text_title
            .textOrGone(
                when (assessmentParams) {
                    is PeerAssessmentParams.Team -> stringRes(
                        R.string.peer_assessment_player_selection_title,
                        view.context,
                        "number" to params.step.stepNumber
                    )
                    is PeerAssessmentParams.Match -> stringRes(
                        R.string.scout_assessments_player_selection_title,
                        view.context
                    )
                }
            )

        val itemViewConfig = UserListItemView.Config.POSITION
        val checkBoxConfig = when (assessmentParams) {
            is PeerAssessmentParams.Team -> UserCheckBoxItemView.Config.CHECKMARK
            is PeerAssessmentParams.Match -> UserCheckBoxItemView.Config.SELECTION_ORDER
        }

        // Top section showing users already chosen; in Team mode its checkboxes are hidden, so
        // rows only display the previous picks.
        selectedUsersAdapter = SelectUsersAdapter(
            config = itemViewConfig,
            checkConfig = checkBoxConfig,
            onBind = { itemView, _, _, _ ->
                if (assessmentParams !is PeerAssessmentParams.Match) {
                    itemView.checkBox.gone()
                }
            }
        ).apply {
            // Clicks do nothing in Team mode. In Match mode they remove the user from the step and
            // then rebind every selected row so the displayed selection state follows the removal.
            setClickListener { user, _, _, _ ->
                if (assessmentParams !is PeerAssessmentParams.Match) return@setClickListener true

                viewModel.removeUser(params.step, user)

                selectedUsersAdapter.selectedPositions().forEach {
                    selectedUsersAdapter.notifyItemChanged(it)
                }

                true
            }
        }

        selectUsersAdapter = SelectUsersAdapter(
            enablePaging = true,
            config = itemViewConfig,
            onBind = { _, _, _, _ -> },
            onItemSelected = { user, selected ->
                when (assessmentParams) {
                    is PeerAssessmentParams.Team -> {
                        // Team keeps one annotation per step: selecting saves a User annotation,
                        // and deselecting deletes the step's annotation entirely.
                        if (selected) {
                            viewModel.saveAnnotation(
                                PeerAssessmentStepAnnotation.User(
                                    playerSelectionStep = params.step,
                                    _user = PeerAssessmentStepAnnotation.AnnotationUser(
                                        user = user
                                    )
                                )
                            )
                        } else {
                            viewModel.deleteAnnotation(params.step)
                        }
                    }
                    is PeerAssessmentParams.Match -> {
                        // Match edits the step's user list one entry at a time instead of
                        // replacing the annotation.
                        if (selected) {
                            viewModel.saveUser(
                                step = params.step,
                                user = PeerAssessmentStepAnnotation.AnnotationUser(
                                    user = user
                                )
                            )
                        } else {
                            viewModel.removeUser(
                                step = params.step,
                                user = user
                            )
                        }
                    }
                }
            }
        )
        // Team allows a single selection; Match allows several, capped by selectedMax at 3, and
        // sets hideSelected.
        selectUsersAdapter.isMultipleSelection = (
            when (assessmentParams) {
                is PeerAssessmentParams.Team -> false
                is PeerAssessmentParams.Match -> true
            }
        )

        selectUsersAdapter.selectedMax = (
            when (assessmentParams) {
                is PeerAssessmentParams.Team -> 0
                is PeerAssessmentParams.Match -> 3
            }
        )

        selectUsersAdapter.hideSelected = (
            when (assessmentParams) {
                is PeerAssessmentParams.Team -> false
                is PeerAssessmentParams.Match -> true
            }
        )

        // autoSave is true only for Team, matching the per-step annotation saving used above.
        addPlayerAdapter = AddPlayerAdapter(
            step = params.step,
            autoSave = assessmentParams is PeerAssessmentParams.Team,
            viewModel = viewModel
        )

        // Dividers are drawn only around user rows, not around the footer or add-player row. Team
        // mode also removes the item animator.
        recycler_view
            .withLinearLayoutManager()
            .withDividerItemDecoration(
                drawableRes = resolveResId(R.attr.itemListDivider24, view.context)
            ) { itemView ->
                itemView is UserCheckBoxItemView || itemView is UserListItemView
            }
            .also {
                if (assessmentParams is PeerAssessmentParams.Team) {
                    it.removeItemAnimator()
                }
            }
            .setAdapter(
                selectedUsersAdapter
                    .plus(selectUsersAdapter.withLoadStateFooter(selectUsersAdapter.differ!!))
                    .plus(addPlayerAdapter)
            )

        // Positions here are in the concatenated adapter. Inserting a chosen user at position 0
        // scrolls back to the top, while an insert at, say, position 5 (a new page of candidates)
        // leaves the scroll where it is.
        recycler_view.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (positionStart == 0) {
                    recycler_view.scrollToPosition(0)
                }
            }
        })

        // Runs last, after every adapter above exists.
        bindUi(view)
    }

    private fun bindUi(view: View) {
        when (assessmentParams) {
            is PeerAssessmentParams.Team -> viewModel.annotationsLiveData.observe(viewLifecycleOwner) {
                selectedUsersAdapter.submitList(
                    viewModel
                        .getPreviousUserSelectionAnnotations(params.step)
                        .map {
                            it.user.user
                        }
                )
            }.also {
                viewModel.annotationsLiveData.postValue()
            }

            is PeerAssessmentParams.Match -> Unit
        }

        viewModel.annotationLiveData(params.step).observe(viewLifecycleOwner) { annotation ->
            when (assessmentParams) {
                is PeerAssessmentParams.Team -> {
                    // Team: the candidate list marks the annotated user as selected unless that
                    // user is flagged newUser. A missing annotation or one of another type clears
                    // the selection.
                    val userAnnotation = annotation as? PeerAssessmentStepAnnotation.User
                    selectUsersAdapter.selectedItem = (
                        userAnnotation
                            ?._user
                            ?.user
                            ?.takeUnless { userAnnotation._user.newUser }
                    )
                }

                is PeerAssessmentParams.Match -> {
                    // Match: a missing or non-Users annotation becomes an empty list. The same
                    // list drives the candidate selection and the top section, and selectedItems
                    // is set on the top adapter after submitList.
                    val users = (annotation as? PeerAssessmentStepAnnotation.Users)?.users?.map { it.user }.orEmpty()
                    selectUsersAdapter.selectedItems = users
                    selectedUsersAdapter.submitList(users)
                    selectedUsersAdapter.selectedItems = users

                    // With 2 users the add-player row stays visible; at 3 it is hidden, matching
                    // selectedMax.
                    addPlayerAdapter.isVisible = users.size < 3
                }
            }
        }

        // Each paged team is flattened into its fake users followed by its players. Users chosen
        // in earlier steps and the current user are then dropped, matched by identifier. Example:
        // fake [A], players [B, C], earlier pick B, current user C → candidates [A].
        viewModel.load(params.step).observe(viewLifecycleOwner) { pagingData ->
            selectUsersAdapter.submitData(
                viewLifecycleOwner.lifecycle,
                pagingData.flatMap { team ->
                    val fakeUsers = team.fakeUsers.orEmpty()
                    val users = team.players?.nodes.orEmpty()

                    // Team members without the previously selected users and the current user
                    val excludedUsers = viewModel
                        .getPreviousUserSelectionAnnotations(params.step)
                        .map {
                            it.user.user
                        }
                        .addToMutableList(requireCurrentUser)

                    (fakeUsers + users).removeAllToMutableList(excludedUsers) { it.identifier }
                }
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Attaches Params through with so the params getter below can read them back.
    constructor(
        params: Params
    ) : this() {
        this.with(params)
    }

    constructor(
        step: PeerAssessmentStep.PlayerSelection
    ) : this(Params(step))

    // Parcelable so the step can be stored with the fragment.
    @Parcelize
    data class Params(
        val step: PeerAssessmentStep.PlayerSelection
    ) : Parcelable

    val params: Params
        get() = params()
}
