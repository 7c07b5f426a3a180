/*
 * Lets the user edit one category of their bio, chosen by Params, and then save it.
 * updateItemViews turns the category's properties and the loaded profile into rows for BioAdapter.
 * It groups the rows by section, hides properties whose toggle is off and can scroll to a property
 * that was just revealed. Every edit goes through onValueChanged, whether it comes from a row, the
 * date picker, the selection dialog or the stepped selection screen. While no profile is loaded,
 * edits wait in pendingMutations, and update replays them after the next rebuild. The save button
 * or the back key calls viewModel.save. saveLiveData then shows a success animation or the error,
 * and closes the screen in both cases.
 */
package com.beltetia.ui.view.bio.edit

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.beltetia.domain.models.Boot
import com.beltetia.domain.models.FandomClub
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.bio.BioCategory
import com.beltetia.domain.models.bio.BioFandom
import com.beltetia.domain.models.bio.BioFandomType
import com.beltetia.domain.models.postcard.DualCtaPostCard
import com.beltetia.domain.models.staticdata.Brand
import com.beltetia.domain.models.staticdata.StaticData
import com.beltetia.domain.models.user.Profile
import com.beltetia.domain.utils.Theme
import com.beltetia.lib.extension.addToMutableList
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.android.disable
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.removeItemChangeAnimations
import com.beltetia.lib.extension.android.setUp
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.visibleInvisible
import com.beltetia.lib.observeAll
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.bioContactInformationShown
import com.beltetia.ui.bioPersonalInformationShown
import com.beltetia.ui.bioTransferInformationShown
import com.beltetia.ui.extension.display
import com.beltetia.ui.model.bio.BioProperty
import com.beltetia.ui.model.bio.BioPropertyMutator
import com.beltetia.ui.model.bio.BioPropertyValue
import com.beltetia.ui.model.bio.bioValue
import com.beltetia.ui.model.bio.properties
import com.beltetia.ui.view.widget.LottieAnimationDialogFragment
import com.beltetia.ui.view.widget.recycler.GenericSrlListView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.LinkedList
import javax.inject.Inject
import kotlin.NoWhenBranchMatchedException
import kotlinx.android.parcel.Parcelize

@AndroidEntryPoint
class EditBioFragment() : Hilt_EditBioFragment(R.layout.fragment_edit_bio) {

    /**
     * The empty constructor is still there for the framework to recreate the fragment. This one
     * passes params to the with utility, which comes from the same package as the params<Params>()
     * reader below.
     */
    constructor(params: Params) : this() {
        with(params)
    }

    private val viewModel by viewModels<EditBioViewModel>()

    @Inject
    lateinit var staticData: StaticData

    @Inject
    lateinit var navigator: BioNavigator

    @Parcelize
    data class Params(val bioCategory: BioCategory, val requiresUpdate: Boolean, val source: Origin) : Parcelable

    val params: Params get() = params<Params>()

    private lateinit var steppedSelectionLauncher: ActivityResultLauncher<Intent>

    /**
     * Holds edits made before a profile is loaded, at most one per property. update empties it in
     * first-in order.
     */
    private val pendingMutations: LinkedList<BioPropertyMutator<*>> = LinkedList()

    /**
     * Set when a toggle is switched on. The next updateItemViews uses it to find a dependent
     * property to scroll to, then clears it.
     */
    private var lastToggledProperty: BioProperty.Toggle? = null
    /**
     * Carries the scroll target from the filtering pass to the row-building pass. It is reset once
     * the rows for that property are built.
     */
    private var scrollToProperty: BioProperty<*>? = null

    lateinit var adapter: BioAdapter

    override val isThemeNsEnabled: Boolean get() = true

    /**
     * Single entry point for every edit. It applies the mutator to the view model's current
     * profile and passes the result to viewModel.update, or queues the edit if there is no profile
     * yet.
     */
    val onValueChanged: (BioPropertyMutator<*>) -> Unit = { mutator ->
        if (mutator.bioProperty is BioProperty.Toggle && mutator.value == true) {
            // Only a toggle switched to true is remembered; switching one off leaves the previous
            // value.
            lastToggledProperty = mutator.bioProperty as? BioProperty.Toggle
        }
        val profile = viewModel.liveData.value

        if (profile == null) {
            // Profile not loaded yet: queue the change, replacing an earlier one for the same property
            val existingIndex = pendingMutations.indexOfFirst { it.bioProperty == mutator.bioProperty }
            // Replacing in place keeps the order in which each property was first edited. For
            // example, a queue of [Height→180] followed by Height→175 becomes [Height→175].
            if (existingIndex >= 0) {
                pendingMutations[existingIndex] = mutator
            } else {
                pendingMutations.add(mutator)
            }
        } else {
            viewModel.update(mutator.mutate(profile))
        }
    }

