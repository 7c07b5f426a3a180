/*
 * Robolectric tests that drive the account's screens after a phone sign-in: settings, the terms
 * page, logout, the scout bio editor, and the support flows that change the role or delete the
 * profile. Each test signs in through phoneSignIn from AppStartTest, either directly or through
 * signedIn or signIn, and the phone number picks the backend account. Tests clear the
 * application's started activities before the action they check, so that awaitStarted and
 * nextStartedActivity return only what that action started. Outcomes are checked both on screen
 * and in the backend's user records, and the bearer token in shared preferences shows whether the
 * session was cleared.
 */
package com.beltetia.beltetia

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.beltetia.views.main.MainNavigationActivity
import com.beltetia.beltetia.views.onboarding.base.OnboardingActivity
import com.beltetia.beltetia.views.profile.details.biography.BiographyEditScoutFreetextActivity
import com.beltetia.beltetia.views.settings.SettingsActivity
import com.beltetia.beltetia.views.support.SupportActivity
import com.beltetia.beltetia.views.support.deleteuser.confirmation.DeleteProfileConfirmationFragment
import com.beltetia.data.DataApp
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.ui.model.support.SupportOption
import com.beltetia.ui.view.terms.TermsResumeDialogFragment
import java.io.Serializable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The account's jobs, from a phone sign-in of one of the stand-in's accounts through the app's screens. */
class AccountJobsTest : AppStartTest() {

    /**
     * Read again on every access, so it always gives the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Read from preferences on each access; the tests expect null once logout or profile deletion
     * has cleared the session.
     */
    private val token get() = app.getSharedPreferences(DataApp.PREFERENCES_KEY, Context.MODE_PRIVATE)
        .getString(DataApp.BELTETIA_BEARER_ACCESS_TOKEN_KEY, null)

    @Test
    fun settingsShowsVersionAndCopiesSlug() {
        signedIn()
        val settings = settings()
        // The expected text is "v." followed by BuildConfig.VERSION_NAME; for example, 2.3.0 gives
        // "v.2.3.0".
        assertEquals("v." + BuildConfig.VERSION_NAME, settings.findViewById<TextView>(R.id.version_tv).text.toString())
        settings.findViewById<View>(R.id.version_details_tv).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The text of the clipboard's first item must be the signed-in account's slug; with no
        // clip the value is null and the assertion fails.
        assertEquals("ruth-returning", clipboard.primaryClip?.getItemAt(0)?.text)
        screen("account-settings", settings)
    }

    @Test
    fun rateUsOnADeviceWithoutAStoreKeepsSettingsOpen() {
        signedIn()
        val settings = settings()
        // no app on this device opens the store's link
        shadowOf(app).checkActivities(true)
        settings.findViewById<View>(R.id.textview_rate_us).performClick()
        // A null here means the click started no activity.
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(false, settings.isFinishing)
    }

    @Test
    fun phoneLinkInTheTermsOnADeviceWithoutADialerKeepsThePageOpen() {
        signedIn()
        val settings = settings()
        settings.findViewById<View>(R.id.terms_part_2_tv).performClick()
        // Clicking the terms link starts a screen; this takes that start's intent and builds the
        // screen from it.
        val terms = open(awaitStarted(settings))
        val page = await("the terms page") { terms.findViewById<WebView>(R.id.webview) }
        // the page's phone number is tapped on a device that has no dialer, such as a tablet
        shadowOf(app).checkActivities(true)
        // Calls the String overload of the client directly; true means the client handled the tel:
        // link itself and the WebView does not load it.
        @Suppress("DEPRECATION")
        val handled = page.webViewClient.shouldOverrideUrlLoading(page, "tel:+4520000001")
        assertEquals(true, handled)
        assertEquals(false, terms.isFinishing)
    }

