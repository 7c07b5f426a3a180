/*
 * Shows a panel for reporting a missing team: a club row, a gender picker, an age-group picker,
 * and a send button that trades places with a loading animation. The host calls init() to wire up
 * the picker taps, then passes values in through the update overloads. A tap on a picker opens a
 * selection bottom sheet in the hosting fragment's child fragment manager. The chosen item goes to
 * a private handler, which refreshes the label and then forwards the value to the public
 * onGenderSelected or onAgeGroupSelected hook.
 */
package com.beltetia.ui.view.team.join.missing.team

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activeFragments
import androidx.fragment.app.findFragment
import com.beltetia.domain.models.Gender
import com.beltetia.domain.models.club.Club
import com.beltetia.domain.models.staticdata.AgeGroup
import com.beltetia.domain.models.staticdata.StaticData
import com.beltetia.lib.extension.InternalOnAttachWrapper
import com.beltetia.lib.extension.OnAttachWrapper
import com.beltetia.lib.extension.android.enabled
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.text
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.visibleInvisible
import com.beltetia.ui.R
import com.beltetia.ui.references.button_send
import com.beltetia.ui.references.lottie_loading
import com.beltetia.ui.references.text_age_group
import com.beltetia.ui.references.text_gender
import com.beltetia.ui.references.user_list_item_view
import com.beltetia.ui.view.base.invoke
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects staticData into this view, so the view must be created inside a Hilt-enabled host
 * before either picker opens.
 */
