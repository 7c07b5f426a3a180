/*
 * Drives sign-in from the splash screen under Robolectric. Each test builds the screen that the
 * last started intent names, acts on its views, and copies that screen's result back to the screen
 * that started it with receiveResult. This lets the splash screen choose its next screen. The
 * checks read the intent the splash screen starts next, UserCache's current user and the records
 * held by backend. The helpers at the end supply outside answers to the flows: a redirect URL for
 * Facebook's web dialog, an activity that resolves the image pick intent, and a JPEG file.
 */
package com.beltetia.beltetia

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import com.facebook.FacebookActivity
import java.util.Base64
import java.util.UUID
import org.robolectric.shadows.ShadowDialog
import com.beltetia.beltetia.views.login.LoginActivity
import com.beltetia.beltetia.views.main.MainNavigationActivity
import com.beltetia.beltetia.views.media.ProfileImageCropActivity
import com.beltetia.beltetia.views.onboarding.base.OnboardingActivity
import com.beltetia.stubs.device.GoogleSignInStandIn
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.beltetia.data.UserCache
import com.beltetia.data.retrofit.interceptor.ResponseWrapperInterceptor
import com.beltetia.ui.view.login.phonelogin.PhoneLoginActivity
import com.beltetia.ui.view.login.phonelogin.steps.PhoneLoginEnterCodeFragment
import java.io.File
import java.net.URL
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Sign-in with mock, Google and Facebook, a new user's onboarding and the profile picture, from the app's start. */
class SignInJobsTest : AppStartTest() {