    @Test
    fun logoutClearsSessionAndRestarts() {
        signedIn()
        settings().findViewById<View>(R.id.logout).performClick()
        // Polled with await, because the restart comes only after the logout's asynchronous work
        // has finished.
        val restart = await("the restart") { shadowOf(app).nextStartedActivity }
        assertEquals(SplashActivity::class.java.name, restart.component?.className)
        assertNull(token)
        screen("account-logout", restart)
    }

    @Test
    fun scoutBioIsSavedOnBack() {
        signedIn()
        // The slug extra names the account whose bio is edited, and the backend record below is
        // read by the same slug.
        val intent = Intent(app, BiographyEditScoutFreetextActivity::class.java).putExtra("slug", "ruth-returning")
        val edit = Robolectric.buildActivity(BiographyEditScoutFreetextActivity::class.java, intent).setup().get()
        // Runs the work that setup posted before the text is typed.
        shadowOf(Looper.getMainLooper()).idle()
        edit.findViewById<EditText>(R.id.biographyText).setText("Left-footed, quick on the turn")
        edit.onBackPressed()
        // The test takes finishing as the sign that saving on back is done, and only then reads
        // the backend.
        await("the saved bio") { edit.takeIf { it.isFinishing } }
        assertEquals("Left-footed, quick on the turn", (backend.user("ruth-returning")!!["profile"] as Map<*, *>)["free_text"])
        screen("account-scout-bio", edit)
    }

    @Test
    fun pendingTermsAreAcceptedAtStart() {
        // This number signs in the account checked below as tess-terms, which has terms still to
        // accept, so the launcher shows the terms dialog.
        val splash = signIn("+45 20 00 00 61")
        val terms = await("the terms") {
            // The dialog is found by the tag of its class name; the safe cast keeps await polling
            // while the tag is missing.
            splash.supportFragmentManager.findFragmentByTag(TermsResumeDialogFragment::class.java.name) as? TermsResumeDialogFragment
        }.requireView()
        // Clearing here makes awaitStarted return the start that the acceptance causes.
        shadowOf(app).clearNextStartedActivities()
        terms.findViewById<RadioButton>(R.id.yes_rbtn).performClick()
        terms.findViewById<View>(R.id.accept_btn).performClick()
        assertEquals(MainNavigationActivity::class.java.name, awaitStarted(splash).also { screen("account-terms", it) }.component?.className)
        // Once the terms are accepted, the backend record no longer carries terms_url.
        assertNull(backend.user("tess-terms")!!["terms_url"])
    }