    /**
     * Dispatches a row action by property kind. Dates open the picker, single selections open a
     * dialog, and stepped selections launch another screen. Any other kind does nothing here.
     */
    fun <P : BioProperty<T>, T> onItemAction(propertyValue: BioPropertyValue<P>) {
        when (val property = propertyValue.property) {
            is BioProperty.Date -> {
                val bioValue = propertyValue as BioPropertyValue<BioProperty.Date>
                showDatePicker(bioValue)
            }
            is BioProperty.SingleSelection<*> -> {
                val bioValue = propertyValue as BioPropertyValue<BioProperty.SingleSelection<Any>>
                showSingleSelectionDialog(bioValue)
            }
            is BioProperty.SteppedSelection<*> -> {
                // This when is an expression without else, so each stepped property must map to a
                // BioFandomType. A new stepped property needs a branch here and in
                // onSteppedSelectionResult.
                val type = when (property as BioProperty.SteppedSelection<*>) {
                    BioProperty.FavoriteBrand -> BioFandomType.BRANDS
                    BioProperty.FavoriteBoot -> BioFandomType.BOOTS
                    BioProperty.FavoriteClub -> BioFandomType.CLUB
                }
                steppedSelectionLauncher.launch(navigator.steppedSelectionIntent(requireContext(), type))
            }
            else -> Unit
        }
    }

    /**
     * Handles the stepped selection screen's result. If the result, its data, or the "type" or
     * "value" extra is missing, nothing changes.
     */
    private fun onSteppedSelectionResult(result: ActivityResult?) {
        val data = result?.data ?: return
        val type = data.getParcelableExtra<BioFandomType>("type") ?: return
        val value = data.getParcelableExtra<BioFandom>("value") ?: return
        // The concrete class of the "value" extra must match "type". For example, BOOTS must carry
        // a Boot, or the cast throws.
        val mutator = when (type) {
            BioFandomType.CLUB -> BioPropertyMutator(BioProperty.FavoriteClub, value as FandomClub)
            BioFandomType.BOOTS -> BioPropertyMutator(BioProperty.FavoriteBoot, value as Boot)
            BioFandomType.BRANDS -> BioPropertyMutator(BioProperty.FavoriteBrand, value as Brand)
        }
        onValueChanged(mutator)
    }

    /**
     * Returns without showing anything if the fragment is detached. The picker matches the app
     * theme, starts on today, and its validator allows only today or earlier days.
     */
    private fun showDatePicker(propertyValue: BioPropertyValue<BioProperty.Date>) {
        val context = this.context ?: return

        val picker = MaterialDatePicker.Builder.datePicker()
            .setTheme(
                when (requireTheme()) {
                    Theme.NORMAL -> R.style.DatePickerTheme
                    Theme.DARK -> R.style.DatePickerTheme_Dark
                }
            )
            .setTitleText(propertyValue.property.title(context))
            .setCalendarConstraints(
                CalendarConstraints.Builder()
                    .setEnd(Date().time)
                    .setValidator(DateValidatorPointBackward.now())
                    .build()
            )
            .setSelection(MaterialDatePicker.todayInUtcMilliseconds())
            .build()

        // The picker hands back its selection as UTC milliseconds, which are wrapped in a Date and
        // routed like any other edit.
        picker.addOnPositiveButtonClickListener { onValueChanged(BioPropertyMutator(propertyValue.property, Date(it))) }
        picker.show(childFragmentManager, null)
    }

