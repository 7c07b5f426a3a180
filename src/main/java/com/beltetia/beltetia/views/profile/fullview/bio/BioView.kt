/*
 * Declares what a bio editing screen must offer its Mosby presenter. The presenter pushes profile
 * data in through the set and add methods, opens pickers and dialogs through the show methods, and
 * reads edited values back through the get methods before saving. Nullable parameters let absent
 * profile data be passed straight through.
 */
package com.beltetia.beltetia.views.profile.fullview.bio

import android.view.View
import androidx.annotation.StringRes
import com.hannesdorfmann.mosby.mvp.MvpView
import com.beltetia.domain.models.FandomClub
import com.beltetia.domain.models.staticdata.Brand
import com.beltetia.domain.models.staticdata.Country
import com.beltetia.domain.models.staticdata.CountryState
import com.beltetia.domain.models.staticdata.Position
import com.beltetia.domain.models.user.Profile
import com.beltetia.ui.model.user.EditableBioAttribute
import com.beltetia.ui.util.controllers.PhoneNumberController
import io.michaelrocks.libphonenumber.android.NumberParseException

interface BioView : MvpView {
    fun showCountrySelectDialog()
    fun updateView()
    fun showBirthdayPickerDialog()
    fun setCountry(country: Country?)
    fun setProfilePicture(profilePictureUrl: String?)
    fun setAverageGrade(grade: String?)
    fun setSummaryText(text: String?)
    fun setFavoriteClub(club: FandomClub?)
    fun setFavoriteBrand(brand: Brand?)
    /**
     * Takes a nullable mutable list, so an implementation has to handle a missing attribute list
     * as well as an empty one.
     */
    fun showAttributes(data: MutableList<Profile.BioAttribute>?)
    fun exit()
    fun showFreeTextEditDialog()
    fun showBootPickerDialog()
    /**
     * The weight picker is given a view id, while the height picker below is given the View
     * itself.
     */
    fun showWeightPickerDialog(viewId: Int)
    fun showHeightPickerDialog(view: View)
    fun setContractChecked(checked: Boolean)
    fun setAgentChecked(checked: Boolean)
    fun showShirtNumberPickerDialog(viewId: Int)
    fun setCountryState(countryState: CountryState?)
    fun showCountryStateSelectDialog()
    fun clearListViews()
    fun setFirstName(firstName: String?)
    fun setLastName(lastName: String?)
    fun setContactEmail(contactEmail: String?)
    fun setParentEmail(parentsEmail: String?)
    fun setContactPhoneNumber(contactPhoneNumber: String?)
    fun setParentPhoneNumber(parentsPhoneNumber: String?)
    /**
     * This enable switch and the one below let the presenter lock the country and state pickers
     * independently of the values shown.
     */
    fun setChangeCountryStateEnabled(enabled: Boolean)
    fun setChangeCountryEnabled(enabled: Boolean)
    /**
     * These getters return what the screen currently holds. The two phone getters are declared to
     * throw when a number cannot be parsed or validated. Kotlin does not force callers to catch
     * these, so any caller that reads them must handle both exceptions itself.
     */
    fun getFirstName(): String?
    fun getLastName(): String?
    fun getContactEmail(): String?
    @Throws(PhoneNumberController.InvalidPhoneNumberException::class, NumberParseException::class)
    fun getContactPhoneNumber(): String?
    fun getGrade(): String?
    fun getParentsEmail(): String?
    @Throws(PhoneNumberController.InvalidPhoneNumberException::class, NumberParseException::class)
    fun getParentsPhoneNumber(): String?
    fun showPrimaryPositionChooserDialog()
    fun showSecondaryPositionChooserDialog()
    fun showTertiaryPositionChooserDialog()
    /**
     * Each of the three position slots is filled separately and accepts null.
     */
    fun addPrimaryPosition(primary: Position?)
    fun addSecondaryPosition(secondary: Position?)
    fun addTertiaryPosition(tertiary: Position?)

    /**
     * Both string resource ids default to null, so a caller can focus an attribute without passing
     * a message. They can also pass only a missing text or only an error text.
     */
    fun focusOnAttribute(
        focusedAttribute: EditableBioAttribute?,
        @StringRes missingText: Int? = null,
        @StringRes errorText: Int? = null
    )
}
