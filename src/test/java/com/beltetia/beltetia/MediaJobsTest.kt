/*
 * Drives the app's media and skills screens end to end under Robolectric, each test signing in by
 * phone and then opening a screen by deep link or through the bottom navigation. Tests poll the UI
 * and the backend's media area through await, using takeIf so that a not-yet-ready state yields
 * null, then click views and assert on adapter contents, started intents or the backend's stored
 * records. Activities that the app only asks to start are built by hand from the recorded intents,
 * and results are handed back with receiveResult. The private helpers at the end lay out
 * endorsement rows, read held skills and endorsers from the backend, and collect a gallery tab's
 * item ids.
 */
package com.beltetia.beltetia

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.net.toFile
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.beltetia.beltetia.views.main.MainNavigationActivity
import com.beltetia.domain.interactor.GalleryInteractor
import com.beltetia.domain.models.explore.CreatorType
import com.beltetia.domain.models.staticdata.Skill
import com.beltetia.stubs.backend.BranchArea
import com.beltetia.stubs.backend.MediaArea
import com.beltetia.lib.util.VideoFileSaver
import com.beltetia.lib.util.getSafeParams
import com.beltetia.stubs.device.CameraStandIn
import com.beltetia.ui.view.capture.CaptureActivity
import com.beltetia.ui.view.capture.CapturePreviewActivity
import com.beltetia.ui.view.capture.captureviews.CameraXCaptureView
import com.beltetia.ui.view.capture.captureviews.CaptureStatus
import com.beltetia.ui.view.gallery.GalleryFragment
import com.beltetia.ui.view.media.upload.MediaUploadActivity
import com.beltetia.ui.view.media.upload.MediaUploadParams
import com.beltetia.ui.view.media.upload.MediaUploadService
import com.beltetia.ui.view.media.upload.skills.SelectHashtagsBottomSheetFragment
import com.beltetia.ui.view.skills.gallery.SkillsGalleryAdapter
import com.beltetia.ui.view.skills.overview.SkillsOverviewAdapter
import com.beltetia.ui.view.widget.ProgressBarIndicator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import org.robolectric.annotation.Config

/** Media and skills jobs (capture, upload, editing, galleries, skills, endorsements, highlights) from a phone sign-in. */
// the device's camera: CameraStandIn
@Config(shadows = [CameraStandIn.CameraProvider::class, CameraStandIn.PendingRecordingStart::class, CameraStandIn.RecordingStop::class])
class MediaJobsTest : AppStartTest() {

    @Test
    fun browsesAUsersGalleryAndItsTaggedTab() {
        // The sign-in must reach the main screen before any deep link is opened; signedIn asserts
        // that.
        signedIn("+45 20 00 27 01")
        val gallery = deepLink("com.beltetia.beltetia://app.example/user_galleries/mia-media")
        // the owner tab holds the two items Mia uploaded, newest first; the tagged tab the one Eli tagged her in
        assertEquals(listOf("2", "1"), galleryItems(gallery, GalleryInteractor.GalleryTab.OWNER))
        assertEquals(listOf("3"), galleryItems(gallery, GalleryInteractor.GalleryTab.TAGGED))
    }

    @Test
    fun aCreatorGalleryLinkOpensTheGalleryOfItsCreatorType() {
        signedIn("+45 20 00 27 01")
        val gallery = deepLink("com.beltetia.beltetia://app.example/creator_galleries?creator_type=COACH")
        // the link's coaches, not the players that a gallery without a creator type shows
        val page = await("the gallery") { gallery.supportFragmentManager.fragments.filterIsInstance<GalleryFragment>().firstOrNull { it.isAdded } }
        // The fragment's params carry the creator type parsed from the link's query, here COACH.
        assertEquals(CreatorType.COACH, page.params.creatorGalleryType)
    }