@AndroidEntryPoint
class MissingTeamView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Supplies the age-group options, and is read only when the age-group sheet is built.
     */
    @Inject
    lateinit var staticData: StaticData

    /**
     * Host hooks: each one fires after the view has already updated its own label, so a null hook
     * means only the label changes.
     */
    var onAgeGroupSelected: ((AgeGroup) -> Unit)? = null
    var onGenderSelected: ((Gender) -> Unit)? = null

    init {
        // Inflating with this as the root adds the layout's children directly to this
        // LinearLayout.
        inflate(context, R.layout.view_missing_team, this)
        setBackgroundResource(android.R.attr.colorBackground.resolveResId(context))

        // Starts in the idle state: the send button is visible and the loading animation is gone.
        updateLoading(false)
    }

    fun update(club: Club) {
        user_list_item_view.setTitle(club.name)
        // The subtitle is set to null so that the row shows only the club name and logo.
        user_list_item_view.setSubtitle(null)
        user_list_item_view.loadProfileImage(club.logoUrl)
    }

    fun update(gender: Gender) {
        text_gender.text(gender.localizedText(context))
    }

    fun update(ageGroup: AgeGroup?) {
        // init() calls this with null to put the age-group label and the send button into their
        // no-selection state.
        button_send.enabled(ageGroup)
        text_age_group.text(ageGroup?.name)
    }

    /**
     * Must be called once the view is attached under a fragment: until then the labels ignore
     * taps, and the pickers call findFragment, which throws without a hosting fragment.
     */
    fun init() {
        text_gender.onClick { showGenderBottomSheetFragment() }
        text_age_group.onClick { showAgeGroupBottomSheetFragment() }

        // The cast selects the nullable AgeGroup overload.
        update(null as AgeGroup?)
    }

    fun unbind() {
        onAgeGroupSelected = null
        onGenderSelected = null
    }

    /**
     * For example, loading = true shows the animation and makes the button invisible, keeping its
     * layout space; false removes the animation from layout and shows the button again.
     */
    fun updateLoading(loading: Boolean) {
        lottie_loading.visibleGone(loading)
        button_send.visibleInvisible(!loading)
    }

    /**
     * Updates this view first, then notifies the host; a null host hook is skipped.
     */
    private val _onGenderSelected: (Gender) -> Unit = { gender ->
        update(gender)
        onGenderSelected?.invoke(gender)
    }

    private val _onAgeGroupSelected: (AgeGroup) -> Unit = { ageGroup ->
        update(ageGroup)
        onAgeGroupSelected?.invoke(ageGroup)
    }

    private fun showAgeGroupBottomSheetFragment() {
        // findFragment looks up the fragment that hosts this view and throws if there is none.
        val childFragmentManager = findFragment<Fragment>().childFragmentManager
        val bind = _onAgeGroupSelected
        // On a pick, the sheet dismisses itself and then calls whatever callback the wrapper
        // returns.
        val onAttachListener: (SelectItemBottomSheetDialogFragment<AgeGroup>, OnAttachWrapper<(AgeGroup) -> Unit>) -> Unit =
            { fragment, onAttach ->
                fragment.listener = { item ->
                    fragment.dismiss()
                    onAttach().invoke(item)
                }
            }
        // Hands the selection callback to every selection sheet attached to this fragment manager
        val callbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
            // Holds one wrapper per attached sheet so that detach can find and clear it.
            private val map =
                LinkedHashMap<SelectItemBottomSheetDialogFragment<AgeGroup>, InternalOnAttachWrapper<SelectItemBottomSheetDialogFragment<AgeGroup>, (AgeGroup) -> Unit>>()

            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                if (f is SelectItemBottomSheetDialogFragment<*>) {
                    @Suppress("UNCHECKED_CAST")
                    val fragment = f as SelectItemBottomSheetDialogFragment<AgeGroup>
                    // The guard stops a second wrapper being made for a sheet that both the loop
                    // below and a real attach event report.
                    if (!map.containsKey(fragment)) {
                        val wrapper =
                            InternalOnAttachWrapper<SelectItemBottomSheetDialogFragment<AgeGroup>, (AgeGroup) -> Unit>(bind)
                        map[fragment] = wrapper
                        onAttachListener(fragment, wrapper)
                    }
                }
            }

            override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                if (f is SelectItemBottomSheetDialogFragment<*>) {
                    @Suppress("UNCHECKED_CAST")
                    val fragment = f as SelectItemBottomSheetDialogFragment<AgeGroup>
                    // Clears the wrapper first and then drops the entry, so a detached sheet
                    // leaves no mapping behind.
                    map[fragment]?.clear(fragment)
                    map.remove(fragment)
                    if (map.isEmpty()) fm.unregisterFragmentLifecycleCallbacks(this)
                }
            }
        }
        // Passing false watches only direct children of this manager. Registration happens before
        // show so that the new sheet's attach event, which comes later, is caught.
        childFragmentManager.registerFragmentLifecycleCallbacks(callbacks, false)
        // Sheets that were already attached before registration, such as ones restored by the
        // manager, would miss onFragmentAttached, so they are bound here by hand.
        for (fragment in childFragmentManager.activeFragments) {
            if (fragment is SelectItemBottomSheetDialogFragment<*>) {
                val fragmentContext = fragment.context
                if (fragmentContext != null) {
                    callbacks.onFragmentAttached(childFragmentManager, fragment, fragmentContext)
                }
            }
        }
        SelectItemBottomSheetDialogFragment<AgeGroup>().invoke(
            SelectItemBottomSheetDialogFragment.Params(
                staticData.ageGroups.map { SelectItemBottomSheetDialogFragment.Item(it, it.name.orEmpty()) }
            )
        ).show(childFragmentManager, null)
    }

    private fun showGenderBottomSheetFragment() {
        // Follows the same flow as the age-group picker, but binds the gender handler.
        val childFragmentManager = findFragment<Fragment>().childFragmentManager
        val bind = _onGenderSelected
        val onAttachListener: (SelectItemBottomSheetDialogFragment<Gender>, OnAttachWrapper<(Gender) -> Unit>) -> Unit =
            { fragment, onAttach ->
                fragment.listener = { item ->
                    fragment.dismiss()
                    onAttach().invoke(item)
                }
            }
        // Hands the selection callback to every selection sheet attached to this fragment manager
        val callbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
            private val map =
                LinkedHashMap<SelectItemBottomSheetDialogFragment<Gender>, InternalOnAttachWrapper<SelectItemBottomSheetDialogFragment<Gender>, (Gender) -> Unit>>()

            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                if (f is SelectItemBottomSheetDialogFragment<*>) {
                    @Suppress("UNCHECKED_CAST")
                    val fragment = f as SelectItemBottomSheetDialogFragment<Gender>
                    if (!map.containsKey(fragment)) {
                        val wrapper =
                            InternalOnAttachWrapper<SelectItemBottomSheetDialogFragment<Gender>, (Gender) -> Unit>(bind)
                        map[fragment] = wrapper
                        onAttachListener(fragment, wrapper)
                    }
                }
            }

            override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                if (f is SelectItemBottomSheetDialogFragment<*>) {
                    @Suppress("UNCHECKED_CAST")
                    val fragment = f as SelectItemBottomSheetDialogFragment<Gender>
                    map[fragment]?.clear(fragment)
                    map.remove(fragment)
                    if (map.isEmpty()) fm.unregisterFragmentLifecycleCallbacks(this)
                }
            }
        }
        childFragmentManager.registerFragmentLifecycleCallbacks(callbacks, false)
        for (fragment in childFragmentManager.activeFragments) {
            if (fragment is SelectItemBottomSheetDialogFragment<*>) {
                val fragmentContext = fragment.context
                if (fragmentContext != null) {
                    callbacks.onFragmentAttached(childFragmentManager, fragment, fragmentContext)
                }
            }
        }
        SelectItemBottomSheetDialogFragment<Gender>()
            .invoke(
                SelectItemBottomSheetDialogFragment.Params(
                    Gender.entries
                        .map { SelectItemBottomSheetDialogFragment.Item(it, it.localizedText(context)) }
                )
            )
            .show(childFragmentManager, null)
    }
}
