/*
 * Drives a profile bio editing screen as a Mosby MVP presenter. On attach it loads the current
 * user's bio, reloads it whenever the user cache reports a change, and pushes every field to the
 * view. Single edits (free text, contract, agent, numeric attributes, foot, birthday) are each
 * sent at once as a one-key profile JSON patch. Finishing the flow reads the remaining fields from
 * the view, validates them, patches user and then profile in sequence, and exits. Each
 * subscription is kept in a field and disposed on detach.
 */
package com.beltetia.beltetia.views.profile.fullview.bio

import android.annotation.SuppressLint
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.beltetia.data.UserCache
import com.beltetia.data.util.ApiScheduler
import com.beltetia.data.util.ErrorHandler
import com.beltetia.domain.interactor.MeInteractor
import com.beltetia.domain.models.role.isSupporter
import com.beltetia.domain.models.staticdata.StaticData
import com.beltetia.domain.models.user.Profile
import com.beltetia.domain.models.user.User
import com.beltetia.domain.observable.BioUpdatedEvent
import com.beltetia.lib.extension.isValidEmail
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.ui.extension.handle
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.model.user.EditableBioAttribute
import com.beltetia.ui.model.user.getBioAttributesPlayer
import com.beltetia.ui.model.user.getBioAttributesSupporter
import com.beltetia.utils.TLog
import com.beltetia.utils.TToast
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

/**
 * MeInteractor supplies all network reads and writes; calls on the view go through view? because
 * it may be detached while requests are pending.
 */