    @Test
    fun viewsSkillsOverviewAndASkillsGallery() {
        signedIn("+45 20 00 27 01")
        val overview = deepLink("com.beltetia.beltetia://app.example/users/mia-media/skills")
        // The list stays null until the adapter holds at least one row, because takeIf turns an
        // empty currentList into null.
        val rows = await("the skills overview") {
            (overview.findViewById<RecyclerView>(R.id.recycler_view)?.adapter as? SkillsOverviewAdapter)?.currentList?.takeIf { it.isNotEmpty() }
        }
        // Free kicks is highlighted; all three of Mia's skills follow, most points first
        assertEquals(listOf(listOf("Free kicks"), listOf("Free kicks", "Dribbling", "Speed")),
            rows.fold(mutableListOf<MutableList<String>>()) { sections, row ->
                when (row) {
                    is SkillsOverviewAdapter.Item.SectionHeader -> sections.add(mutableListOf())
                    is SkillsOverviewAdapter.Item.SkillHeader -> sections.last().add(row.skill.skill.name!!)
                    else -> Unit
                }
                sections
            })
        val gallery = deepLink("com.beltetia.beltetia://app.example/user_skills/270101/gallery")
        // The skills gallery's RecyclerView uses a ConcatAdapter, so the SkillsGalleryAdapter is
        // picked out of its child adapters before its paged snapshot is read.
        val videos = await("the skill's videos") {
            (gallery.findViewById<RecyclerView>(R.id.recycler_view)?.adapter as? ConcatAdapter)?.adapters
                ?.firstNotNullOfOrNull { it as? SkillsGalleryAdapter }?.snapshot()?.items?.takeIf { it.isNotEmpty() }
        }
        // filterIsInstance drops any non-video items in the snapshot, such as headers, before the
        // ids are compared.
        assertEquals(listOf("1"), videos.filterIsInstance<SkillsGalleryAdapter.Item.SkillVideo>().map { it.video.id })

        // highlighting Speed beside Free kicks
        val select = deepLink("com.beltetia.beltetia://app.example/select_user_skills")
        // Skill chips are found by the Skill object stored under the skills_fl tag, and id 3
        // selects Speed; clicking it adds Speed to the already highlighted Free kicks.
        await("Speed to pick") { views(select.findViewById(R.id.skills_input_view)).firstOrNull { (it.getTag(R.id.skills_fl) as? Skill)?.id == 3 } }
            .performClick()
        // The first ImageButton in the toolbar is the one that saves the selection.
        views(select.findViewById(R.id.toolbar_view)).first { it is ImageButton }.performClick()
        // Reads the highlighted flag of skills 1 to 3 from the backend until it reads [true,
        // false, true], so only Dribbling, skill 2, stays unhighlighted.
        await("the highlighted skills") { (1..3).map { skill("mia-media", it)?.get("highlighted") }.takeIf { it == listOf(true, false, true) } }
    }

    @Test
    fun aSkillsGalleryIsTitledAfterItsSkill() {
        signedIn("+45 20 00 27 01")
        val gallery = deepLink("com.beltetia.beltetia://app.example/user_skills/270101/gallery")
        // The title is checked only after the videos load, so the toolbar has already been bound
        // to the loaded skill.
        await("the skill's videos") {
            (gallery.findViewById<RecyclerView>(R.id.recycler_view)?.adapter as? ConcatAdapter)?.adapters
                ?.firstNotNullOfOrNull { it as? SkillsGalleryAdapter }?.snapshot()?.items?.takeIf { it.isNotEmpty() }
        }
        // Mia's own skill: the toolbar names just the skill
        assertEquals("Free kicks", gallery.findViewById<Toolbar>(R.id.toolbar_view).title?.toString())
    }


