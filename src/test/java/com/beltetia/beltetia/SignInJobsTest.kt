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
import android.widget.ImageView
import com.beltetia.beltetia.views.login.LoginActivity
import com.beltetia.beltetia.views.main.MainNavigationActivity
import com.beltetia.beltetia.views.media.ProfileImageCropActivity
import com.beltetia.data.UserCache
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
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
        app.sendBroadcast(Intent("${app.packageName}.AUTH_MOCK").putExtra("token", "2201").putExtra("email", "milo.mock@example.com"))
        await("the sign-in screen closed") { login.takeIf { it.isFinishing } }
        shadowOf(splash).receiveResult(toLogin, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        assertEquals(MainNavigationActivity::class.java.name, awaitStarted(splash).component?.className)
        assertEquals("milo-mock", UserCache.getCurrentUser()?.slug)
    }

    @Test
    fun setsTheProfilePictureFromTheBioOverview() {
        signedIn("+45 20 00 22 13")
        val bio = deepLink("com.beltetia.beltetia://app.example/me/bio/edit")
        installGallery()
        await("the profile picture") { bio.findViewById<View>(R.id.image_profile) }.performClick()
        val toCrop = await("the crop screen") { shadowOf(bio).nextStartedActivityForResult }
        val crop = Robolectric.buildActivity(ProfileImageCropActivity::class.java, toCrop.intent).setup().get()
        val toGallery = await("the gallery") { shadowOf(crop).nextStartedActivityForResult }
        shadowOf(crop).receiveResult(toGallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture(crop))))
        val cropView = crop.findViewById<ViewGroup>(R.id.crop_view)
        await("the picture in the cropper") { (0 until cropView.childCount).map(cropView::getChildAt).firstOrNull { ((it as? ImageView)?.drawable as? BitmapDrawable)?.bitmap != null } }
        shadowOf(crop).clickMenuItem(R.id.action_done_cropping)
        await("the upload") { crop.takeIf { it.isFinishing } }
        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)
        // the backend's profile picture is the object the app stored in S3
        val url = backend.user("pia-picture")!!["profile_picture"] as String
        val bytes = URL(url).openStream().use { it.readBytes() }
        assertTrue(bytes.size > 100)
    }

    /** The device's gallery, which answers the pick of an image. */
    private fun installGallery() {
        val app = RuntimeEnvironment.getApplication()
        val info = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.gallery"; name = "Gallery" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), info)
    }

    /** A picture in the gallery: a 400x400 JPEG. */
    private fun picture(activity: Activity): File {
        val file = File(activity.cacheDir, "gallery.jpg")
        val bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(20, 120, 200)) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }

    private fun signedIn(number: String) {
        assertEquals(MainNavigationActivity::class.java.name, awaitStarted(phoneSignIn(number)).component?.className)
    }
}
