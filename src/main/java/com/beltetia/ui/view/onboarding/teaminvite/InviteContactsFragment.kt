/*
 * Shows the user's contacts during onboarding and lets each one be invited to the team through
 * WhatsApp or a share sheet. The view model's friend list drives the screen: showList tracks the
 * list, then fills in each contact's photo from the device contacts database on a background
 * thread, matching by phone number, and gives the result to the adapter. A flag keeps the loading
 * view up until that photo pass ends. An empty list or a load error moves straight on through the
 * navigator, and every invite marks the view model so the continue event can report whether one
 * was sent.
 */
package com.beltetia.ui.view.onboarding.teaminvite

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.os.Parcelable
import android.provider.ContactsContract
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.share.ShareMethod
import com.beltetia.domain.models.staticdata.StaticData
import com.beltetia.domain.models.teammateInvite.Contact
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.withDividerItemDecoration
import com.beltetia.lib.extension.rxandroid.onMainThread
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.observeAll
import com.beltetia.lib.util.ExternalApps
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.databinding.FragmentInviteContactsBinding
import com.beltetia.ui.model.invite.invitetypes.ContactsAppInvite
import com.beltetia.ui.onboardingContactsInviteAddTapped
import com.beltetia.ui.onboardingContactsInviteCompleted
import com.beltetia.ui.onboardingContactsInviteShown
import com.beltetia.ui.util.controllers.InviteController
import com.beltetia.ui.view.base.BaseFragment
import com.beltetia.ui.view.base.ParamsFragment
import com.beltetia.ui.view.base.context
import com.beltetia.ui.view.base.visibleGone
import dagger.hilt.android.AndroidEntryPoint
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class InviteContactsFragment : BaseFragment<FragmentInviteContactsBinding>(),
    ParamsFragment<InviteContactsFragment.Params> {
    /**
     * Origin passed into every ContactsAppInvite built here.
     */
    val source: ViewOrigin = ViewOrigin.ONBOARDING_INVITE_CONTACTS

    private val viewModel by viewModels<InviteContactsViewModel>()
    @Inject lateinit var inviteController: InviteController
    /**
     * Each row's WhatsApp action is routed to onContactWhatsappClicked.
     */
    private val adapter by lazy {
        InviteTeamAdapter(onContactWhatsappClicked = ::onContactWhatsappClicked)
    }
    /**
     * Must be assigned before the list loads or continue is pressed; an empty list or a load error
     * calls it at once, and an unassigned lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var navigator: Navigator
    /**
     * True while the photo pass runs; showLoading checks it so that an early hide from the view
     * model cannot reveal the list before photos are set.
     */
    private var processingPhotos = false
    /**
     * Created on first use, which happens inside the photo pass on the computation thread.
     */
    private val phoneNumberUtil by lazy {
        PhoneNumberUtil.createInstance(context)
    }
    @Inject
    lateinit var staticData: StaticData

    override fun init(binding: FragmentInviteContactsBinding, view: View) {
        // The list, loading and error handlers all go to observeAll, bound to the view lifecycle.
        viewModel.friendList.observeAll(
            viewLifecycleOwner,
            ::showList,
            ::showLoading,
            ::onInitError
        )
        binding { setupBinding() }
    }

    /**
     * A failed load skips the screen rather than showing an error.
     */
    private fun onInitError(e: Throwable) {
        showEmptyList()
    }

    private fun FragmentInviteContactsBinding.setupBinding() {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.withDividerItemDecoration(R.attr.itemListDivider24.resolveResId(context)).adapter = adapter
        buttonContinue.setOnClickListener(::onContinueClicked)
    }

    private fun onContinueClicked(view: View) {
        // Reports whether at least one invite was started on this screen.
        Tracker.onboardingContactsInviteCompleted(viewModel.hasInvited)
        navigator.onContinue()
    }

    private fun invite(context: Context, contact: Contact, shareMethod: ShareMethod) {
        // Set before sharing, so a share that later fails still counts as invited.
        viewModel.setHasInvited()
        ContactsAppInvite(
            context,
            requireCurrentUser,
            contact,
            staticData,
            source,
        ).let {
            inviteController.shareInvite(
                context,
                it,
                shareMethod
            )
        }
    }

    private fun onContactInviteTapped(contact: Contact) {
        // Tracks the tap even when there is no context and nothing is shared.
        ShareMethod.Sheet.let { shareMethod ->
            context?.let { invite(it, contact, shareMethod) }
            trackInviteTapped(shareMethod, contact)
        }
    }

    private fun onContactWhatsappClicked(view: View, contact: Contact) {
        sendToWhatsapp(contact = contact) {
            onContactInviteTapped(contact)
        }
    }

    /**
     * Falls back to the share-sheet invite when there is no context or the contact has no phone
     * number. Otherwise the fallback is also attached to the WhatsApp share method, and a
     * successful share records the tap.
     */
    fun sendToWhatsapp(contact: Contact, fallback: () -> Unit) {
        val context = context
        if (context == null) {
            fallback()
            return
        }
        // WhatsApp expects the number as digits only
        val number = contact.phoneNumber?.let { Regex("[^0-9]").replace(it, "") }
        if (number == null) {
            fallback()
            return
        }
        val app = ShareMethod.App(
            ExternalApps.App.Whatsapp,
            ShareMethod.App.AppCustom.WhatsappNumber(number)
        )
        app.fallback = fallback
        app.success = { trackInviteTapped(app, contact) }
        invite(context, contact, app)
    }

    /**
     * Returns the list unchanged when READ_CONTACTS is not granted or no activity is attached.
     * Otherwise only contacts with a phone number are matched for photos, and the whole list is
     * returned, so those without one can still be invited through the share sheet.
     */
    private fun processContactsPhotos(contacts: List<Contact>): Single<List<Contact>> {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return Single.just(contacts)
        }

        val contactsWithPhone = contacts.filter { it.phoneNumber != null }

        val contentResolver = activity?.contentResolver
            ?: return Single.just(contacts)

        // The database queries run on the computation scheduler; showList moves the result back to
        // the main thread.
        return Single.fromCallable {
            contactsWithPhone.setContactsPhotos(contentResolver)
            contacts
        }.subscribeOn(Schedulers.computation())
    }

    // Copies the photo of each device contact onto the contact whose phone number matches it
    @SuppressLint("Range")
    private fun List<Contact>.setContactsPhotos(
        contentResolver: ContentResolver
    ): List<Contact> {
        contentResolver.query(
            ContactsContract.Contacts.CONTENT_URI,
            null,
            null,
            null,
            null
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                // For each device contact, the first phone row is compared with the list. The
                // first list contact whose number matches exactly or by national number takes that
                // device contact's photo URI. Contacts are changed in place, and a later device
                // contact with the same number overwrites an earlier photo.
                do {
                    val idIndex = cursor.getColumnIndex(ContactsContract.Contacts._ID)
                    // Rows where a column index is negative are skipped; continue still
                    // reaches moveToNext.
                    if (idIndex < 0) continue

                    val id = cursor.getString(idIndex)
                    val hasPhone = cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)
                    if (hasPhone < 0 || cursor.getInt(hasPhone) <= 0) continue

                    // Loads the phone rows of this one contact id; only the first row is used.
                    contentResolver.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                        arrayOf(id),
                        null
                    )?.use { pCur ->
                        if (pCur.moveToFirst()) {
                            val dataIndex = pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                            if (dataIndex >= 0) {
                                val phoneNo = pCur.getString(dataIndex)

                                find {
                                    phoneNumberUtil.isNumberMatch(it.phoneNumber, phoneNo).let { match ->
                                        match == PhoneNumberUtil.MatchType.EXACT_MATCH ||
                                            match == PhoneNumberUtil.MatchType.NSN_MATCH
                                    }
                                }?.let { matchingContact ->
                                    val photoIdIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI)
                                    // The photo column is read from the outer contacts cursor, not
                                    // from the phone cursor.
                                    matchingContact.contactPhoto =
                                        if (photoIdIndex >= 0) cursor.getString(photoIdIndex) else null
                                }
                            }
                        }
                    }
                } while (cursor.moveToNext())
            }
        }
        // Returns the same list instance, now carrying photos.
        return this
    }

    private fun showEmptyList() {
        navigator.onContinue()
    }

    private fun showList(contacts: List<Contact>) {
        val totalAdded = contacts.size
        // Takes the first five match counts in list order, with a missing count as 0, then sorts
        // them: counts 3, null, 7, 1, 2, 9 give [0, 1, 2, 3, 7].
        val uniqueTeams = contacts.map { it.matches ?: 0 }.take(5).sorted()
        Tracker.onboardingContactsInviteShown(totalAdded, uniqueTeams)
        processingPhotos = true
        // If the photo pass fails, the unprocessed contacts are shown instead. Either way,
        // doFinally clears the flag and hides the loading view.
        processContactsPhotos(contacts)
            .onMainThread()
            .doFinally { resetProcessingPhotos() }
            .subscribe(
                { result -> updateListFromResult(result) },
                { updateList(contacts) }
            )
            .addTo(uiDisposables)
    }

    private fun updateListFromResult(result: List<Contact>) {
        updateList(result)
    }

    private fun resetProcessingPhotos() {
        processingPhotos = false
        showLoading(false)
    }

    private fun showLoading(loading: Boolean) {
        // While photos are processing, only requests to show the loading view get through.
        if (processingPhotos && loading.not()) {
            return
        }
        binding { applyLoadingState(loading, this) }
    }

    private fun applyLoadingState(loading: Boolean, binding: FragmentInviteContactsBinding) {
        binding.lottieLoading.run { visibleGone(loading) }
        binding.containerContent.visibleGone(!loading)
    }

    private fun trackInviteTapped(shareMethod: ShareMethod, contact: Contact) {
        Tracker.onboardingContactsInviteAddTapped(contact.matches ?: 0, shareMethod)
    }

    private fun updateList(teammates: List<Contact>) {
        // An empty result leaves the screen through the navigator instead of showing an empty
        // list.
        if (teammates.isEmpty()) {
            showEmptyList()
        } else {
            adapter.setTeammates(teammates)
        }
    }

    @Parcelize
    object Params: Parcelable

    /**
     * Implemented by the host to move past this step.
     */
    interface Navigator {
        fun onContinue()
    }

    override val themeNsEnabled: Boolean = true
}