    @Test
    fun acceptsAnEndorsementAndEndorsesBack() {
        signedIn("+45 20 00 27 01")
        val loop = deepLink("com.beltetia.beltetia://beltetia.com/users/mia-media/endorsements")
        // Eli's endorsement of Mia's Dribbling waits for her; Eli's highlighted Dribbling is suggested to endorse
        await("Eli's endorsement") { skillRow(loop, "Dribbling", R.id.accept_endorsement_btn) }
            .findViewById<View>(R.id.accept_endorsement_btn).performClick()
        // The backend pair is (pending, accepted): accepting moves endorser 2702 from pending to
        // accepted, leaving pending empty.
        await("the accepted endorsement") { endorsers("mia-media", 2).takeIf { it == (emptyList<String>() to listOf("2702")) } }
        // The same skill name now appears on a row with an endorse button, which is the suggested
        // skill of the other user.
        await("the suggestion") { skillRow(loop, "Dribbling", R.id.endorse_user_button) }
            .findViewById<View>(R.id.endorse_user_button).performClick()
        // Only the pending side of the other user's Dribbling is checked, since an endorsement
        // stays pending until its receiver accepts it.
        await("Mia's endorsement of Eli") { endorsers("eli-endorser", 2).takeIf { it.first == listOf("2701") } }
    }

