/*
 * Shows the current user's bio as an editable form and sends each edit to BioPresenter, which
 * fills the form back through the BioView setters. The presenter pushes data in through the set*,
 * add*Position and showAttributes methods. It reads typed values back through the get* methods,
 * and the two phone getters go through PhoneNumberController and can throw. User input comes back
 * by three paths: click listeners wired in init; number and date picker callbacks that return to
 * onDialogNumberSet and onDateSet, keyed by a reference id; and child activities, whose result
 * only makes the presenter present its data again. Dynamic attribute rows are rebuilt by
 * clearListViews and showAttributes, and each row picks its editor by matching its view id against
 * string resource ids.
 */
package com.beltetia.beltetia.views.profile.fullview.bio

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.ListPopupWindow
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.ui.view.base.BaseFragment
import com.codetroopers.betterpickers.numberpicker.NumberPickerBuilder
import com.codetroopers.betterpickers.numberpicker.NumberPickerDialogFragment
import com.beltetia.controllers.KeyboardController
import com.beltetia.controllers.ScreenParameters
import com.beltetia.data.UserCache
import com.beltetia.domain.models.FandomClub
import com.beltetia.domain.models.role.UserRole
import com.beltetia.domain.models.staticdata.Brand
import com.beltetia.domain.models.staticdata.Country
import com.beltetia.domain.models.staticdata.CountryState
import com.beltetia.domain.models.staticdata.Position
import com.beltetia.domain.models.user.Profile
import com.beltetia.domain.utils.Theme
import com.beltetia.lib.extension.asColor
import com.beltetia.lib.extension.android.isMetric
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.feetToCm
import com.beltetia.lib.extension.inchesToCm
import com.beltetia.lib.extension.lbsToKg
import com.beltetia.lib.util.StringUtils
import com.beltetia.lib.view.widgets.WorkaroundNestedScrollView
import com.beltetia.lib.view.widgets.WorkaroundSwitch
import com.beltetia.beltetia.R
import com.beltetia.beltetia.App
import com.beltetia.beltetia.utils.customization.TintController
import com.beltetia.beltetia.views.media.ProfileImageCropActivity
import com.beltetia.beltetia.views.profile.fullview.bio.edit.nestedpicker.BioNestedPickerActivity
import com.beltetia.domain.models.bio.BioFandomType as Type
import com.beltetia.beltetia.views.settings.profile.dialogs.BioCountrySelectDialogFragment
import com.beltetia.beltetia.views.settings.profile.dialogs.BioFreeTextEditDialogFragment
import com.beltetia.beltetia.views.settings.profile.dialogs.PrimaryPositionDialogFragment
import com.beltetia.beltetia.views.settings.profile.dialogs.SecondaryPositionDialogFragment
import com.beltetia.beltetia.views.settings.profile.dialogs.TertiaryPositionDialogFragment
import com.beltetia.ui.model.user.EditableBioAttribute
import com.beltetia.ui.model.user.editableBioAttributesPlayer
import com.beltetia.ui.model.user.editableBioAttributesSupporter
import com.beltetia.ui.model.user.getFootNameLocalized
import com.beltetia.ui.util.controllers.PhoneNumberController
import com.beltetia.ui.view.countryState.CountryAndStateSelectionActivity
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView
import com.beltetia.utils.TResources
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import io.michaelrocks.libphonenumber.android.NumberParseException
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Calendar
import java.util.Date
import java.util.EnumMap
import java.util.Locale
import javax.inject.Inject
import kotlin.math.ceil

/**
 * Implements both picker callback interfaces, so every number picker and the date picker built
 * here report back to this fragment. createPresenter returns the injected bioPresenter.
 */