    @Test
    fun changingRoleInSupportFaqPatchesTheRole() {
        // Signs in rolf-role and discards the first start, so the support screen opens on a
        // settled session.
        awaitStarted(signIn("+45 20 00 00 63"))
        // The Serializable cast picks the putExtra overload that the support screen reads target
        // through.
        val intent = Intent(app, SupportActivity::class.java).putExtra("target", SupportOption.FAQ_ROLES as Serializable)
        val support = Robolectric.buildActivity(SupportActivity::class.java, intent).setup().get()
        shadowOf(app).clearNextStartedActivities()
        await("the change-role button") { support.findViewById<View>(R.id.cta_btn) }.performClick()
        val toOnboarding = await("the onboarding") { shadowOf(app).nextStartedActivity }
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, toOnboarding).setup().get()
        // Waits until the next button exists and is enabled, that is, until the country step can
        // go on.
        await("the country step") { onboarding.findViewById<View>(R.id.button_next)?.takeIf { it.isEnabled } }.performClick()
        await("the role step") { onboarding.findViewById<View>(R.id.button_select_coach) }.performClick()
        // Polls the backend record until role_type is COACH, because the role patch is sent
        // asynchronously.
        await("the coach role") { (backend.user("rolf-role")!!["role"] as Map<*, *>)["role_type"].takeIf { it == "COACH" } }
        screen("account-role", onboarding)
    }

    @Test
    fun deletingTheProfileDeletesTheAccountAndSignsOut() {
        awaitStarted(signIn("+45 20 00 00 62"))
        val intent = Intent(app, SupportActivity::class.java).putExtra("target", SupportOption.DELETE_PROFILE as Serializable)
        val support = Robolectric.buildActivity(SupportActivity::class.java, intent).setup().get()
        // Picks the first reason row once the list has laid it out.
        val reasons = await("the reasons") { support.findViewById<RecyclerView>(R.id.recycler_view)?.getChildAt(0) }
        reasons.performClick()
        support.findViewById<View>(R.id.next_button).performClick()
        await("the feedback step") { support.findViewById<EditText>(R.id.feedback_et) }.setText("Moving on")
        // Cleared before the last step, so the restart awaited below can only come from the done
        // button.
        shadowOf(app).clearNextStartedActivities()
        support.findViewById<View>(R.id.next_button).performClick()
        val confirmation = await("the confirmation") {
            // Looks at the top-level fragments and one level of child fragments, because the
            // confirmation can sit inside a host fragment.
            support.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
                .firstOrNull { it is DeleteProfileConfirmationFragment }
        }
        confirmation.requireView().findViewById<View>(R.id.done_tv).performClick()
        assertEquals(SplashActivity::class.java.name, await("the restart") { shadowOf(app).nextStartedActivity }.also { screen("account-delete", it) }.component?.className)
        // The deleted account is gone from the backend, and the local token is gone too.
        assertNull(backend.user("dora-deleting"))
        assertNull(token)
    }

    @Test
    fun deletionConfirmedAfterLeavingTheAppSignsOut() {
        // an account that no other test here uses, as the deletion removes it from the backend
        awaitStarted(signIn("+45 20 00 22 13"))
        val intent = Intent(app, SupportActivity::class.java).putExtra("target", SupportOption.DELETE_PROFILE as Serializable)
        // The controller is kept so that the test can take the screen through pause, stop and
        // restart.
        val controller = Robolectric.buildActivity(SupportActivity::class.java, intent).setup()
        val support = controller.get()
        await("the reasons") { support.findViewById<RecyclerView>(R.id.recycler_view)?.getChildAt(0) }.performClick()
        support.findViewById<View>(R.id.next_button).performClick()
        await("the feedback step") { support.findViewById<EditText>(R.id.feedback_et) }.setText("Moving on")
        shadowOf(app).clearNextStartedActivities()
        support.findViewById<View>(R.id.next_button).performClick()
        val confirmation = await("the confirmation") {
            support.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
                .firstOrNull { it is DeleteProfileConfirmationFragment }
        }
        // the user leaves the app with the confirmation open, and comes back to it
        controller.pause().stop()
        // The screen is brought back to the foreground; the confirmation fragment found earlier is
        // reused.
        controller.restart().resume()
        confirmation.requireView().findViewById<View>(R.id.done_tv).performClick()
        assertEquals(SplashActivity::class.java.name, await("the restart") { shadowOf(app).nextStartedActivity }.also { screen("account-delete-after-leaving", it) }.component?.className)
        assertNull(token)
    }

    /** Signs in the returning account and waits for the main screen to be started. */
    private fun signedIn() {
        // Discards the intent of the main screen started after sign-in.
        awaitStarted(signIn())
        // Clears what the sign-in left behind, so checks such as a null nextStartedActivity see
        // only what the test starts.
        shadowOf(app).clearNextStartedActivities()
    }

    /** Settings as the profile's settings button opens it. */
    private fun settings(): Activity {
        // The Parcelable cast picks the putExtra overload; PROFILE marks settings as opened from
        // the profile.
        val intent = Intent(app, SettingsActivity::class.java).putExtra("source", ViewOrigin.PROFILE as Parcelable)
        // Idles the main looper after setup, so that posted layout and data are in place when the
        // test reads views.
        return Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * The default number signs in the account whose slug the settings test expects on the
     * clipboard.
     */
    private fun signIn(number: String = "+45 20 00 00 01") = phoneSignIn(number)
}