    @Test
    fun aLevelTwoSkillsShieldShowsTwoStars() {
        signedIn("+45 20 00 27 01")
        val loop = deepLink("com.beltetia.beltetia://beltetia.com/users/mia-media/endorsements")
        // Mia's Dribbling, whose endorsement waits for her, has 10 points: level 2, the outer two of the three stars
        val shield = await("Eli's endorsement") { skillRow(loop, "Dribbling", R.id.accept_endorsement_btn) }
            .findViewById<View>(R.id.skill_shield_view)
        // Level 2 shows the first and third stars and hides the middle one.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE),
            listOf(R.id.star_1_ic, R.id.star_2_ic, R.id.star_3_ic).map { shield.findViewById<View>(it).visibility })
    }

    @Test
    fun editsAMediaItemsDescription() {
        signedIn("+45 20 00 27 01")
        // Opening upload_media with an id edits the existing item 1 rather than starting a new
        // upload.
        val edit = deepLink("com.beltetia.beltetia://app.example/upload_media?id=1")
        val description = await("the item's description") {
            // The field is returned only once it has been filled with the stored description, so
            // setText below replaces it rather than being overwritten by a later load.
            edit.findViewById<EditText>(R.id.input_text_description)?.takeIf { it.text.toString() == "Free kick" }
        }
        description.setText("Free kick, top corner")
        edit.findViewById<View>(R.id.button_send).performClick()
        // the hashtags step: the item's own #freekick is picked already
        val sheet = await("the hashtags") {
            // The hashtag sheet hosts its content in a child fragment, so its send button is found
            // through the child fragment manager; it is enabled only once a hashtag is selected.
            edit.supportFragmentManager.fragments.firstNotNullOfOrNull { it as? SelectHashtagsBottomSheetFragment }?.childFragmentManager
                ?.fragments?.firstOrNull()?.view?.findViewById<View>(R.id.button_send)?.takeIf { it.isEnabled }
        }
        sheet.performClick()
        // The edit counts as saved once the backend's item 1 holds the new description.
        await("the saved item") { backend.area(MediaArea::class.java).item("1")?.takeIf { it["description"] == "Free kick, top corner" } }
        // the success animation loads in the background: the test ends once it plays, or it would land in the next test
    }

    @Test
    fun uploadsAPhotoFromTheGallery() {
        signedIn("+45 20 00 27 02")
        val app = RuntimeEnvironment.getApplication()
        val pick = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*")
        // Gives the ACTION_PICK image intent an activity to resolve to on Robolectric's package
        // manager.
        shadowOf(app.packageManager).addResolveInfoForIntent(pick,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.gallery"; name = "Gallery" } })
        // the add button of one's own gallery
        val gallery = deepLink("com.beltetia.beltetia://app.example/user_galleries/eli-endorser")
        await("the add button") { gallery.findViewById<View>(R.id.button_add_media)?.takeIf { it.isShown } }.performClick()
        // The gallery only records the upload screen's start, so the activity is built and set up
        // here from that recorded intent.
        val upload = Robolectric.buildActivity(MediaUploadActivity::class.java,
            await("the upload screen") { shadowOf(gallery).nextStartedActivityForResult }.intent).setup().get()
        // video or image: the image picker, which answers with a photo
        val types = await("the media type dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.listView?.takeIf { it.count == 2 } }
        // Clicks position 1, the second entry, which opens the image picker.
        types.performItemClick(null, 1, 1)
        val toGallery = await("the gallery") { shadowOf(upload).nextStartedActivityForResult }
        // Writes a real 300 by 200 JPEG into the cache directory so that the app can decode the
        // picked photo.
        val photo = File(upload.cacheDir, "photo.jpg").apply {
            outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // Delivers the picker's answer as RESULT_OK with the photo's file URI as data, as a
        // gallery app would return it.
        shadowOf(upload).receiveResult(toGallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        await("the preview") { upload.findViewById<View>(R.id.button_continue)?.takeIf { it.isShown } }.performClick()
        await("the description field") { upload.findViewById<EditText>(R.id.input_text_description) }.setText("Warm-up")
        await("the upload button") { upload.findViewById<View>(R.id.button_send)?.takeIf { it.isEnabled && it.isShown } }.performClick()
        // the hashtags step: pick the popular #freekick
        val hashtags = await("the hashtags") {
            // The sheet is returned only after one of its TextViews contains freekick, so the
            // hashtag list has finished loading.
            upload.supportFragmentManager.fragments.firstNotNullOfOrNull { it as? SelectHashtagsBottomSheetFragment }?.childFragmentManager
                ?.fragments?.firstOrNull()?.view?.takeIf { views(it).any { v -> (v as? TextView)?.text?.contains("freekick") == true } }
        }
        views(hashtags).first { (it as? TextView)?.text?.contains("freekick") == true }.performClick()
        hashtags.findViewById<View>(R.id.button_send).performClick()
        // the upload runs in the app's upload service, which the device starts
        val service = await("the upload service") {
            // Drains the recorded started services, one per call, until one targets
            // MediaUploadService; earlier services are skipped and the sequence ends when none
            // remain.
            generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == MediaUploadService::class.java.name }
        }
        // The upload service is created and started by hand from the recorded intent, with flags 0
        // and start id 1.
        Robolectric.buildService(MediaUploadService::class.java, service).create().startCommand(0, 1)
        // Item 4 is the next id after the three items the backend already holds for the test
        // users.
        val item = await("the created item") { backend.area(MediaArea::class.java).item("4") }
        // The new item must carry the uploader's id 2702, the image type and the typed
        // description.
        assertEquals(listOf("2702", "image", "Warm-up"), listOf(item["author_id"], item["media_type"], item["description"]))
    }

    // App turns dark mode off for supporters: a device in light mode recreates no screen then
    @Test @Config(qualifiers = "notnight")
    fun capturesAVideoToItsPreviewAndUpload() {
        val app = RuntimeEnvironment.getApplication()
        // Both camera and microphone must be granted, or the capture screen shows the missing
        // permissions instead of starting the camera.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // a supporter's Capture tab
        val main = Robolectric.buildActivity(MainNavigationActivity::class.java, awaitStarted(phoneSignIn("+45 20 00 27 03"))).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.action_capture
        // The capture activity is started by the tab change, and it is built here from the
        // recorded intent.
        val capture = Robolectric.buildActivity(CaptureActivity::class.java, await("the capture screen") { started(main, CaptureActivity::class.java) }).setup().get()
        // the first capture explains the record button; closing it starts the camera
        val tutorial = await("the tutorial") { capture.supportFragmentManager.fragments.firstNotNullOfOrNull { it as? DialogFragment }?.dialog }
        tutorial.findViewById<View>(R.id.button_close).performClick()
        // Returns only once the capture view reports CameraReady, which requires the tutorial to
        // be closed first.
        val camera = await("the camera") { capture.findViewById<CameraXCaptureView>(R.id.camera_view)?.takeIf { it.captureStatus == CaptureStatus.CameraReady } }
        // recording starts on its own a moment after the camera is ready; pressing the record button saves it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        await("the recording") { camera.takeIf { it.isRecording } }
        // A bare ACTION_DOWN at 0,0 with time 0 is enough to trigger the record button's touch
        // handling, which stops and saves the recording.
        capture.findViewById<View>(R.id.image_button_record).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        val toPreview = await("the preview") { started(capture, CapturePreviewActivity::class.java) }
        // toFile accepts only file URIs, so the preview must be handed a local file rather than a
        // content URI.
        val video = toPreview.getParcelableExtra<Uri>("uri")!!.toFile()
        // The saved clip must exist on disk and carry the trimmed-video prefix that VideoFileSaver
        // uses.
        assertEquals(true, video.name.startsWith(VideoFileSaver.TRIMMED_VIDEO_NAME_PREFIX) && video.exists())
        // Next opens the upload of the trimmed video
        val preview = Robolectric.buildActivity(CapturePreviewActivity::class.java, toPreview).setup().get()
        preview.findViewById<View>(R.id.fab_send).performClick()
        val toUpload = await("the upload screen") { started(preview, MediaUploadActivity::class.java) }
        // A params type other than UriItems casts to null and fails the comparison, as does any
        // URI other than the trimmed file.
        assertEquals(Uri.fromFile(video), (toUpload.getSafeParams() as? MediaUploadParams.UriItems)?.singleUri)
        val upload = Robolectric.buildActivity(MediaUploadActivity::class.java, toUpload).setup().get()
        await("the upload's preview") { upload.findViewById<View>(R.id.button_continue)?.takeIf { it.isShown } }.performClick()
        // Reaching the description field shows the flow got past the upload's preview.
        await("the description field") { upload.findViewById<EditText>(R.id.input_text_description) }
    }

    @Test @Config(qualifiers = "notnight")
    fun captureClosedBeforeItsRecordingStartsRecordsNothing() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val main = Robolectric.buildActivity(MainNavigationActivity::class.java, awaitStarted(phoneSignIn("+45 20 00 27 03"))).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.action_capture
        // The controller is kept, not only its activity, so the lifecycle can be driven to destroy
        // below.
        val capture = Robolectric.buildActivity(CaptureActivity::class.java, await("the capture screen") { started(main, CaptureActivity::class.java) }).setup()
        await("the tutorial") { capture.get().supportFragmentManager.fragments.firstNotNullOfOrNull { it as? DialogFragment }?.dialog }
            .findViewById<View>(R.id.button_close).performClick()
        val camera = await("the camera") { capture.get().findViewById<CameraXCaptureView>(R.id.camera_view)?.takeIf { it.captureStatus == CaptureStatus.CameraReady } }
        // the user leaves at once and the screen is closed before recording would start on its own: nothing records
        capture.pause().stop().destroy()
        // Idling past the delay lets any pending start run; the view must still report
        // CameraTearedDown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        assertEquals(CaptureStatus.CameraTearedDown, camera.captureStatus)
    }

    @Test
    fun captureWithTheCameraDeniedShowsWhatIsMissing() {
        signedIn("+45 20 00 27 01")
        // The empty match_slug opens the capture screen for the user alone.
        val capture = deepLink("com.beltetia.beltetia://app.example/capture?match_slug=&user_slug=mia-media")
        await("the tutorial") { capture.supportFragmentManager.fragments.firstNotNullOfOrNull { it as? DialogFragment }?.dialog }
            .findViewById<View>(R.id.button_close).performClick()
        // the user allows the microphone and denies the camera: no camera starts, the screen names the camera
        val asked = await("the permissions request") { shadowOf(capture).lastRequestedPermission }
        // Builds one result per requested permission in the same order: CAMERA is denied and every
        // other permission is granted.
        capture.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            asked.requestedPermissions.map { if (it == Manifest.permission.CAMERA) PackageManager.PERMISSION_DENIED else PackageManager.PERMISSION_GRANTED }.toIntArray())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Waits until the camera's permission text is visible.
        val camera = await("the missing permissions") { capture.findViewById<TextView>(R.id.text_permission_camera).takeIf { it.isShown } }
        val mic = capture.findViewById<TextView>(R.id.text_permission_mic)
        // The microphone line is still shown, and the record button is hidden because the camera
        // is missing.
        assertEquals(listOf(true, false), listOf(mic.isShown, capture.findViewById<View>(R.id.image_button_record).isShown))
        // The denied permission's text takes the negative accent color.
        assertEquals(ContextCompat.getColor(capture, R.color.accentNegative), camera.currentTextColor)
        // Index 0 of compoundDrawablesRelative is the start drawable: the granted microphone line
        // has one and the denied camera line has none.
        assertEquals(listOf(false, true), listOf(camera, mic).map { it.compoundDrawablesRelative[0] != null })
        // No camera view is created while the camera is denied.
        assertEquals(null, capture.findViewById<View>(R.id.camera_view))
    }

    @Test
    fun deletesADraft() {
        signedIn("+45 20 00 27 01")
        val app = RuntimeEnvironment.getApplication()
        // the device's media store holds a video in the app's folder of the camera roll, and another elsewhere
        VideoStoreStandIn.videos = mutableMapOf(7L to "DCIM/${app.getString(R.string.app_name)}/Fieldcam-capture.mp4", 8L to "DCIM/Camera/VID_1.mp4")
        // Registers the provider under MediaStore's authority, so queries for the media store
        // reach it.
        Robolectric.setupContentProvider(VideoStoreStandIn::class.java, MediaStore.AUTHORITY)
        val drafts = deepLink("com.beltetia.beltetia://app.example/select_media")
        val grid = await("the drafts") { drafts.findViewById<RecyclerView>(R.id.recycler_drafts)?.takeIf { it.childCount > 0 } }
        // Exactly one draft is expected: the video outside the app's folder is filtered out.
        assertEquals(1, grid.adapter?.itemCount)
        grid.getChildAt(0).performClick()
        val toPreview = await("the draft's preview") { started(drafts, CapturePreviewActivity::class.java) }
        // The preview receives the draft's media store URI, the video content URI with id 7
        // appended.
        assertEquals(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 7), toPreview.getParcelableExtra<Uri>("uri"))
        // deleting it, confirmed, takes it out of the media store and of the drafts
        val preview = Robolectric.buildActivity(CapturePreviewActivity::class.java, toPreview).setup().get()
        // Robolectric's shadow invokes the delete menu item without showing the menu.
        shadowOf(preview).clickMenuItem(R.id.action_delete)
        // The delete runs only after the confirmation's positive button is pressed.
        await("the confirmation") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        await("the deleted draft") { preview.takeIf { it.isFinishing } }
        // The provider's delete removed id 7, leaving the other video untouched.
        assertEquals(setOf(8L), VideoStoreStandIn.videos.keys)
        // The two activities were built separately, so the preview's result code and intent are
        // passed to the drafts screen by hand.
        shadowOf(drafts).receiveResult(toPreview, shadowOf(preview).resultCode, shadowOf(preview).resultIntent)
        // With no drafts left, the drafts screen shows its add button.
        await("the empty drafts") { drafts.findViewById<View>(R.id.button_add_media).takeIf { it.isShown } }
    }

    /** The device's media store, as Robolectric has none: the videos by id and path under the shared storage. */
    class VideoStoreStandIn : ContentProvider() {
        /**
         * Shared by every instance and every test, so a test assigns the whole map before
         * registering the provider.
         */
        companion object { var videos = mutableMapOf<Long, String>() }
        override fun onCreate() = true
        /**
         * Returns every video in the map for any URI, ignoring the selection, its arguments and
         * the sort order.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply {
                // Adds one row per map entry, in the map's iteration order.
                videos.forEach { (id, path) ->
                    addRow(projection!!.map {
                        when (it) {
                            MediaStore.Video.VideoColumns._ID -> id
                            MediaStore.Video.VideoColumns.DATA -> "/storage/emulated/0/$path"
                            // Every video reports 12 000 ms, 12 seconds, as its duration.
                            MediaStore.Video.VideoColumns.DURATION -> 12_000L
                            else -> System.currentTimeMillis() / 1000
                        }
                    })
                }
            }
        /**
         * Every URI is reported as an MP4 video.
         */
        override fun getType(uri: Uri): String = "video/mp4"
        /**
         * Inserts are refused by returning null.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        /**
         * Deletes the entry whose id ends the URI and returns 1, or 0 when no entry has that id,
         * so a second delete of the same URI returns 0.
         */
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = if (videos.remove(ContentUris.parseId(uri)) != null) 1 else 0
        /**
         * Updates change nothing and report zero rows.
         */
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun receivesAHighlightRequest() {
        signedIn("+45 20 00 27 01")
        // the link of Eli's invite to film match 1 opens Mia's notifications, which take the request in
        deepLink("com.beltetia.beltetia://app.example/notifications?match_id=1&requester_user_id=2702")
        // Waits for the first stored highlight request.
        val request = await("the highlight request") { backend.area(MediaArea::class.java).highlightRequests().firstOrNull() }
        // The request is stored with the match, the requester 2702 and the signed-in user 2701 as
        // the one asked.
        assertEquals(listOf("1", "2702", "2701"), listOf(request["match_id"], request["requester_id"], request["requested_id"]))
    }

    @Test
    fun requestsHighlightsOfAMatch() {
        signedIn("+45 20 00 00 02")
        // Nina asks for her next match to be filmed: the screen shows the match as the backend holds it, from her side
        val request = deepLink("com.beltetia.beltetia://app.example/request_highlights?match_id=1")
        // The match view counts as bound once its title text is filled.
        val match = await("the match") { request.findViewById<View>(R.id.match_view)?.takeIf { it.findViewById<TextView>(R.id.text_title).text.isNotEmpty() } }
        assertEquals("FC Nord" to "FC Syd", match.findViewById<TextView>(R.id.text_team_1).text.toString() to match.findViewById<TextView>(R.id.text_team_2).text.toString())
        // A league match's title uses the match_type_league string.
        assertEquals(request.getString(R.string.match_type_league), match.findViewById<TextView>(R.id.text_title).text.toString())
        // her share button shares Branch's short link, which opens her notifications with the match and her as requester
        request.findViewById<View>(R.id.text_view_share_link_to_match_button).performClick()
        // Share goes through an ACTION_CHOOSER intent that wraps the actual send intent.
        val chooser = await("the share sheet") { shadowOf(request).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER } }
        // The shared text comes from the wrapped intent's EXTRA_TEXT.
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // single throws unless exactly one created link's key appears in the text, between spaces,
        // after the link domain.
        val link = backend.area(BranchArea::class.java).links.entries.single { text.contains(" https://links.example/${it.key} ") }
        // The text ends with the other team's name.
        assertEquals(true, text.endsWith(" FC Syd"))
        // The link's data map stores its target under the $deeplink key, written with an escaped
        // dollar in the string.
        val opens = Uri.parse((link.value["data"] as Map<*, *>)["\$deeplink"] as String)
        // The link opens /notifications with match 1 and the sharing user, id 2, as requester.
        assertEquals(listOf("/notifications", "1", "2"), listOf(opens.path, opens.getQueryParameter("match_id"), opens.getQueryParameter("requester_user_id")))
    }

    @Test
    fun twoPhotosFromTheGalleryArePreviewedWithAStepEach() {
        signedIn("+45 20 00 27 02")
        val app = RuntimeEnvironment.getApplication()
        val pick = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*")
        shadowOf(app.packageManager).addResolveInfoForIntent(pick,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.gallery"; name = "Gallery" } })
        val gallery = deepLink("com.beltetia.beltetia://app.example/user_galleries/eli-endorser")
        await("the add button") { gallery.findViewById<View>(R.id.button_add_media)?.takeIf { it.isShown } }.performClick()
        val upload = Robolectric.buildActivity(MediaUploadActivity::class.java,
            await("the upload screen") { shadowOf(gallery).nextStartedActivityForResult }.intent).setup().get()
        await("the media type dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.listView?.takeIf { it.count == 2 } }
            .performItemClick(null, 1, 1)
        val toGallery = await("the gallery") { shadowOf(upload).nextStartedActivityForResult }
        // the image picker answers with two photos
        val (first, second) = listOf("photo1.jpg", "photo2.jpg").map { name -> Uri.fromFile(File(upload.cacheDir, name).apply {
            outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }) }
        // A multi-item pick is answered through ClipData: newRawUri holds the first URI, and
        // addItem appends the second.
        val photos = ClipData.newRawUri(null, first).apply { addItem(ClipData.Item(second)) }
        // The result carries the URIs only in clipData and sets no data URI.
        shadowOf(upload).receiveResult(toGallery.intent, Activity.RESULT_OK, Intent().apply { clipData = photos })
        // The preview's step indicator has one child per picked item, so two children mean both
        // photos were taken in.
        await("the preview's two steps") { views(upload.window.decorView).filterIsInstance<ProgressBarIndicator>().firstOrNull { it.childCount == 2 } }
    }

    /** The endorsement screen's row of the skill [name] that holds [button] (each is bound once it is laid out). */
    private fun skillRow(activity: FragmentActivity, name: String, button: Int = R.id.endorse_user_button): View? {
        // Returns the first laid-out row that shows the skill name and also contains the requested
        // button; rows without that button are skipped.
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Measures the list exactly at 1080 by 4000 and then lays it out, so the RecyclerView
        // creates and binds rows; without this layout childCount can stay 0 and no row is found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // Only children attached after layout are searched, so a row below the 4000-pixel height
        // is not found.
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row ->
            row.findViewById<TextView>(R.id.skill_name_tv)?.text?.toString() == name && row.findViewById<View>(button) != null
        }
    }

    /** The pending and accepted endorsers of [slug]'s skill [skillId], as the backend holds them. */
    private fun endorsers(slug: String, skillId: Int): Pair<List<*>, List<*>> = skill(slug, skillId).let {
        (it?.get("pending_endorser_ids") as? List<*>).orEmpty() to (it?.get("endorser_ids") as? List<*>).orEmpty()
    }

    /**
     * May return null, which callers handle with safe calls.
     */
    private fun skill(slug: String, skillId: Int) = backend.area(MediaArea::class.java).heldSkill(slug, skillId)

    private fun galleryItems(activity: FragmentActivity, tab: GalleryInteractor.GalleryTab): List<String> {
        // Picks the GalleryFragment whose params name the requested tab, and only once it is added
        // and has a view.
        val fragment = await("the $tab gallery") {
            activity.supportFragmentManager.fragments.filterIsInstance<GalleryFragment>().firstOrNull { it.params.galleryTab == tab }
                ?.takeIf { it.isAdded && it.view != null }
        }
        // Item ids come from the paged adapter's snapshot in display order; an empty snapshot is
        // turned into null so the wait continues.
        return await("the $tab gallery's items") {
            fragment.adapterPaged.snapshot().items.map { it.id }.takeIf { it.isNotEmpty() }
        }
    }

    private fun signedIn(number: String) {
        // Waits for the intent that the phone sign-in starts and checks that it targets the main
        // navigation screen.
        val intent = awaitStarted(phoneSignIn(number))
        assertEquals(MainNavigationActivity::class.java.name, intent.component?.className)
    }
}