@AndroidEntryPoint
class BioFragment : BaseFragment<BioView, BioPresenter>(), BioView, DatePickerDialog.OnDateSetListener,
    NumberPickerDialogFragment.NumberPickerDialogHandlerV2 {

    @Inject
    lateinit var bioPresenter: BioPresenter

    /**
     * Shared by every dynamic attribute row; the clicked row is passed to showPopupMenu, which
     * uses the row's id to decide which editor to open.
     */
    private val onAttributeClickListener = View.OnClickListener { showPopupMenu(it) }

    /**
     * Assigned in init; calling setParentPhoneNumber or getParentsPhoneNumber before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var parentPhoneNumberController: PhoneNumberController

    /**
     * Assigned in init like the parent controller, and bound to the separate contact spinner and
     * number field.
     */
    private lateinit var contactPhoneNumberController: PhoneNumberController

    // this map maps each type of attribute to a list of view ids
    // the first component is the header shown above the attribute set for contextualization
    // the remaining ones are the views of the attribute itself
    // all of them are set to visible or hidden according to the attribute's presence in the editable attributes of the user's role
    // [ header, field] OR [ header, container, field]
    private var viewgroups: MutableMap<EditableBioAttribute, List<Int>?> = EnumMap(EditableBioAttribute::class.java)

    override fun getLayoutRes() = R.layout.fragment_bio

    /**
     * The optional FOCUSED_ATTRIBUTE argument must be an exact EditableBioAttribute constant name,
     * because valueOf throws IllegalArgumentException for anything else; a missing or null
     * argument leaves the focus unset.
     */
    override fun createPresenter(): BioPresenter {
        arguments?.getString(FOCUSED_ATTRIBUTE)?.let {
            bioPresenter.setFocusedAttribute(EditableBioAttribute.valueOf(it))
        }

        return bioPresenter
    }

    /**
     * init runs before super.onViewCreated, so the phone controllers and click listeners already
     * exist when the base class continues its view setup.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        init()
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * The order matters: the viewgroups map must be filled before initViewsFromRole reads it at
     * the end. Every requireView call here throws if the fragment's view has not been created yet.
     */
    fun init() {
        initViewRefsMap()

        // Each controller binds one country-code spinner to one number field, so parent and
        // contact numbers are parsed and formatted independently of each other.
        parentPhoneNumberController = PhoneNumberController(
            requireActivity(),
            requireView().findViewById(R.id.parent_spinner_country_code),
            requireView().findViewById(R.id.parent_edit_text_phone_number),
            Theme.NORMAL,
            null
        )
        contactPhoneNumberController = PhoneNumberController(
            requireActivity(),
            requireView().findViewById(R.id.contact_spinner_country_code),
            requireView().findViewById(R.id.contact_edit_text_phone_number),
            Theme.NORMAL,
            null
        )

        requireView().findViewById<ConstraintLayout>(R.id.bio_profile_picture_container).setOnClickListener {
            pickProfilePicture()
        }
        requireView().findViewById<LinearLayout>(R.id.bio_country_container_ll).setOnClickListener {
            presenter.onCountryClicked()
        }
        requireView().findViewById<LinearLayout>(R.id.bio_country_state_container_ll).setOnClickListener {
            presenter.onUsStateClicked()
        }
        requireView().findViewById<LinearLayout>(R.id.bio_position_primary_container_ll).setOnClickListener {
            showPrimaryPositionChooserDialog()
        }
        requireView().findViewById<LinearLayout>(R.id.bio_position_secondary_container_ll).setOnClickListener {
            showSecondaryPositionChooserDialog()
        }
        requireView().findViewById<LinearLayout>(R.id.bio_position_tertiary_container_ll).setOnClickListener {
            showTertiaryPositionChooserDialog()
        }
        requireView().findViewById<TextView>(R.id.bio_freetext).setOnClickListener {
            showFreeTextEditDialog()
        }
        // Each toggle goes to the presenter as soon as the switch changes, with no separate save
        // step.
        requireView().findViewById<WorkaroundSwitch>(R.id.bio_status_contract_switch).setOnCheckedChangeListener { _, checked ->
            presenter.onContractValueChanged(checked)
        }
        requireView().findViewById<WorkaroundSwitch>(R.id.bio_status_agent_switch).setOnCheckedChangeListener { _, checked ->
            presenter.onAgentValueChanged(checked)
        }
        requireView().findViewById<LinearLayout>(R.id.bio_fandom_favorite_brand_container_ll).setOnClickListener {
            showFandomBrandPickerDialog()
        }
        requireView().findViewById<LinearLayout>(R.id.bio_fandom_favorite_club_container_ll).setOnClickListener {
            showFandomClubPickerDialog()
        }
        initViewsFromRole()
    }

    /**
     * Every enum constant gets an entry, so attributes without fields in this layout are stored
     * with a null list, which initViewsFromRole skips. Several lists share one header; for
     * example, FIRST_NAME and LAST_NAME both list bio_first_name_header.
     */
    private fun initViewRefsMap() {
        // associate each attribute to all their views via Int id's
        val attributeTypesRefs = EditableBioAttribute.values()
        for (attr in attributeTypesRefs) viewgroups[attr] = when (attr) {
            EditableBioAttribute.FIRST_NAME -> listOf(
                R.id.bio_first_name_header,
                R.id.first_name_et
            )
            EditableBioAttribute.LAST_NAME -> listOf(
                R.id.bio_first_name_header,
                R.id.last_name_et
            )
            EditableBioAttribute.GRADE -> listOf(
                R.id.bio_average_grade_header,
                R.id.average_grade_et
            )
            EditableBioAttribute.FAVORITE_BRAND -> listOf(
                R.id.bio_profile_fandom_header,
                R.id.bio_fandom_favorite_brand_container_ll
            )
            EditableBioAttribute.FAVORITE_CLUB -> listOf(
                R.id.bio_profile_fandom_header,
                R.id.bio_fandom_favorite_club_container_ll
            )
            EditableBioAttribute.CONTRACT -> listOf(
                R.id.bio_profile_status_header,
                R.id.bio_status_contract_container_ll
            )
            EditableBioAttribute.AGENT -> listOf(
                R.id.bio_profile_status_header,
                R.id.bio_status_agent_container_ll
            )
            EditableBioAttribute.FREE_TEXT -> listOf(
                R.id.bio_summary_header,
                R.id.bio_freetext_ll
            )
            EditableBioAttribute.CONTACT_EMAIL -> listOf(
                R.id.contact_info_header,
                R.id.content_email_ll
            )
            EditableBioAttribute.CONTACT_PHONE_NUMBER -> listOf(
                R.id.contact_info_header,
                R.id.contact_phone_container_cl,
                R.id.contact_phone_tv
            )
            EditableBioAttribute.PARENTS_EMAIL -> listOf(
                R.id.parent_info_header,
                R.id.parent_email_et
            )
            EditableBioAttribute.PARENTS_PHONE_NUMBER -> listOf(
                R.id.parent_info_header,
                R.id.parent_phone_container_cl,
                R.id.parent_phone_tv
            )
            EditableBioAttribute.PRIMARY_POSITION -> listOf(
                R.id.bio_position_header,
                R.id.bio_position_primary_ll
            )
            EditableBioAttribute.SECONDARY_POSITION -> listOf(
                R.id.bio_position_header,
                R.id.bio_position_secondary_ll
            )
            EditableBioAttribute.TERTIARY_POSITION -> listOf(
                R.id.bio_position_header,
                R.id.bio_position_tertiary_ll
            )
            else -> null
        }
    }

    /**
     * Only a cached user whose role is SUPPORTER gets the supporter list; any other role, and a
     * missing user, falls back to the player list. This runs once from init and is not applied
     * again if the role changes later.
     */
    private fun initViewsFromRole() {
        val user = UserCache.getCurrentUser()
        val editableAttributes =
            if (user?.roleType == UserRole.Type.SUPPORTER) {
                editableBioAttributesSupporter
            } else {
                editableBioAttributesPlayer
            }
        viewgroups
            .filter { (_, viewIds) -> viewIds != null }
            .forEach { attr, viewIds ->
                viewIds?.forEach { viewId ->
                    val viewToHide = view?.findViewById<View?>(viewId)
                    // Because EnumMap iterates in enum order, a header shared by several
                    // attributes ends up in the state set by the last of them in that order.
                    viewToHide?.visibleGone(attr in editableAttributes)
                }
            }
    }

    override fun updateView() {
        presenter.presentData()
    }

    /**
     * Runs for every request code and result code, including cancellations. Returning from the
     * profile picture crop (request 1201) or from any BioNestedPickerActivity (request 0)
     * therefore always triggers presentData; the result Intent is never read here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        updateView()
    }

    /**
     * Removes every row that addAttributeToGrid appended and resets the three position labels to
     * the select prompt. showAttributes only appends, so skipping this before a second call would
     * leave duplicate rows.
     */
    override fun clearListViews() {
        requireView().findViewById<LinearLayout>(R.id.bio_attributes_ll).removeAllViews()
        clearPrimaryPosition()
        clearSecondaryPosition()
        clearTertiaryPosition()
    }

    /**
     * Reports the press as handled and leaves the decision to onFinishFlowRequested; this fragment
     * finishes the activity only in exit().
     */
    override fun onBackPressed(): Boolean {
        presenter!!.onFinishFlowRequested()
        return true
    }

    override fun setProfilePicture(profilePictureUrl: String?) {
        requireView().findViewById<ProfilePictureImageView>(R.id.profile_picture_image_view)
            .loadImage(profilePictureUrl)
    }

    override fun setSummaryText(text: String?) {
        requireView().findViewById<TextView>(R.id.bio_freetext)!!.text = text
    }

    /**
     * first_name_et is passed to the keyboard controller whichever field actually holds focus.
     */
    override fun onPause() {
        KeyboardController.hideKeyboard(
            lifecycleActivity,
            requireView().findViewById(R.id.first_name_et)
        )
        super.onPause()
    }

    override fun setFirstName(firstName: String?) {
        requireView().findViewById<AppCompatEditText>(R.id.first_name_et)!!
            .setText(firstName, TextView.BufferType.EDITABLE)
    }

    override fun setLastName(lastName: String?) {
        requireView().findViewById<AppCompatEditText>(R.id.last_name_et)!!
            .setText(lastName, TextView.BufferType.EDITABLE)
    }

    override fun setAverageGrade(grade: String?) {
        requireView().findViewById<AppCompatEditText>(R.id.average_grade_et)!!
            .setText(grade, TextView.BufferType.EDITABLE)
    }

    /**
     * Falls back to the select prompt when either the brand or its name is null.
     */
    override fun setFavoriteBrand(brand: Brand?) {
        requireView().findViewById<TextView>(R.id.bio_fandom_favorite_brand).text =
            brand?.name ?: App.getLocalizedString(R.string.bio_detail_select_fav_brand)
    }

    /**
     * Unlike setFavoriteBrand, the prompt replaces only a null club; for a non-null club, its name
     * is used as it is.
     */
    override fun setFavoriteClub(club: FandomClub?) {
        requireView().findViewById<TextView>(R.id.bio_fandom_favorite_club).text =
            if (club != null) club.name else App.getLocalizedString(R.string.bio_detail_select_fav_club)
    }

    override fun setContractChecked(checked: Boolean) {
        requireView().findViewById<WorkaroundSwitch>(R.id.bio_status_contract_switch)
            .setChecked(checked, false)
    }

    override fun setAgentChecked(checked: Boolean) {
        requireView().findViewById<WorkaroundSwitch>(R.id.bio_status_agent_switch)
            .setChecked(checked, false)
    }

    override fun setParentEmail(parentsEmail: String?) {
        requireView().findViewById<AppCompatEditText>(R.id.parent_email_et)
            .setText(parentsEmail, TextView.BufferType.EDITABLE)
    }

    override fun setParentPhoneNumber(parentsPhoneNumber: String?) {
        parentPhoneNumberController.setPhoneNumber(parentsPhoneNumber)
    }

    override fun setContactEmail(contactEmail: String?) {
        requireView().findViewById<AppCompatEditText>(R.id.contact_email_et)
            .setText(contactEmail, TextView.BufferType.EDITABLE)
    }

    override fun setContactPhoneNumber(contactPhoneNumber: String?) {
        contactPhoneNumberController.setPhoneNumber(contactPhoneNumber)
    }

    /**
     * A null country clears the text and puts the error-outline icon in the right drawable slot. A
     * 0 in any slot means no drawable, so setting a country removes the icon.
     */
    override fun setCountry(country: Country?) {
        requireView().findViewById<TextView>(R.id.bio_detail_country_value_tv)!!.text = country?.toString()
        requireView().findViewById<TextView>(R.id.bio_detail_country_value_tv).setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            if (country != null) 0 else R.drawable.ic_error_outline,
            0
        )
    }


    /**
     * Same pattern as setCountry, with the state's name as the text.
     */
    override fun setCountryState(countryState: CountryState?) {
        requireView().findViewById<TextView>(R.id.bio_detail_country_state_value_tv).text =
            countryState?.name
        requireView().findViewById<TextView>(R.id.bio_detail_country_state_value_tv)
            .setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if (countryState != null) 0 else R.drawable.ic_error_outline,
                0
            )
    }

    /**
     * The three clear helpers restore the select-position prompt; clearListViews uses them, and so
     * do the add*Position methods when the presenter passes null.
     */
    private fun clearPrimaryPosition() {
        requireView().findViewById<TextView>(R.id.bio_position_primary_value_tv).setText(R.string.bio_detail_select_position)
    }

    private fun clearSecondaryPosition() {
        requireView().findViewById<TextView>(R.id.bio_position_secondary_value_tv).setText(R.string.bio_detail_select_position)
    }

    private fun clearTertiaryPosition() {
        requireView().findViewById<TextView>(R.id.bio_position_tertiary_value_tv).setText(R.string.bio_detail_select_position)
    }

    // region presenter interactions
    override fun addPrimaryPosition(primary: Position?) {
        // A null position restores the prompt instead of leaving a blank label.
        if (primary == null) {
            clearPrimaryPosition()
            return
        }
        // Joins the capitalized name and the localized abbreviation with " - ". A null name or
        // abbreviation becomes an empty string, so a position with neither shows just " - ".
        requireView().findViewById<TextView>(R.id.bio_position_primary_value_tv).text =
            String.format(
                "%s - %s",
                StringUtils.capitalize(primary.name ?: ""),
                primary.localizedAbbreviation ?: ""
            )
    }

    /**
     * Same format and null handling as addPrimaryPosition.
     */
    override fun addSecondaryPosition(secondary: Position?) {
        if (secondary == null) {
            clearSecondaryPosition()
            return
        }
        requireView().findViewById<TextView>(R.id.bio_position_secondary_value_tv).text =
            String.format(
                "%s - %s",
                StringUtils.capitalize(secondary.name ?: ""),
                secondary.localizedAbbreviation ?: ""
            )
    }

    /**
     * Same format and null handling as addPrimaryPosition.
     */
    override fun addTertiaryPosition(tertiary: Position?) {
        if (tertiary == null) {
            clearTertiaryPosition()
            return
        }
        requireView().findViewById<TextView>(R.id.bio_position_tertiary_value_tv).text =
            String.format(
                "%s - %s",
                StringUtils.capitalize(tertiary.name ?: ""),
                tertiary.localizedAbbreviation ?: ""
            )
    }

    /**
     * Adds a view to the container holding the information (UI + data) of a specific bio attribute
     */
    private fun addAttributeToGrid(key: String?, value: String?, itemId: Int) {
        // A value that is null, empty or exactly "-" counts as missing; for example, "-" gets the
        // warning icon in place of the text.
        val attributeEmpty = value == null || TextUtils.isEmpty(value) || "-" == value
        val titleTv = AppCompatTextView(requireContext())
        val infoTv = AppCompatTextView(requireContext())
        // The value view and the warning icon both take POPUP_MENU_ANCHOR_ID, but only one of them
        // is added. Each row therefore holds exactly one anchor, which showPopupMenu and the
        // imperial height popups look up inside the row.
        infoTv.id = POPUP_MENU_ANCHOR_ID
        titleTv.text = StringUtils.capitalizeFirstLetter(key)
        infoTv.text = StringUtils.capitalizeFirstLetter(value)
        titleTv.setTextColor(TResources.getColor(context, R.color.textColorLight))
        infoTv.gravity = Gravity.END

        val linearLayout = LinearLayout(
            ContextThemeWrapper(
                lifecycleActivity,
                R.style.SettingsListItemStyle
            ), null, R.style.SettingsListItemStyle
        )
        // The row's id is the attribute's viewResourceId. showPopupMenu and onDialogNumberSet
        // compare it with string resource ids such as R.string.user_bio_weight, so a row with any
        // other id opens nothing.
        linearLayout.id = itemId
        linearLayout.orientation = LinearLayout.HORIZONTAL
        linearLayout.gravity = Gravity.CENTER_VERTICAL
        val lllp1 = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val lllp2 = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Weight 1 lets the title take all the width left over, and weight 0 keeps the value at
        // its wrapped size, so the value sits at the row's end.
        lllp1.weight = 1.0f
        lllp2.weight = 0.0f
        linearLayout.addView(titleTv, lllp1)
        if (attributeEmpty) {
            val warningIcon = ImageView(context)
            warningIcon.setImageResource(R.drawable.ic_error_outline)
            TintController.tintImageViewDrawable(warningIcon, R.color.attention)
            warningIcon.id = POPUP_MENU_ANCHOR_ID
            // The icon is added without params, so the horizontal row gives it default
            // wrap-content params.
            linearLayout.addView(warningIcon)
        } else {
            linearLayout.addView(infoTv, lllp2)
        }
        requireView().findViewById<LinearLayout>(R.id.bio_attributes_ll).addView(linearLayout)

        // The row has layout params only after addView, and the cast holds because its parent is
        // the LinearLayout bio_attributes_ll. This sets a small gap below each row.
        val lp = linearLayout.layoutParams as LinearLayout.LayoutParams
        lp.bottomMargin = ScreenParameters.toPx(1f)
        linearLayout.setOnClickListener(onAttributeClickListener)
        linearLayout.isClickable = true
    }

    /**
     * Chooses the editor from the clicked row's id. Contract, agent and foot rows fill and show
     * the PopupMenu, other known rows open a picker dialog or activity, and unknown ids open
     * nothing.
     */
    private fun showPopupMenu(v: View) {
        val popupMenuContext = ContextThemeWrapper(context, R.style.PopupMenu_Light)
        val popupMenu = PopupMenu(popupMenuContext, v.findViewById(POPUP_MENU_ANCHOR_ID))
        // The listener reads the row tag only when an item is clicked. The tag is written at the
        // end of this method, after show, so the listener sees the attribute chosen below. Only
        // CONTRACT, AGENT and PRIMARY_FOOT rows show this menu.
        popupMenu.setOnMenuItemClickListener { item ->
            (v.getTag(R.string.bio_detail_section_title_attributes) as? EditableBioAttribute)?.let {
                // The item id is sent both as the int value and as its float: 0 for yes and 1 for
                // no on contract and agent, or a Foot ordinal on the foot row.
                presenter.onAttributeChanged(it, item.itemId, item.itemId.toFloat())
            }
            false
        }

        val attribute: EditableBioAttribute? = when (v.id) {
            R.string.user_edit_shirtnumber -> {
                showShirtNumberPickerDialog(v.id)
                null
            }
            R.string.user_bio_contract -> {
                popupMenu.menu.add(0, 0, 0, App.getLocalizedString(R.string.utility_yes))
                popupMenu.menu.add(0, 1, 1, App.getLocalizedString(R.string.utility_no))
                popupMenu.show()
                EditableBioAttribute.CONTRACT
            }
            R.string.user_bio_agent -> {
                popupMenu.menu.add(0, 0, 0, App.getLocalizedString(R.string.utility_yes))
                popupMenu.menu.add(0, 1, 1, App.getLocalizedString(R.string.utility_no))
                popupMenu.show()
                EditableBioAttribute.AGENT
            }

            R.string.user_bio_foot -> {
                // Feet with no localized name are left out of the menu; the rest use their ordinal
                // as both item id and order.
                val availableFeet = Profile.Foot.values().filter { getFootNameLocalized(it) != null }
                availableFeet.forEach {
                    popupMenu.menu.add(
                        0,
                        it.ordinal,
                        it.ordinal,
                        StringUtils.capitalizeFirstLetter(getFootNameLocalized(it))
                    )
                }
                popupMenu.show()

                EditableBioAttribute.PRIMARY_FOOT
            }

            // Weight and shirt number store null because their results come back through
            // onDialogNumberSet, which finds the attribute from the picker reference rather than
            // from this tag.
            R.string.user_bio_weight -> {
                showWeightPickerDialog(v.id)
                null
            }
            // HEIGHT and DATE_OF_BIRTH are stored in the tag, but neither shows the PopupMenu, so
            // the listener above never reads them.
            R.string.user_bio_height -> {
                showHeightPickerDialog(v)
                EditableBioAttribute.HEIGHT
            }

            R.string.user_edit_birthday -> {
                showBirthdayPickerDialog()
                EditableBioAttribute.DATE_OF_BIRTH
            }
            // Boots are chosen in BioNestedPickerActivity, and its result only triggers a refresh
            // in onActivityResult.
            R.string.user_edit_boot -> {
                showBootPickerDialog()
                null
            }

            else -> null
        }
        // setTag with a key needs a resource id, which the string id provides. A null attribute
        // replaces any tag from an earlier click on this row.
        v.setTag(R.string.bio_detail_section_title_attributes, attribute)
    }

    override fun showSecondaryPositionChooserDialog() {
        val secondaryChooserDialog = SecondaryPositionDialogFragment()
        secondaryChooserDialog.show(
            childFragmentManager,
            SecondaryPositionDialogFragment::class.java.name
        )
    }

    override fun showTertiaryPositionChooserDialog() {
        val tertiaryChooserDialog = TertiaryPositionDialogFragment()
        tertiaryChooserDialog.show(
            childFragmentManager,
            TertiaryPositionDialogFragment::class.java.name
        )
    }

    /**
     * Does nothing if the fragment is no longer attached to an activity.
     */
    override fun exit() {
        lifecycleActivity?.finish()
    }

    /**
     * Seeds the dialog with the summary text currently shown, under the "text" key, or null when
     * the view is gone. The text saved in the dialog goes to onFreeTextChanged.
     */
    override fun showFreeTextEditDialog() {
        val frag = BioFreeTextEditDialogFragment()

        val args = Bundle().apply {
            putString("text", view?.findViewById<TextView>(R.id.bio_freetext)?.text?.toString())
        }
        frag.arguments = args
        frag.setOnSavedListener { text ->
            presenter.onFreeTextChanged(text)
        }
        frag.show(childFragmentManager, BioFreeTextEditDialogFragment::class.java.name)
    }

    /**
     * Disabling also hides the row, so a country choice that cannot be changed is not shown at
     * all.
     */
    override fun setChangeCountryEnabled(enabled: Boolean) {
        requireView().findViewById<LinearLayout>(R.id.bio_country_container_ll).visibility =
            if (enabled) View.VISIBLE else View.GONE
        requireView().findViewById<LinearLayout>(R.id.bio_country_container_ll).isEnabled = enabled
    }

    override fun setChangeCountryStateEnabled(enabled: Boolean) {
        requireView().findViewById<LinearLayout>(R.id.bio_country_state_container_ll).visibility =
            if (enabled) View.VISIBLE else View.GONE
        requireView().findViewById<LinearLayout>(R.id.bio_country_state_container_ll).isEnabled =
            enabled
    }

    /**
     * Imperial heights are entered in two popups: this one picks whole feet, then the inches popup
     * converts both values to centimetres. The first entry, "Feet", is a label: removeSuffix
     * leaves it unchanged, toIntOrNull gives null, and tapping it only closes the popup. Choosing
     * "5'" passes 5 on.
     */
    private fun showImperialHeightFeetPickerDialog(view: View) {
        val feet = listOf("Feet", "2'", "3'", "4'", "5'", "6'", "7'", "8'")
        val feetAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1, feet
        )
        val popupFeet = ListPopupWindow(requireContext()).apply {
            setContentWidth(70.dp)
            setBackgroundDrawable(requireContext().getDrawable(R.drawable.post_card_background_normal))
            setAdapter(feetAdapter)
            // The view passed in is the clicked row, so the popup anchors to that row's value or
            // warning view.
            anchorView = view.findViewById(POPUP_MENU_ANCHOR_ID)
            setOnItemClickListener { _, _, position, _ ->
                (feetAdapter.getItem(position)?.toString()?.removeSuffix("'")?.toIntOrNull())?.let {
                    showImperialHeightInchesPickerDialog(view, it)
                }
                dismiss()
            }
        }
        popupFeet.show()
    }

    /**
     * Handles the "Inches" label the same way. Heights picked here therefore run from 2 feet 1
     * inch to 8 feet 12 inches, and PLAYER_HEIGHT_MIN and PLAYER_HEIGHT_MAX are not applied on
     * this path.
     */
    private fun showImperialHeightInchesPickerDialog(view: View, feet: Int) {
        val inches =
            listOf("Inches", "1\"", "2\"", "3\"", "4\"", "5\"", "6\"", "7\"", "8\"", "9\"", "10\"", "11\"", "12\"")
        val inchesAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1, inches
        )
        val popup = ListPopupWindow(requireContext()).apply {
            setContentWidth(80.dp)
            setBackgroundDrawable(requireContext().getDrawable(R.drawable.post_card_background_normal))
            setAdapter(inchesAdapter)
            anchorView = view.findViewById(POPUP_MENU_ANCHOR_ID)
            setOnItemClickListener { _, _, position, _ ->
                (inchesAdapter.getItem(position)?.toString()?.removeSuffix("\"")?.toIntOrNull())?.let {
                    // Rounded up to whole centimetres. If feetToCm and inchesToCm use 30.48 and
                    // 2.54 per unit, 5 feet 7 inches give 152.4 + 17.78 = 170.18, which becomes
                    // 171.
                    val cm =
                        ceil(feet.feetToCm() + it.inchesToCm()).toInt()
                    presenter.onAttributeChanged(EditableBioAttribute.HEIGHT, cm, cm.toFloat())
                }
                dismiss()
            }
        }
        popup.show()
    }

    /**
     * Non-metric locales branch to the imperial popups. Metric ones get a whole-number picker
     * bounded from 60 to 250 cm, whose result reaches onDialogNumberSet with the row id as
     * reference.
     */
    override fun showHeightPickerDialog(view: View) {
        val isMetric = Locale.getDefault().isMetric
        if (!isMetric) {
            showImperialHeightFeetPickerDialog(view)
            return
        }

        val npb = NumberPickerBuilder().setFragmentManager(childFragmentManager)
            .setStyleResId(R.style.BeltetiaPickersDialogFragment)
            .setPlusMinusVisibility(View.INVISIBLE)
            .setDecimalVisibility(View.INVISIBLE)
            .setLabelText("cm")
            .setMinNumber(BigDecimal.valueOf(PLAYER_HEIGHT_MIN.toLong()))
            .setMaxNumber(BigDecimal.valueOf(PLAYER_HEIGHT_MAX.toLong()))
            .setReference(view.id)
            .addNumberPickerDialogHandler(this)

        npb.show()
    }

    /**
     * Only attributes handled by getFocusViewFromAttributeType can be focused; any other
     * attribute, including null, does nothing. The scroll view is asked to bring the field into
     * sight before focus is requested.
     */
    override fun focusOnAttribute(
        focusedAttribute: EditableBioAttribute?,
        @StringRes missingText: Int?,
        @StringRes errorText: Int?
    ) {
        val v = getFocusViewFromAttributeType(focusedAttribute)
        if (v != null) {
            view!!.findViewById<WorkaroundNestedScrollView>(R.id.scroll_view)
                .requestChildFocus(v, v)
            v.requestFocusFromTouch()
            v.requestFocus()

            if (v is TextView) {
                // missingText is shown only when the field is blank. For a plain non-editable
                // TextView, such as the position values, editableText is null, so the missing text
                // always shows. errorText is used only when no missingText was given, so if both
                // are given and the field has text, no error is set.
                if (missingText != null && (v.editableText == null || v.editableText.isBlank())) {
                    v.error = getString(missingText)
                }
                if (errorText != null && missingText == null) {
                    v.error = getString(errorText)
                }
            }

            if (v is EditText) {
                // moves the cursor to the end of the text
                v.post { v.setSelection(v.editableText.length) }
                // The keyboard opens only for an EditText; the posted selection above runs later
                // on the UI thread, after this call returns.
                KeyboardController.showKeyboard(lifecycleActivity, v)
            }
        }
    }

    /**
     * Unlike the other pickers, this one uses the activity's fragment manager and does nothing
     * without an activity. It accepts 0 to 99 with no sign or decimals, and it passes the row id
     * as the reference for onDialogNumberSet.
     */
    override fun showShirtNumberPickerDialog(viewId: Int) {
        lifecycleActivity?.apply {
            val npb = NumberPickerBuilder().setFragmentManager(supportFragmentManager)
                .setStyleResId(R.style.BeltetiaPickersDialogFragment)
                .setPlusMinusVisibility(View.INVISIBLE)
                .setDecimalVisibility(View.INVISIBLE)
                .setMinNumber(BigDecimal.valueOf(0L))
                .setMaxNumber(BigDecimal.valueOf(99L))
                .setReference(viewId)
                .addNumberPickerDialogHandler(this@BioFragment)

            npb.show()
        }
    }

    override fun showWeightPickerDialog(viewId: Int) {
        val isMetric = Locale.getDefault().isMetric
        // PLAYER_WEIGHT_MIN limits the number typed in the shown unit. PLAYER_WEIGHT_MAX is in kg
        // and is converted to whole pounds when pounds are shown.
        val unit = if (isMetric) UNIT_METRIC_KG else UNIT_METRIC_POUNDS
        // If 1.lbsToKg() is about 0.4536, the pound limit is 200 / 0.4536 ≈ 440.9, truncated to
        // 440.
        val maxWeight = if (isMetric) PLAYER_WEIGHT_MAX else (PLAYER_WEIGHT_MAX / 1.lbsToKg()).toInt()
        NumberPickerBuilder()
            .setFragmentManager(childFragmentManager)
            .setStyleResId(R.style.BeltetiaPickersDialogFragment)
            .setPlusMinusVisibility(View.INVISIBLE)
            .setDecimalVisibility(View.INVISIBLE)
            .setMinNumber(BigDecimal.valueOf(PLAYER_WEIGHT_MIN.toLong()))
            .setMaxNumber(BigDecimal.valueOf(maxWeight.toLong()))
            .setLabelText(unit)
            .setReference(viewId)
            .addNumberPickerDialogHandler(this)
            .show()
    }

    /**
     * The club, brand and boot pickers all use BioNestedPickerActivity with request code 0;
     * onActivityResult does not tell them apart and just refreshes.
     */
    private fun showFandomClubPickerDialog() {
        if (context == null) {
            return
        }
        startActivityForResult(
            BioNestedPickerActivity.getIntent(
                context!!,
                Type.CLUB
            ), 0
        )
    }

    private fun showFandomBrandPickerDialog() {
        if (context == null) {
            return
        }
        startActivityForResult(
            BioNestedPickerActivity.getIntent(
                context!!,
                Type.BRANDS
            ), 0
        )
    }

    /**
     * Each position dialog is a separate child fragment tagged by its class name; this fragment
     * reads no value back from it.
     */
    override fun showPrimaryPositionChooserDialog() {
        val primaryChooserDialog = PrimaryPositionDialogFragment()
        primaryChooserDialog.show(
            childFragmentManager,
            PrimaryPositionDialogFragment::class.java.name
        )
    }

    /**
     * The picker opens on the cached user's birthday, or else on today's day and month 15 years
     * back. The latest selectable date is today minus AGE_LIMIT (13) years, so a default set 15
     * years back stays inside that limit.
     */
    override fun showBirthdayPickerDialog() {
        val cal = Calendar.getInstance()
        val currentUser = UserCache.getCurrentUser()
        val user_birthday: Date? = currentUser?.profile?.birthday
        if (currentUser != null && user_birthday != null) {
            cal.time = user_birthday
        } else {
            cal.set(Calendar.YEAR, cal.get(Calendar.YEAR) - 15)
        }
        val dpd: DatePickerDialog = DatePickerDialog.newInstance(
            this, cal[Calendar.YEAR],
            cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH]
        )
        dpd.accentColor = "#00aa78".asColor()
        dpd.isThemeDark = true
        val calMaxDate = Calendar.getInstance()
        calMaxDate.add(Calendar.YEAR, -AGE_LIMIT)
        dpd.maxDate = calMaxDate
        dpd.setOnDateSetListener(this)
        dpd.showYearPickerFirst(true)
        // Shown through the activity's fragment manager; the !! throws if the fragment has no
        // activity.
        dpd.show(lifecycleActivity?.supportFragmentManager!!, DatePickerDialog::class.java.name)
    }

    override fun onDateSet(
        datePickerDialog: DatePickerDialog,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int
    ) {
        // The picker counts months from 0, as Calendar does, so 1 is added: a March date arrives
        // as 2 and reaches the presenter as 3.
        presenter!!.onBirthdaySet(year, monthOfYear + 1, dayOfMonth)
    }

    override fun showBootPickerDialog() {
        if (context == null) {
            return
        }
        startActivityForResult(
            BioNestedPickerActivity.getIntent(
                context!!,
                Type.BOOTS
            ), 0
        )
    }

    /**
     * All three number pickers land here and are told apart by the reference set when each was
     * built, which is the clicked row's string resource id. An unknown reference still reaches the
     * presenter, with a null attribute.
     */
    override fun onDialogNumberSet(
        reference: Int, number: BigInteger, decimal: Double, isNegative: Boolean,
        fullNumber: BigDecimal
    ) {

        val attribute = when (reference) {
            R.string.user_edit_shirtnumber -> EditableBioAttribute.SHIRT_NUMBER
            R.string.user_bio_weight -> EditableBioAttribute.WEIGHT
            R.string.user_bio_height -> EditableBioAttribute.HEIGHT
            else -> null
        }
        // Only weight is converted: in non-metric locales, the picked whole pounds become
        // kilograms. If lbsToKg uses 0.4536, 165 lbs become about 74.84 kg, sent as 74 and 74.84.
        // Using only the integer part number is enough because every picker hides decimals.
        val value = when (reference) {
            R.string.user_bio_weight -> if (Locale.getDefault().isMetric) number.toFloat() else number.toInt().lbsToKg()
            else -> number.toFloat()
        }
        presenter!!.onAttributeChanged(attribute, value.toInt(), value)
    }

    /**
     * Appends one row per entry without clearing first, so clearListViews must run before any
     * repeat call; a null list adds nothing.
     */
    override fun showAttributes(data: List<Profile.BioAttribute>?) {
        data?.forEach {
            addAttributeToGrid(it.keyText, it.valueText, it.viewResourceId)
        }
    }

    /**
     * The getters read the live field text, so the presenter sees edits as typed; an empty field
     * gives an empty string.
     */
    override fun getFirstName(): String {
        return requireView().findViewById<AppCompatEditText>(R.id.first_name_et).editableText.toString()
    }

    override fun getLastName(): String {
        return requireView().findViewById<AppCompatEditText>(R.id.last_name_et).editableText.toString()
    }

    override fun getGrade(): String {
        return requireView().findViewById<AppCompatEditText>(R.id.average_grade_et).editableText.toString()
    }

    override fun getParentsEmail(): String {
        return requireView().findViewById<AppCompatEditText>(R.id.parent_email_et).editableText.toString()
    }

    @Throws(PhoneNumberController.InvalidPhoneNumberException::class, NumberParseException::class)
    override fun getParentsPhoneNumber(): String? {
        // Returns the parent number in E.164 form. Parse failures surface as the declared
        // exceptions, which @Throws exposes to Java callers as checked exceptions.
        return parentPhoneNumberController.getCurrentPhoneNumberE164()
    }

    override fun getContactEmail(): String {
        return requireView().findViewById<AppCompatEditText>(R.id.contact_email_et).editableText.toString()
    }

    @Throws(PhoneNumberController.InvalidPhoneNumberException::class, NumberParseException::class)
    override fun getContactPhoneNumber(): String? {
        // Same as getParentsPhoneNumber, but for the contact spinner and number field.
        return contactPhoneNumberController.getCurrentPhoneNumberE164()
    }

    /**
     * Maps an attribute to the view focusOnAttribute should focus; the position attributes map to
     * their value labels, not to the clickable containers. The contact email and contact phone
     * have no entry.
     */
    private fun getFocusViewFromAttributeType(attribute: EditableBioAttribute?): View? {
        return when (attribute) {
            EditableBioAttribute.FIRST_NAME -> view?.findViewById(R.id.first_name_et)
            EditableBioAttribute.LAST_NAME -> view?.findViewById(R.id.last_name_et)
            EditableBioAttribute.GRADE -> view?.findViewById(R.id.average_grade_et)
            EditableBioAttribute.PARENTS_EMAIL -> view?.findViewById(R.id.parent_email_et)
            EditableBioAttribute.PARENTS_PHONE_NUMBER ->
                view?.findViewById(R.id.parent_edit_text_phone_number)
            EditableBioAttribute.PRIMARY_POSITION -> view?.findViewById(R.id.bio_position_primary_value_tv)
            EditableBioAttribute.SECONDARY_POSITION -> view?.findViewById(R.id.bio_position_secondary_value_tv)
            EditableBioAttribute.TERTIARY_POSITION -> view?.findViewById(R.id.bio_position_tertiary_value_tv)
            else -> null
        }
    }

    /**
     * Skipped while the activity is missing or finishing, so a late presenter call shows no dialog
     * on a closing screen.
     */
    override fun showCountrySelectDialog() {
        if (lifecycleActivity != null && !lifecycleActivity!!.isFinishing) {
            BioCountrySelectDialogFragment().show(
                childFragmentManager,
                BioCountrySelectDialogFragment::class.java.name
            )
        }
    }

    /**
     * Same guard as showCountrySelectDialog; the selection activity opens in STATE_ONLY mode.
     */
    override fun showCountryStateSelectDialog() {
        if (lifecycleActivity != null && !lifecycleActivity!!.isFinishing) {
            CountryAndStateSelectionActivity.start(
                requireActivity(),
                CountryAndStateSelectionActivity.Params(CountryAndStateSelectionActivity.Mode.STATE_ONLY)
            )
        }
    }

    /**
     * Uses EDIT_PROFILE_PICTURE_REQUEST_CODE and does nothing when the fragment is detached.
     */
    private fun pickProfilePicture() {
        context?.let {
            startActivityForResult(
                ProfileImageCropActivity.createIntent(it),
                EDIT_PROFILE_PICTURE_REQUEST_CODE
            )
        }
    }

    companion object {
        /**
         * PLAYER_WEIGHT_MIN bounds the number typed in whichever unit is shown, while
         * PLAYER_WEIGHT_MAX is in kilograms; the height limits are in centimetres.
         */
        private const val PLAYER_WEIGHT_MIN = 30
        private const val PLAYER_WEIGHT_MAX = 200
        private const val PLAYER_HEIGHT_MIN = 60
        private const val PLAYER_HEIGHT_MAX = 250
        private const val UNIT_METRIC_KG = "kg"
        private const val UNIT_METRIC_POUNDS = "lbs"
        private const val AGE_LIMIT = 13
        /**
         * Generated once per process at runtime. View.generateViewId returns ids that do not clash
         * with layout resource ids, so the lookup inside a row finds only the views
         * addAttributeToGrid added.
         */
        private val POPUP_MENU_ANCHOR_ID = View.generateViewId()
        private const val EDIT_PROFILE_PICTURE_REQUEST_CODE = 1201
        const val FOCUSED_ATTRIBUTE = "FOCUSED_ATTRIBUTE"

        /**
         * Stores the attribute name as a String; createPresenter reads it back with getString and
         * passes it to EditableBioAttribute.valueOf, so it must be a constant name or null.
         */
        fun newInstance(focusedAttribute: String?): BioFragment {
            val frag = BioFragment()
            val args = Bundle()
            args.putSerializable(FOCUSED_ATTRIBUTE, focusedAttribute)
            frag.arguments = args
            return frag
        }
    }

    // endregion
}