    /**
     * Builds a dialog with one choice per selectable value. The neutral button cancels, the
     * negative button removes the value and the positive button applies the checked choice.
     */
    private fun showSingleSelectionDialog(propertyValue: BioPropertyValue<BioProperty.SingleSelection<Any>>) {
        val context = getThemedContext() ?: return
        val property = propertyValue.property

        val values = property.selectableBioValues(context, staticData)
        val currentValue = propertyValue.bioValue()

        var selectedPosition: Int? = null

        if (currentValue != null) {
            // The current value is matched to a choice by its display text, not by the value
            // itself. If no text matches, nothing is preselected.
            val index = values.indexOfFirst { it.displayText == currentValue.displayText }
            if (index >= 0) {
                selectedPosition = index
            }
        }

        // Height and weight without a matching value start on the middle choice. For example, 101
        // choices start at index 50, so pressing OK right away saves that middle value.
        if (selectedPosition == null && (property is BioProperty.Height || property is BioProperty.UserWeight)) {
            selectedPosition = values.size / 2
        }

        val dialog = MaterialAlertDialogBuilder(context)
            .setTitle(property.title(context))
            .setNeutralButton(R.string.utility_cancel.stringRes(context), null)
            .setNegativeButton(R.string.utility_remove.stringRes(context)) { _: DialogInterface, _: Int ->
                if (selectedPosition != null) {
                    onValueChanged(BioPropertyMutator(property, null))
                }
            }
            .setPositiveButton(R.string.utility_ok.stringRes(context)) { _: DialogInterface, _: Int ->
                selectedPosition?.let {
                    onValueChanged(BioPropertyMutator(property, values[it].value))
                }
            }.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                }
            })

        // A checked index of -1 means no choice is checked. Each tap writes the position back into
        // selectedPosition, which the buttons read when pressed.
        dialog.setSingleChoiceItems(
            values.map { it.displayText }.toTypedArray(),
            selectedPosition ?: -1
        ) { _, p ->
            selectedPosition = p
        }
            .show()
    }

    private fun showSuccessAnimation(onDismiss: () -> Unit) {
        LottieAnimationDialogFragment.showSuccessDialog(childFragmentManager, requireTheme()) { onDismiss() }
    }

    override fun initView(view: View) {
        view.findViewById<MaterialToolbar>(R.id.toolbar_view).setUp { onBackPressed() }
        // Only the three editable categories get a title; the toolbar title stays null for the
        // others.
        view.findViewById<MaterialToolbar>(R.id.toolbar_view).title = when (params.bioCategory) {
            BioCategory.PERSONAL -> R.string.biography_personal_info_title.stringRes(view.context)
            BioCategory.CONTACT -> R.string.biography_contact_info_title.stringRes(view.context)
            BioCategory.TRANSFER -> R.string.biography_transfer_info_title.stringRes(view.context)
            // The onboarding categories are saved by the onboarding screens, which never open this one.
            else -> null
        }

        val listView = view.findViewById<GenericSrlListView>(R.id.generic_list_view)
        listView.disable()

        // The list's error button retries loading the profile.
        listView.onErrorButtonClicked { viewModel.loadData() }
        listView.recyclerView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS)

        val recyclerView = listView.recyclerView
        recyclerView.setPadding(
            recyclerView.paddingLeft,
            recyclerView.paddingTop,
            recyclerView.paddingRight,
            32.dp(view.context)
        )

        listView.recyclerView.removeItemChangeAnimations()

        view.findViewById<AppCompatTextView>(R.id.text_save).onClick {
            save()
        }

        // Starts hidden; the saveLiveData loading callback shows it later.
        view.findViewById<View>(R.id.loading_cta).gone()

        // The adapter sends inline edits straight to onValueChanged and row actions to
        // onItemAction.
        adapter = BioAdapter(requiresUpdate = params.requiresUpdate, onValueChanged = onValueChanged, onAction = { onItemAction(it) })
        listView.recyclerViewAdapter = adapter

        // A loaded profile rebuilds the rows, and the loading and error states go to the list
        // view.
        viewModel.liveData.observeAll(viewLifecycleOwner, ::update, listView::updateLoading, listView::setError)

        // Saving success plays the animation and then navigates up. Failure shows the error and
        // also navigates up, so the screen closes either way.
        viewModel.saveLiveData.observeAll(
            viewLifecycleOwner, { showSuccessAnimation { finish() } },
            {
                // While saving, the loading view replaces the save text. visibleInvisible keeps
                // the text's space so the toolbar layout does not shift.
                requireView().findViewById<View>(R.id.loading_cta).visibleGone(it)
                requireView().findViewById<AppCompatTextView>(R.id.text_save).visibleInvisible(!it)
            }) {
            it.display()
            finish()
        }

        // Logs which category was shown, with the origin from Params; the other categories are not
        // logged.
        val source = params.source
        when (params.bioCategory) {
            BioCategory.PERSONAL -> Tracker.bioPersonalInformationShown(source = source)
            BioCategory.CONTACT -> Tracker.bioContactInformationShown(source = source)
            BioCategory.TRANSFER -> Tracker.bioTransferInformationShown(source = source)
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered while the fragment is being created, as registerForActivityResult requires.
        // onItemAction can then launch it for any stepped selection row.
        steppedSelectionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this::onSteppedSelectionResult)
    }

    /**
     * Does nothing when detached, and the queue then stays as it is. Otherwise it rebuilds the
     * rows first and then replays the queued edits in order through onValueChanged.
     */
    fun update(profile: Profile) {
        val context = this.context ?: return
        updateItemViews(context, profile)
        while (pendingMutations.isNotEmpty()) {
            pendingMutations.pollFirst()?.let(onValueChanged)
        }
    }

    private fun updateItemViews(context: Context, profile: Profile) {
        val category = params.bioCategory
        // Each property for the current user's category is paired with its value read from the
        // profile.
        val propertyValues = category.properties(requireCurrentUser).map { it.withValue(context, profile) }
        val filteredPropertyValues = mutableListOf<BioPropertyValue<*>>()

        propertyValues.forEach { value ->
            val property = value.property
            // depends() names the toggle that controls this property, or null when the property is
            // always shown.
            val dependsOn = property.depends()
            // null when the property has no toggle or its toggle is not shown
            val isEnabled: Boolean? = if (dependsOn == null) {
                null
            } else {
                val dependedValue = propertyValues.firstOrNull { it.property == dependsOn }
                // True only when the controlling toggle's value is true. It is false for any other
                // value, and null when that toggle is not in this category.
                dependedValue?.let { it.value?.value == true }
            }
            // Only a property revealed by the toggle just switched on becomes the scroll target.
            // If several qualify, the last one in list order wins.
            if ((dependsOn == lastToggledProperty) && isEnabled == true) {
                scrollToProperty = property
            }
            // A property is hidden only when its toggle is listed and not on. With a null
            // isEnabled it stays visible.
            if (isEnabled ?: true) {
                filteredPropertyValues.add(value)
            }
        }

        // mutableMapOf keeps insertion order, so sections appear in the order their first property
        // appears. Properties without a section are grouped under the null key.
        val propertiesBySection = mutableMapOf<Int?, MutableList<BioPropertyValue<*>>>()

        filteredPropertyValues.forEach { value ->
            val section = ((value.property)).section()
            propertiesBySection.getOrPut(section) { mutableListOf() }.add(value)
        }

        var list = listOf<BioViewItem<*>>()
        var scrollTo: Int? = null

        propertiesBySection.forEach { (section, values) ->
            val sectionItems = mutableListOf<BioViewItem<*>>()
            // The null section gets no title row.
            if (section != null) {
                sectionItems.add(BioViewItem.SectionTitle(section.stringRes(context)))
            }
            values.forEach { value ->
                val property = value.property
                val isToggle = property is BioProperty.Toggle
                // Each non-toggle property gets a title row above its editor row; a toggle gets
                // only its own row.
                if (!isToggle) {
                    sectionItems.add(BioViewItem.Title(propertyValue = value))
                }
                when {
                    isToggle -> sectionItems.add(BioViewItem.Toggle(propertyValue = value as BioPropertyValue<BioProperty.Toggle>))
                    property is BioProperty.Text -> sectionItems.add(BioViewItem.Text(propertyValue = value as BioPropertyValue<BioProperty.Text>))
                    property is BioProperty.PhoneNumber -> sectionItems.add(BioViewItem.PhoneNumber(propertyValue = value as BioPropertyValue<BioProperty.PhoneNumber>))
                    property is BioProperty.Date -> sectionItems.add(BioViewItem.Selection.newDate(propertyValue = value as BioPropertyValue<BioProperty.Date>))
                    property is BioProperty.SingleSelection<*> -> sectionItems.add(
                        BioViewItem.Selection.newSingleSelection(
                            propertyValue = value as BioPropertyValue<BioProperty.SingleSelection<*>>
                        )
                    )
                    property is BioProperty.SteppedSelection<*> -> sectionItems.add(
                        BioViewItem.Selection.newSteppedSelection(
                            propertyValue = value as BioPropertyValue<BioProperty.SteppedSelection<*>>
                        )
                    )
                    else -> throw NoWhenBranchMatchedException()
                }

                val helperText = property.helperText(context)
                if (helperText != null) {
                    sectionItems.add(BioViewItem.HelperText(text = helperText))
                }

                if (scrollToProperty == property) {
                    // This is the index just after this property's rows. For example, with 5
                    // earlier items and a section title, a title row and a text row, scrollTo is 8
                    // while the text row sits at index 7.
                    scrollTo = list.size + sectionItems.size
                    scrollToProperty = null
                }
            }
            list = list + sectionItems
        }

        val cardData = category.categoryCard(context)
        if (cardData != null) {
            // A card inserted at index 0 moves every row down one, so the scroll target moves too.
            // If addToMutableList returns null, the list stays without the card.
            list = list.addToMutableList(BioViewItem.Card(postCard = DualCtaPostCard(data = cardData)), 0)?.also { scrollTo = scrollTo?.plus(1) } ?: list
        }

        adapter.submitList(list)

        // Cleared after every rebuild, so a toggle only triggers a scroll on the rebuild that
        // follows it.
        lastToggledProperty = null

        scrollTo?.let { position ->
            view?.post {
                requireView().findViewById<GenericSrlListView>(R.id.generic_list_view).recyclerView.smoothScrollToPosition(position)
            }
        }
    }

    /**
     * Returns whatever viewModel.save reports for this category; the result appears through
     * saveLiveData.
     */
    private fun save(): Boolean {
        return viewModel.save(params.bioCategory)
    }

    fun finish() {
        navigateUp()
    }

    /**
     * Pressing back saves in the same way the save button does, and its result is returned as the
     * back-press result.
     */
    override fun onBackPressed(): Boolean {
        return save()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