class BioPresenter @Inject constructor(
    private val meInteractor: MeInteractor
) : MvpBasePresenter<BioView>() {

    companion object {
        /**
         * Both flags are false, so onCountryClicked and onUsStateClicked never open a dialog, and
         * updateCountryStateEnabled always disables the state picker.
         */
        val CHANGE_COUNTRY_ENABLED = false
        val CHANGE_COUNTRY_STATE_ENABLED = false
        /**
         * onAttributeChanged maps a yes/no choice index to a boolean: 0 gives true, and any other
         * index, such as 1, gives false.
         */
        const val SETTING_YES_INDEX: Int = 0
        const val SETTING_NO_INDEX: Int = 1
    }

    /**
     * Holds an empty User until the first load finishes, so an earlier presentData call shows that
     * User's defaults.
     */
    private var user: User = User()

    /**
     * Set by the screen's owner; after the first API-backed presentation the view is asked to
     * focus it once, and focusedOnAttribute is never reset, so later reloads do not refocus.
     */
    var focusedAttribute: EditableBioAttribute? = null
    private var focusedOnAttribute = false

    private var patchProfileDisposable: Disposable? = null
    private var patchMeDisposable: Disposable? = null
    private var getMeDisposable: Disposable? = null
    private var currentUserChangedSubscription: Disposable? = null

    override fun attachView(view: BioView) {
        super.attachView(view)
        loadData()

        // Each cache change triggers a fresh request through loadData, so the screen follows edits
        // saved elsewhere.
        currentUserChangedSubscription = UserCache.currentUserChanged
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { user ->
                    loadData()
                },
                { e ->
                    e.handle()
                }
            )

        // Uses the attachView parameter directly because the view was just attached.
        view.setChangeCountryEnabled(CHANGE_COUNTRY_ENABLED)
        updateCountryStateEnabled()
    }

    @SuppressLint("CheckResult")
    private fun loadData() {
        // The fetched user is stored by setData and then shown with presentData(true), the only
        // call that permits the one-time focus.
        getMeDisposable = meInteractor.getCurrentUserBio()
            .compose(ApiScheduler.singleSchedulers())
            .subscribe(
                { user ->
                    setData(user)
                    presentData(true)
                },
                { e ->
                    e.handleAndDisplay()
                }
            )
    }

    @SuppressLint("CheckResult")
    private fun patchProfile(profileJson: JSONObject) {
        // An object with no keys has nothing to send, so no request is made; onAttributeChanged
        // relies on this for attributes it does not handle.
        if (profileJson.length() == 0) {
            TLog.w("BioPresenter.onAttributeChanged failed. profileJson was null")
            return
        }

        // Without a cached current user a generic error toast is shown and nothing is sent.
        val currentUser = UserCache.getCurrentUser()
        if(currentUser == null) {
            TToast.executeShort(context = App.context, stringResource = R.string.error_unknown_message)
            return
        }

        // The returned value is not used and the screen is not redrawn here; only errors reach the
        // user.
        patchProfileDisposable = meInteractor.patchProfile(profileJson)
            .subscribe(
                { user ->
                    // Success
                },
                { e ->
                    e.handleAndDisplay()
                }
            )
    }

    @SuppressLint("CheckResult")
    private fun saveAll(userJson: JSONObject, profileJson: JSONObject) {
        val currentUser = UserCache.getCurrentUser()
        if(currentUser == null) {
            TToast.executeShort(context = App.context, stringResource = R.string.error_unknown_message)
            return
        }

        TToast.executeShort(context = App.context, stringResource = R.string.utility_saving)
        // concatArray runs its sources in order, so the profile patch starts only after patchMe
        // completes, and a patchMe failure skips the profile patch and goes to the error branch;
        // ignoreElement drops each returned value.
        patchMeDisposable = Completable.concatArray(
            meInteractor.patchMe(userJson).ignoreElement(),
            meInteractor.patchProfile(profileJson).ignoreElement()
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The event is published only on success; the screen exits on both paths,
                    // after any error has been displayed.
                    BioUpdatedEvent.publish()
                    TToast.executeShort(context = App.context, stringResource = R.string.utility_saved)
                    this.view?.exit()
                },
                { e ->
                    e.handleAndDisplay()
                    this.view?.exit()
                }
            )
    }

    private fun updateCountryStateEnabled() {
        // With CHANGE_COUNTRY_ENABLED true the picker is enabled only for country code "US": "CA"
        // or a null country gives false.
        view?.setChangeCountryStateEnabled(
            enabled = if (CHANGE_COUNTRY_ENABLED) user.country?.code == "US" else false
        )
    }

    override fun detachView(retainInstance: Boolean) {
        // Safe calls cover subscriptions that were never started.
        currentUserChangedSubscription?.dispose()
        patchProfileDisposable?.dispose()
        patchMeDisposable?.dispose()
        getMeDisposable?.dispose()
        super.detachView(retainInstance)
    }

    fun setData(user: User) {
        this.user = user
    }

    fun onCountryClicked() {
        if (CHANGE_COUNTRY_ENABLED) {
            view?.showCountrySelectDialog()
        }
    }

    fun onUsStateClicked() {
        if (CHANGE_COUNTRY_STATE_ENABLED) {
            view?.showCountryStateSelectDialog()
        }
    }

    /**
     * Defaults to false; only loadData passes true, which gates the one-time focus at the end.
     */
    fun presentData(dataLoadedFromAPI: Boolean = false) {
        view?.setProfilePicture(user.profilePicture)
        view?.setFirstName(user.firstName)
        view?.setLastName(user.lastName)
        // Country and state are guarded together, so a failure here is tracked and the rest of the
        // bio is still presented.
        try {
            view?.setCountry(user.country)
            // The state is looked up by id in the static US state list; it is null when static
            // data is absent or no id matches.
            view?.setCountryState(StaticData.INSTANCE?.usStates?.firstOrNull { it.id == user.usStateId })
            updateCountryStateEnabled()
        } catch (e: Exception) {
            ErrorHandler.trackException(e)
        }


        // Profile
        val profile = user.profile
        // Without a profile only the picture, names, country and state are refreshed.
        if (profile != null) {
            // Lists are cleared first because positions are added with add calls on each
            // presentation.
            view?.clearListViews()

            view?.setSummaryText(profile.freeText)

            // Supporters and players get different attribute sets from the same profile.
            val attributes = if (user.isSupporter) {
                getBioAttributesSupporter(profile)
            } else {
                getBioAttributesPlayer(profile)
            }
            view?.showAttributes(attributes)

            view?.addPrimaryPosition(profile.primaryPosition)
            view?.addSecondaryPosition(profile.secondaryPosition)
            view?.addTertiaryPosition(profile.tertiaryPosition)
            view?.setFavoriteClub(profile.fandomClub)
            view?.setFavoriteBrand(profile.fandomBrand)

            // A null flag is shown unchecked.
            view?.setContractChecked(profile.hasContract ?: false)
            view?.setAgentChecked(profile.hasAgent ?: false)

            // Guardian
            view?.setAverageGrade(profile.grade)
            view?.setParentEmail(profile.parentsEmail)
            view?.setParentPhoneNumber(profile.parentsPhoneNumber)

            // Contact
            view?.setContactEmail(profile.contactEmail)
            view?.setContactPhoneNumber(profile.contactPhoneNumber)
        }

        if (!focusedOnAttribute && dataLoadedFromAPI) {
            val tmp = focusedAttribute
            view?.focusOnAttribute(tmp, R.string.utility_missing_value)
            focusedOnAttribute = true
        }
    }

    /**
     * User finished editing a free text field.
     */
    fun onFreeTextChanged(newText: String?) {
        // Blank text becomes null; otherwise characters at or below a space are trimmed from both
        // ends, so "  hi\n" becomes "hi" and "   " becomes null.
        var text = newText
        if ((text) != null && text.isBlank())
            text = null
        if ((text) != null)
            text = text.trim { it <= ' ' }

        val profileJson = JSONObject()
        try {
            // JSONObject.NULL keeps the key in the object, so the patch is not empty and the
            // server receives an explicit null that clears the text.
            profileJson.put(EditableBioAttribute.FREE_TEXT.attributeName, if ((text) != null) text else JSONObject.NULL)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        patchProfile(profileJson)
    }

    fun onContractValueChanged(checked: Boolean) {
        val profileJson = JSONObject()
        profileJson.put(EditableBioAttribute.CONTRACT.attributeName, checked)
        patchProfile(profileJson)
    }

    fun onAgentValueChanged(checked: Boolean) {
        val profileJson = JSONObject()
        profileJson.put(EditableBioAttribute.AGENT.attributeName, checked)
        patchProfile(profileJson)
    }

    fun onAttributeChanged(attribute: EditableBioAttribute?, valueInt: Int, valueFloat: Float) {
        // Besides the patch, each handled value is written into the cached user's profile object
        // when one exists.
        val profile = UserCache.getCurrentUser()?.profile

        val profileJson = JSONObject()

        when (attribute) {
            EditableBioAttribute.AGENT -> {
                profileJson.put(EditableBioAttribute.AGENT.attributeName, valueInt == SETTING_YES_INDEX)
                profile?.hasAgent = valueInt == SETTING_YES_INDEX
            }
            EditableBioAttribute.CONTRACT -> {
                profileJson.put(EditableBioAttribute.CONTRACT.attributeName, valueInt == SETTING_YES_INDEX)
                profile?.hasContract = valueInt == SETTING_YES_INDEX
            }
            EditableBioAttribute.HEIGHT -> {
                // Height is sent as an int but stored as a float: 180 is sent as 180 and stored as
                // 180.0.
                profileJson.put(EditableBioAttribute.HEIGHT.attributeName, valueInt)
                profile?.height = valueInt.toFloat()
            }
            EditableBioAttribute.WEIGHT -> {
                profileJson.put(EditableBioAttribute.WEIGHT.attributeName, valueFloat)
                profile?.weight = valueFloat
            }
            EditableBioAttribute.SHIRT_NUMBER -> {
                profileJson.put(EditableBioAttribute.SHIRT_NUMBER.attributeName, valueInt)
                profile?.shirtNumber = valueInt
            }
            // valueInt indexes Profile.Foot in declaration order, and the constant's name is sent
            // in lower case.
            EditableBioAttribute.PRIMARY_FOOT -> {
                profileJson.put(
                    EditableBioAttribute.PRIMARY_FOOT.attributeName, Profile.Foot.values()[valueInt].name.lowercase()
                )
                profile?.primaryFoot = Profile.Foot.values()[valueInt]
            }
            else -> {

            }
        }

        // For unhandled or null attributes profileJson stays empty and patchProfile sends nothing.
        patchProfile(profileJson)
    }

    /**
     * Validates the fields read from the view and either saves everything and exits, or focuses
     * the first invalid field and returns without saving.
     */
    fun onFinishFlowRequested() {
        val firstName: String? = view?.firstName
        val lastName: String? = view?.lastName

        // Blank optional fields become null so they are later sent as JSON null.
        var grade: String? = view?.grade
        if ((grade)?.isBlank() == true)
            grade = null

        var parentsEmail: String? = view?.parentsEmail
        if ((parentsEmail)?.isBlank() == true)
            parentsEmail = null

        var contactEmail: String? = view?.contactEmail
        if ((contactEmail)?.isBlank() == true)
            contactEmail = null

        // Reading a phone number from the view can throw; the field is then focused with an
        // invalid-phone message and the flow stops.
        var parentsPhoneNumber: String? = null
        try {
            parentsPhoneNumber = view?.parentsPhoneNumber
        } catch (e: Exception) {
            view?.focusOnAttribute(EditableBioAttribute.PARENTS_PHONE_NUMBER, str = R.string.bio_detail_error_invalid_phone)
            e.handle()
            return
        }

        var contactPhoneNumber: String? = null
        try {
            contactPhoneNumber = view?.contactPhoneNumber
        } catch (e: Exception) {
            view?.focusOnAttribute(EditableBioAttribute.CONTACT_PHONE_NUMBER, str = R.string.bio_detail_error_invalid_phone)
            e.handle()
            return
        }

        // If either name is null, for example with no view attached, the screen exits without
        // saving.
        if ((firstName) != null && (lastName) != null) {
            // Validate name
            val validFirstName = Regex(StaticData.INSTANCE?.nameRegex ?: "").containsMatchIn(firstName)
            val validLastName = Regex(StaticData.INSTANCE?.nameRegex ?: "").containsMatchIn(lastName)

            // Validating parents and contact email
            val invalidParentsEmail = (parentsEmail) != null && !parentsEmail.isValidEmail()
            val invalidContactEmail = (contactEmail) != null && !contactEmail.isValidEmail()
            // Checks run in the order parents email, contact email, first name, last name, and
            // only the first failure is focused.
            if (invalidParentsEmail) {
                view?.focusOnAttribute(EditableBioAttribute.PARENTS_EMAIL, str = R.string.utility_invalid_value)
                return
            }
            if (invalidContactEmail) {
                view?.focusOnAttribute(EditableBioAttribute.CONTACT_EMAIL, str = R.string.utility_invalid_value)
                return
            }

            if (!validFirstName) {
                view?.focusOnAttribute(EditableBioAttribute.FIRST_NAME, str = R.string.bio_detail_error_invalid_name)
                return
            }
            if (!validLastName) {
                view?.focusOnAttribute(EditableBioAttribute.LAST_NAME, str = R.string.bio_detail_error_invalid_name)
                return
            }

            // Save first name and last Name
            val userJSON = JSONObject()
            // Names go to the user patch; the other fields go to the profile patch.
            userJSON.put(EditableBioAttribute.FIRST_NAME.attributeName, firstName)
            userJSON.put(EditableBioAttribute.LAST_NAME.attributeName, lastName)

            // Save grade etc
            val profileJSON = JSONObject()
            // All five keys are always sent, so fields left blank are cleared on the server.
            profileJSON.put(EditableBioAttribute.GRADE.attributeName, if (grade != null) grade else JSONObject.NULL)
            profileJSON.put(EditableBioAttribute.PARENTS_EMAIL.attributeName, if (parentsEmail != null) parentsEmail else JSONObject.NULL)
            profileJSON.put(EditableBioAttribute.PARENTS_PHONE_NUMBER.attributeName, if (parentsPhoneNumber != null) parentsPhoneNumber else JSONObject.NULL)
            profileJSON.put(EditableBioAttribute.CONTACT_EMAIL.attributeName, if (contactEmail != null) contactEmail else JSONObject.NULL)
            profileJSON.put(EditableBioAttribute.CONTACT_PHONE_NUMBER.attributeName, if (contactPhoneNumber != null) contactPhoneNumber else JSONObject.NULL)

            // Save
            saveAll(userJSON, profileJSON)
        } else {
            view?.exit()
        }
    }

    @SuppressLint("CheckResult")
    fun onBirthdaySet(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // Parts are joined without padding: 2005, 3 and 7 give "2005-3-7".
        val date = "$year-$monthOfYear-$dayOfMonth"

        val profileJSON = JSONObject()
        profileJSON.put(EditableBioAttribute.DATE_OF_BIRTH.attributeName, date)

        patchProfile(profileJSON)
    }
}
