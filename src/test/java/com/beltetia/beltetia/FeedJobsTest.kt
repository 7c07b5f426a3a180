package com.beltetia.beltetia

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.beltetia.beltetia.views.main.MainNavigationActivity
import com.beltetia.stubs.backend.FeedArea
import com.beltetia.ui.view.UserSearchView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Feed, posts, stories, search, explore and sharing jobs, from a phone sign-in through the app's screens. */
class FeedJobsTest : AppStartTest() {

    private val feed get() = backend.area(FeedArea::class.java)

    @Test
    fun searchesPlayersAndOpensOne() {
        signedIn()
        val search = deepLink("com.beltetia.beltetia://app.example/search")
        await("the search field") { search.findViewById<UserSearchView>(R.id.search_view) }.searchEditText.setText("pelle")
        val row = await("the search result") { find(search.window.decorView, "Pelle Poster") }
        clickable(row).performClick()
        // the result's deep link opens the player, and the backend counts the search as converted
        assertEquals("/users/pelle-poster", await("the player's link") { shadowOf(search).nextStartedActivity }.data?.path)
        val converted = await("the converted search") { feed.convertedSearches.lastOrNull() }
        assertEquals(listOf("2301", "User", "2302"), listOf(converted["user_id"], converted["item_type"], converted["item_id"]))
    }

    private fun signedIn(number: String = "+45 20 00 23 01") {
        val intent = awaitStarted(phoneSignIn(number))
        assertEquals(MainNavigationActivity::class.java.name, intent.component?.className)
    }

    /** The text view below [root] that shows [text], null while there is none. */
    private fun find(root: View, text: String): TextView? = when {
        root is TextView && root.text.toString() == text && root.isShown -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    private fun clickable(view: View): View {
        var v: View? = view
        while (v != null && !v.isClickable) v = v.parent as? View
        return v ?: error("Nothing clickable holds $view")
    }
}
