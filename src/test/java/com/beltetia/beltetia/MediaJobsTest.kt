package com.beltetia.beltetia

import androidx.fragment.app.FragmentActivity
import com.beltetia.beltetia.views.main.MainNavigationActivity
import com.beltetia.domain.interactor.GalleryInteractor
import com.beltetia.ui.view.gallery.GalleryFragment
import org.junit.Assert.assertEquals
import org.junit.Test

/** Media and skills jobs (capture, upload, editing, galleries, skills, endorsements, highlights) from a phone sign-in. */
class MediaJobsTest : AppStartTest() {

    @Test
    fun browsesAUsersGalleryAndItsTaggedTab() {
        signedIn("+45 20 00 27 01")
        val gallery = deepLink("com.beltetia.beltetia://app.example/user_galleries/mia-media")
        // the owner tab holds the two items Mia uploaded, newest first; the tagged tab the one Eli tagged her in
        assertEquals(listOf("2", "1"), galleryItems(gallery, GalleryInteractor.GalleryTab.OWNER))
        assertEquals(listOf("3"), galleryItems(gallery, GalleryInteractor.GalleryTab.TAGGED))
    }

    private fun galleryItems(activity: FragmentActivity, tab: GalleryInteractor.GalleryTab): List<String> {
        val fragment = await("the $tab gallery") {
            activity.supportFragmentManager.fragments.filterIsInstance<GalleryFragment>().firstOrNull { it.params.galleryTab == tab }
                ?.takeIf { it.isAdded && it.view != null }
        }
        return await("the $tab gallery's items") {
            fragment.adapterPaged.snapshot().items.map { it.id }.takeIf { it.isNotEmpty() }
        }
    }

    private fun signedIn(number: String) {
        val intent = awaitStarted(phoneSignIn(number))
        assertEquals(MainNavigationActivity::class.java.name, intent.component?.className)
    }
}
