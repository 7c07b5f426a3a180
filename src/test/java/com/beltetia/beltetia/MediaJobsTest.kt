package com.beltetia.beltetia

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.beltetia.views.main.MainNavigationActivity
import com.beltetia.domain.interactor.GalleryInteractor
import com.beltetia.domain.models.staticdata.Skill
import com.beltetia.stubs.backend.MediaArea
import com.beltetia.ui.view.gallery.GalleryFragment
import com.beltetia.ui.view.media.upload.skills.SelectHashtagsBottomSheetFragment
import com.beltetia.ui.view.skills.gallery.SkillsGalleryAdapter
import com.beltetia.ui.view.skills.overview.SkillsOverviewAdapter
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

    @Test
    fun viewsSkillsOverviewAndASkillsGallery() {
        signedIn("+45 20 00 27 01")
        val overview = deepLink("com.beltetia.beltetia://app.example/users/mia-media/skills")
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
        val videos = await("the skill's videos") {
            (gallery.findViewById<RecyclerView>(R.id.recycler_view)?.adapter as? ConcatAdapter)?.adapters
                ?.firstNotNullOfOrNull { it as? SkillsGalleryAdapter }?.snapshot()?.items?.takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf("1"), videos.filterIsInstance<SkillsGalleryAdapter.Item.SkillVideo>().map { it.video.id })

        // highlighting Speed beside Free kicks
        val select = deepLink("com.beltetia.beltetia://app.example/select_user_skills")
        await("Speed to pick") { views(select.findViewById(R.id.skills_input_view)).firstOrNull { (it.getTag(R.id.skills_fl) as? Skill)?.id == 3 } }
            .performClick()
        views(select.findViewById(R.id.toolbar_view)).first { it is ImageButton }.performClick()
        await("the highlighted skills") { (1..3).map { skill("mia-media", it)?.get("highlighted") }.takeIf { it == listOf(true, false, true) } }
    }

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun acceptsAnEndorsementAndEndorsesBack() {
        signedIn("+45 20 00 27 01")
        val loop = deepLink("com.beltetia.beltetia://beltetia.com/users/mia-media/endorsements")
        // Eli's endorsement of Mia's Dribbling waits for her; Eli's highlighted Dribbling is suggested to endorse
        await("Eli's endorsement") { skillRow(loop, "Dribbling", R.id.accept_endorsement_btn) }
            .findViewById<View>(R.id.accept_endorsement_btn).performClick()
        await("the accepted endorsement") { endorsers("mia-media", 2).takeIf { it == (emptyList<String>() to listOf("2702")) } }
        await("the suggestion") { skillRow(loop, "Dribbling", R.id.endorse_user_button) }
            .findViewById<View>(R.id.endorse_user_button).performClick()
        await("Mia's endorsement of Eli") { endorsers("eli-endorser", 2).takeIf { it.first == listOf("2701") } }
    }

    @Test
    fun editsAMediaItemsDescription() {
        signedIn("+45 20 00 27 01")
        val edit = deepLink("com.beltetia.beltetia://app.example/upload_media?id=1")
        val description = await("the item's description") {
            edit.findViewById<EditText>(R.id.input_text_description)?.takeIf { it.text.toString() == "Free kick" }
        }
        description.setText("Free kick, top corner")
        edit.findViewById<View>(R.id.button_send).performClick()
        // the hashtags step: the item's own #freekick is picked already
        val sheet = await("the hashtags") {
            edit.supportFragmentManager.fragments.firstNotNullOfOrNull { it as? SelectHashtagsBottomSheetFragment }?.childFragmentManager
                ?.fragments?.firstOrNull()?.view?.findViewById<View>(R.id.button_send)?.takeIf { it.isEnabled }
        }
        sheet.performClick()
        await("the saved item") { backend.area(MediaArea::class.java).item("1")?.takeIf { it["description"] == "Free kick, top corner" } }
    }

    @Test
    fun receivesAHighlightRequest() {
        signedIn("+45 20 00 27 01")
        // the link of Eli's invite to film match 1 opens Mia's notifications, which take the request in
        deepLink("com.beltetia.beltetia://app.example/notifications?match_id=1&requester_user_id=2702")
        val request = await("the highlight request") { backend.area(MediaArea::class.java).highlightRequests().firstOrNull() }
        assertEquals(listOf("1", "2702", "2701"), listOf(request["match_id"], request["requester_id"], request["requested_id"]))
    }

    /** The endorsement screen's row of the skill [name] that holds [button] (each is bound once it is laid out). */
    private fun skillRow(activity: FragmentActivity, name: String, button: Int = R.id.endorse_user_button): View? {
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row ->
            row.findViewById<TextView>(R.id.skill_name_tv)?.text?.toString() == name && row.findViewById<View>(button) != null
        }
    }

    /** The pending and accepted endorsers of [slug]'s skill [skillId], as the backend holds them. */
    private fun endorsers(slug: String, skillId: Int): Pair<List<*>, List<*>> = skill(slug, skillId).let {
        (it?.get("pending_endorser_ids") as? List<*>).orEmpty() to (it?.get("endorser_ids") as? List<*>).orEmpty()
    }

    private fun skill(slug: String, skillId: Int) = backend.area(MediaArea::class.java).heldSkill(slug, skillId)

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