    @Test
    fun mockSignInClosesTheSignInScreenSignedIn() {
        val splash = launchSplash()
        val toLogin = awaitStarted(splash)
        val login = Robolectric.buildActivity(LoginActivity::class.java, toLogin).setup().get()
        val app = RuntimeEnvironment.getApplication()
        // The action is the package name followed by AUTH_MOCK, so it follows whatever application
        // id the test build uses. The extras hand over a token and an email.
        app.sendBroadcast(Intent("${app.packageName}.AUTH_MOCK").putExtra("token", "2201").putExtra("email", "milo.mock@example.com"))
        // The wait is on isFinishing, not on a started intent, because the sign-in screen ends by
        // finishing with a result, which the next line passes on.
        await("the sign-in screen closed") { login.takeIf { it.isFinishing } }
        // The two screens were built separately, so the sign-in screen's result code and intent
        // reach the splash screen only through this call, keyed by the intent that started it.
        shadowOf(splash).receiveResult(toLogin, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        assertEquals(MainNavigationActivity::class.java.name, awaitStarted(splash).component?.className)
        assertEquals("milo-mock", UserCache.getCurrentUser()?.slug)
    }

    @Test
    fun googleSignInOfANewUserReachesOnboarding() {
        // Installed on the application before the splash screen launches, so it is in place before
        // any Google sign-in call.
        GoogleSignInStandIn.install(RuntimeEnvironment.getApplication())
        val splash = launchSplash()
        val toLogin = awaitStarted(splash)
        val login = Robolectric.buildActivity(LoginActivity::class.java, toLogin).setup().get()
        login.findViewById<View>(R.id.button_login).performClick()
        login.findViewById<View>(R.id.button_google_login).performClick()
        // The popped record holds the intent that the sign-in screen started for a result; that
        // intent then builds SignInHubActivity.
        val toHub = shadowOf(login).nextStartedActivityForResult
        val hub = Robolectric.buildActivity(SignInHubActivity::class.java, toHub.intent).setup().get()
        // chooseAccount must return true; the hub finishes afterwards with the chosen account as
        // its result.
        assertTrue(GoogleSignInStandIn.chooseAccount(hub, "gina.google@example.com"))
        await("the account handed back") { hub.takeIf { it.isFinishing } }
        // Results take two hops: the hub's result goes to the sign-in screen here, and the sign-in
        // screen's result goes to the splash screen two lines below. If either hop is skipped, the
        // flow stops at that screen.
        shadowOf(login).receiveResult(toHub.intent, shadowOf(hub).resultCode, shadowOf(hub).resultIntent)
        await("the sign-in screen closed") { login.takeIf { it.isFinishing } }
        shadowOf(splash).receiveResult(toLogin, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        // Here the splash screen moves on to OnboardingActivity, whereas the mock and Facebook
        // tests expect MainNavigationActivity.
        assertEquals(OnboardingActivity::class.java.name, awaitStarted(splash).component?.className)
        // the account that the backend made holds the Google account's email and names
        val user = UserCache.getCurrentUser()!!
        // Comparing one Pair shows the first name and the backend's email side by side on failure.
        // The !! calls make a missing user or slug fail with an exception rather than an
        // assertion.
        assertEquals("Gina" to "gina.google@example.com", user.firstName to backend.user(user.slug!!)!!["email"])
    }

    @Test
    fun facebookSignInOfAReturningUserReachesMainNavigation() {
        // a normal permission, which a device grants at install
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET)
        val splash = launchSplash()
        val toLogin = awaitStarted(splash)
        val login = Robolectric.buildActivity(LoginActivity::class.java, toLogin).setup().get()
        login.findViewById<View>(R.id.button_login).performClick()
        login.findViewById<View>(R.id.button_facebook_login).performClick()
        // The intent popped here builds FacebookActivity. The calling activity is set on its
        // shadow before setup(), so it is already in place when onCreate runs.
        val toFacebook = shadowOf(login).nextStartedActivityForResult
        // Facebook's login runs only for a caller that waits for its result
        val facebook = Robolectric.buildActivity(FacebookActivity::class.java, toFacebook.intent)
            .also { shadowOf(it.get()).setCallingActivity(login.componentName) }.setup().get()
        answerFacebookLogin(facebook, "10000002203")
        await("Facebook's answer") { facebook.takeIf { it.isFinishing } }
        shadowOf(login).receiveResult(toFacebook.intent, shadowOf(facebook).resultCode, shadowOf(facebook).resultIntent)
        await("the sign-in screen closed") { login.takeIf { it.isFinishing } }
        shadowOf(splash).receiveResult(toLogin, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        assertEquals(MainNavigationActivity::class.java.name, awaitStarted(splash).component?.className)
        assertEquals("fenna-facebook", UserCache.getCurrentUser()?.slug)
    }

    @Test
    fun setsTheProfilePictureFromTheBioOverview() {
        // signedIn fails the test unless the phone sign-in of this number lands on
        // MainNavigationActivity, so the bio screen opens for a signed-in account.
        signedIn("+45 20 00 22 13")
        val bio = deepLink("com.beltetia.beltetia://app.example/me/bio/edit")
        // Registered before the crop screen exists, so an image pick intent already resolves to an
        // activity when the crop screen asks.
        installGallery()
        await("the profile picture") { bio.findViewById<View>(R.id.image_profile) }.performClick()
        val toCrop = await("the crop screen") { shadowOf(bio).nextStartedActivityForResult }
        val crop = Robolectric.buildActivity(ProfileImageCropActivity::class.java, toCrop.intent).setup().get()
        val toGallery = await("the gallery") { shadowOf(crop).nextStartedActivityForResult }
        // No gallery runs. The crop screen gets RESULT_OK and a file URI for the JPEG that
        // picture() writes into the crop screen's cache directory.
        shadowOf(crop).receiveResult(toGallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture(crop))))
        val cropView = crop.findViewById<ViewGroup>(R.id.crop_view)
        // The block returns null until one of the crop view's direct children is an ImageView
        // whose BitmapDrawable holds a bitmap, that is, until the picked file has been decoded.
        await("the picture in the cropper") { (0 until cropView.childCount).map(cropView::getChildAt).firstOrNull { ((it as? ImageView)?.drawable as? BitmapDrawable)?.bitmap != null } }
        // Fires the done item as if it were tapped. This must follow the previous wait, so that
        // the cropper holds a picture to crop.
        shadowOf(crop).clickMenuItem(R.id.action_done_cropping)
        await("the upload") { crop.takeIf { it.isFinishing } }
        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)
        // the backend's profile picture is the object the app stored in S3
        val url = backend.user("pia-picture")!!["profile_picture"] as String
        val bytes = URL(url).openStream().use { it.readBytes() }
        // The bound rules out only an empty or near-empty body; it does not compare the bytes with
        // the picked picture.
        assertTrue(bytes.size > 100)
    }

    @Test
    fun theCropScreenTurnedKeepsThePickedPicture() {
        signedIn("+45 20 00 22 13")
        installGallery()
        // Drops the intents that the sign-in flow left recorded, so the started intents read below
        // come only from the crop screen.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        // The controller is kept rather than the activity: recreate() needs it, and crop.get()
        // then returns the new instance.
        val crop = Robolectric.buildActivity(ProfileImageCropActivity::class.java,
            ProfileImageCropActivity.createIntent(RuntimeEnvironment.getApplication())).setup()
        // Opened with no picture, the crop screen starts the gallery by itself, for a result.
        val toGallery = await("the gallery") { shadowOf(crop.get()).nextStartedActivityForResult }
        shadowOf(crop.get()).receiveResult(toGallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture(crop.get()))))
        val cropView = crop.get().findViewById<ViewGroup>(R.id.crop_view)
        await("the picture in the cropper") { (0 until cropView.childCount).map(cropView::getChildAt).firstOrNull { ((it as? ImageView)?.drawable as? BitmapDrawable)?.bitmap != null } }
        // the device turned: the screen is made anew, and no second gallery opens over the picture
        crop.recreate()
        // Popping the gallery intent earlier left the queue empty, so any intent found now was
        // started by the recreated screen.
        assertNull(shadowOf(crop.get()).nextStartedActivityForResult)
    }

    @Test
    fun theCodeStepSendsOnlyATypedCode() {
        // The splash screen's next intent builds LoginActivity directly, without its own check.
        val login = Robolectric.buildActivity(LoginActivity::class.java, awaitStarted(launchSplash())).setup().get()
        login.findViewById<View>(R.id.button_login).performClick()
        login.findViewById<View>(R.id.textview_phone_login).performClick()
        // The phone sign-in screen is started without a result, so its intent is read with
        // nextStartedActivity.
        val phone = Robolectric.buildActivity(PhoneLoginActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        enter(phone, R.id.edit_text_phone_number, "+45 20 00 00 01")
        // the SMS has gone out and its loading has ended; the step's send button waits for the code
        val step = await("the code step") { phone.supportFragmentManager.fragments.firstOrNull { it is PhoneLoginEnterCodeFragment }?.view }
        val send = step.findViewById<View>(R.id.button_send)
        // The code field is empty at this point; setting six digits is the only thing done before
        // the button is checked as enabled.
        assertFalse(send.isEnabled)
        step.findViewById<EditText>(R.id.edit_text_code).setText("123456")
        assertTrue(send.isEnabled)
    }

    @Test
    fun anHtmlErrorPageReachesTheCallerAsItsHttpError() {
        // This test runs without the app: one 502 with an HTML body is queued, and the client has
        // only ResponseWrapperInterceptor added.
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setResponseCode(502).setHeader("Content-Type", "text/html").setBody("<html>Bad gateway</html>"))
            val client = OkHttpClient.Builder().addInterceptor(ResponseWrapperInterceptor()).build()
            // The interceptor must neither throw nor rewrite the response: the code and the body
            // must come out exactly as the server sent them.
            client.newCall(Request.Builder().url(server.url("/v1/bootstrap")).build()).execute().use { response ->
                assertEquals(502, response.code)
                assertEquals("<html>Bad gateway</html>", response.body?.string())
            }
        }
    }

    /**
     * Facebook's login page, shown in the SDK's web dialog, signs in the Facebook user [userId]: it redirects to the
     * dialog's redirect URI with a new access token and a signed request that names the user.
     */
    private fun answerFacebookLogin(facebook: FacebookActivity, userId: String) {
        // The block is null until the latest shown dialog's decor view holds a WebView;
        // findWebView returns the first one in depth-first order.
        val webView = await("Facebook's login page") {
            (ShadowDialog.getLatestDialog()?.window?.decorView as? ViewGroup)?.let { findWebView(it) }
        }
        // URL-safe Base64 without padding encodes each dot-separated segment of a signed request.
        // The first segment encodes a fixed word and the second a JSON payload naming userId.
        fun part(json: String) = Base64.getUrlEncoder().withoutPadding().encodeToString(json.toByteArray())
        val signedRequest = part("signature") + "." + part("""{"algorithm":"HMAC-SHA256","user_id":"$userId"}""")
        // Each call makes a fresh token: EAA followed by a UUID's 32 hex digits, with the hyphens
        // removed.
        val token = "EAA" + UUID.randomUUID().toString().replace("-", "")
        // Passing the redirect to the web view client's shouldOverrideUrlLoading acts like the
        // page navigating there. The fragment carries the token, its lifetime, the signed request
        // and the granted and denied scopes.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "fbconnect://success#access_token=$token" +
            "&expires_in=5183999&signed_request=$signedRequest&granted_scopes=public_profile,email&denied_scopes=user_friends")
    }

    /**
     * A WebView returns itself; a group tries its children in order and returns the first non-null
     * match; any other view returns null.
     */
    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

    /** The device's gallery, which answers the pick of an image. */
    private fun installGallery() {
        val app = RuntimeEnvironment.getApplication()
        val info = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.gallery"; name = "Gallery" } }
        // The match is on this exact intent: ACTION_PICK with the external images URI. A pick with
        // other data still resolves to nothing.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), info)
    }

    /** A picture in the gallery: a 400x400 JPEG. */
    private fun picture(activity: Activity): File {
        // Each call overwrites the same file name, so within a test the last write is what gets
        // picked.
        val file = File(activity.cacheDir, "gallery.jpg")
        val bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(20, 120, 200)) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }

    private fun signedIn(number: String) {
        // Fails unless the phone sign-in lands on MainNavigationActivity; nothing else is
        // returned.
        assertEquals(MainNavigationActivity::class.java.name, awaitStarted(phoneSignIn(number)).component?.className)
    }
}
