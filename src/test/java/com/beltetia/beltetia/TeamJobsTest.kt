package com.beltetia.beltetia

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.beltetia.beltetia.views.main.MainNavigationActivity
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.owner.OwnerListItem
import com.beltetia.ui.view.postcard.MembersListPostCardView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/** Jobs of teams, clubs, leagues and coaching: a player (Pia Player) and a coach (Carl Coach) of FC Nord U21. */
class TeamJobsTest : AppStartTest() {

    // App turns dark mode off for coaches: a device in light mode recreates no screen then
    @Test @Config(qualifiers = "notnight")
    fun seasonTabShowsMyTeam() {
        val main = mainNavigation("+45 20 00 25 02")
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.action_season
        await("the team's name") { textView(main, "FC Nord U21") }
        // the team tab's squad card holds the team's coach and player
        val squad = await("the squad") { members(main, "FC Nord U21 squad").takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Carl Coach", "Nina Navigator", "Pia Player"), squad)
    }

    private fun mainNavigation(number: String): MainNavigationActivity =
        Robolectric.buildActivity(MainNavigationActivity::class.java, awaitStarted(phoneSignIn(number))).setup().get()

    /** The names that the members_list post card titled [title] lists. */
    private fun members(activity: Activity, title: String): List<String?> {
        val card = generateSequence(textView(activity, title) as View?) { it.parent as? View }.firstOrNull { it is MembersListPostCardView }
        val adapter = card?.findViewById<RecyclerView>(R.id.recycler_entries)?.adapter as? PagingDataAdapter<*, *>
        return adapter?.snapshot()?.items.orEmpty().map { (it as OwnerListItem).getTitle() }
    }

    private fun textView(activity: Activity, text: String): TextView? =
        views(activity.window.decorView).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
}
