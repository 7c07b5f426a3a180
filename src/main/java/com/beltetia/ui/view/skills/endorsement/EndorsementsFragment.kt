/*
 * Shows the endorsement loop screen: the endorser's name and picture, the skills they endorsed as
 * tappable chips, and a list of suggestions under a fixed headline. The fragment reads its params
 * and observes its view model's LiveData streams to fill these views. Taps open deeplinks or
 * target fragments. The save button stays disabled until the view model reports an endorsement.
 * Saving then opens the current user's skills overview and finishes the activity.
 */
package com.beltetia.ui.view.skills.endorsement

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.user.fullName
import com.beltetia.lib.extension.android.disable
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.plus
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.setOnClick
import com.beltetia.lib.extension.android.setTextRes
import com.beltetia.lib.extension.android.setUp
import com.beltetia.lib.extension.android.text
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.withDividerItemDecoration
import com.beltetia.lib.extension.android.withLinearLayoutManager
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.databinding.FragmentEndorsementsBinding
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.extension.display
import com.beltetia.ui.view.base.BaseFragment
import com.beltetia.ui.view.base.ParamsFragment
import com.beltetia.ui.view.base.TargetFragment
import com.beltetia.ui.view.base.context
import com.beltetia.ui.view.base.observeBinding
import com.beltetia.ui.view.base.observeBindingAll
import com.beltetia.ui.view.followables.FollowableListParams
import com.beltetia.ui.view.skills.overview.SkillsOverviewFragment
import com.beltetia.ui.view.skills.userSkill.EndorsedSkillView
import com.beltetia.ui.view.widget.recycler.ItemViewAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EndorsementsFragment : BaseFragment<FragmentEndorsementsBinding>(),
    ParamsFragment<EndorsementsParams> {
    override val themeNsEnabled = true

    private val viewModel: EndorsementsViewModel by viewModels()

    /**
     * Single-row adapter: it is given one Unit item, so the headline appears exactly once above
     * the suggestions, with its top padding removed.
     */
    private val headerAdapter by lazy {
        ItemViewAdapter<Unit, AppCompatTextView>(
            R.layout.text_headline_ns,
            { it.setPadding(it.paddingLeft, 0, it.paddingRight, it.paddingBottom) },
            { v, _, _ -> v.setTextRes(R.string.skills_endorsement_subtitle) },
        ).apply {
            submitList(listOf(Unit))
        }
    }
    /**
     * Lazy because it needs params.source, which is only read once the adapter is first used in
     * init. Tapping a row runs the user's deeplink only when getDeeplink returns non-null.
     */
    private val adapter by lazy {
        EndorsementsAdapter(params.source) { _, user, _ ->
            user.getDeeplink(ViewOrigin.ENDORSEMENT_LOOP)?.execute(this)
        }
    }

    override fun init(binding: FragmentEndorsementsBinding, view: View) {
        binding.init()

        // The block runs against the binding, so the views are filled each time a new endorser
        // arrives.
        viewModel.endorserLiveData.observeBinding(this) {
            profileImage.loadImage(it.profilePicture)
            textEndorserName.text(it.fullName)
        }
        viewModel.endorsedSkillsLiveData.observeBindingAll(
            this,
            { skills ->
                flexboxSkills.removeAllViews()
                // The flexbox is cleared just above and the chips are rebuilt on every emission,
                // so a repeated emission never duplicates chips.
                skills.forEach { skill ->
                    EndorsedSkillView(context).apply {
                        binding {
                            textView.text = skill.localizedName
                            // A skill without an endorsers list shows an empty stack rather than
                            // failing.
                            stackedUsers.setUsers(skill.endorsers ?: emptyList())
                        }
                        setOnClick {
                            // Opens the endorsers of this skill for the profile in
                            // params.userSlug, not for the current user.
                            TargetFragment.FollowableList(
                                FollowableListParams.UserSkillEndorsers(
                                    params.userSlug,
                                    skill.id,
                                    ViewOrigin.ENDORSEMENT_LOOP
                                )
                            ).start(
                                context,
                                ViewOrigin.ENDORSEMENT_LOOP,
                            )
                        }
                        flexboxSkills.addView(this)
                    }
                }
            },
        )
        // The three lambdas handle the list data, the loading flag that shows or hides the
        // spinner, and errors shown through display().
        viewModel.suggestionsLiveData.observeBindingAll(
            this,
            { adapter.submitList(it) },
            { lottieLoading.lottieSpinner.visibleGone(it) },
            { it.display() },
        )
        // Nothing shown here disables the button again, so once any endorsement event arrives it
        // stays enabled for the rest of the screen's life.
        viewModel.endorsedEventLiveData.observeBinding(this) { buttonSave.isEnabled = true }

        // Tracked on every init, tagged with the source the loop was opened from.
        Tracker.endorsementLoopShown(params.source)
    }

    private fun FragmentEndorsementsBinding.init() {
        toolbarView.setUp(this@EndorsementsFragment)

        // The divider initializer lets only items tagged with view bindings get a divider, so the
        // plain headline row gets none. The header adapter is concatenated before the suggestions.
        recyclerView
            .withLinearLayoutManager()
            .withDividerItemDecoration(
                R.attr.itemListDivider24.resolveResId(context),
                initializer = { it.getTag(R.id.tag_view_bindings) != null },
            )
            .adapter = headerAdapter + this@EndorsementsFragment.adapter

        // Disabled until the first endorsement event enables it.
        buttonSave.disable()
        // Saving leaves the endorsement loop for the current user's skills overview
        buttonSave.onClick {
            TargetFragment.SkillsOverview(
                SkillsOverviewFragment.Params(
                    requireCurrentUser.slug,
                    ViewOrigin.ENDORSEMENT_LOOP,
                )
            ).start(
                context,
                ViewOrigin.ENDORSEMENT_LOOP,
            )
            // Finishing the activity keeps back navigation from returning to the loop after
            // saving.
            activity?.finish()
        }
        textClose.onClick {
            navigateUp()
        }
    }

    override val params: EndorsementsParams
        get() = super.params
}
