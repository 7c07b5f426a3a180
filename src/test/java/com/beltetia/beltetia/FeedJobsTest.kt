package com.beltetia.beltetia

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.beltetia.beltetia.views.main.MainNavigationActivity
import com.beltetia.stubs.backend.FeedArea
import com.beltetia.ui.view.UserSearchView
import com.beltetia.ui.view.connections.ConnectionsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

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
        assertEquals("/users/pelle-poster", await("the player's link") { started(search) { it.data != null } }.data?.path)
        val converted = await("the converted search") { feed.convertedSearches.lastOrNull() }
        assertEquals(listOf("2301", "User", "2302"), listOf(converted["user_id"], converted["item_type"], converted["item_id"]))
    }

    @Test
    fun searchWithoutResultShowsTheEmptyState() {
        signedIn()
        val search = deepLink("com.beltetia.beltetia://app.example/search")
        await("the search field") { search.findViewById<UserSearchView>(R.id.search_view) }.searchEditText.setText("nobody by this name")
        // the page tells that nothing was found once the backend's answer holds no result
        await("the empty state") { find(search.window.decorView, search.getString(R.string.search_empty_generic_title)) }
    }

    @Test
    fun exploresPlayersAndOpensOne() {
        signedIn()
        val explore = deepLink("com.beltetia.beltetia://app.example/explore")
        // a card of each other player that the backend holds; a card's action opens the player
        clickable(await("the player's card") { scrollTo(explore.window.decorView, "Pelle Poster") }).performClick()
        assertEquals("/users/pelle-poster", await("the player's link") { started(explore) { it.data != null } }.data?.path)
    }

    @Test
    fun dismissesAServerDrivenCard() {
        signedIn("+45 20 00 23 02")
        val cards = deepLink("com.beltetia.beltetia://app.example/post_cards?endpoint=explore/post_cards&title=Discover")
        await("the action card") { find(cards.window.decorView, "Find players you know") }
        clickable(find(cards.window.decorView, "Later")!!).performClick()
        // the backend keeps the dismissal, and the list that is loaded again leaves the card out
        await("the card gone") { if (find(cards.window.decorView, "Find players you know") == null) true else null }
        assertEquals(setOf("find_players"), feed.dismissedCards["2302"])
        find(cards.window.decorView, "Ruth Returning")!!
    }

    @Test
    fun viewsAPlayersFollowers() {
        signedIn()
        val profile = deepLink("com.beltetia.beltetia://app.example/users/pelle-poster")
        // the count of the player's followers that the backend holds, then their list
        await("the followers' count") { profile.findViewById<TextView>(R.id.text_followers_number)?.takeIf { it.text == "1" } }
        profile.findViewById<View>(R.id.overlay_followers).performClick()
        val connections = Robolectric.buildActivity(ConnectionsActivity::class.java,
            await("the connections") { started(profile) { it.component?.className == ConnectionsActivity::class.java.name } }).setup().get()
        await("the follower") { scrollTo(connections.window.decorView, "Frida Feed") }
    }

    @Test
    fun watchesFeedStories() {
        signedIn()
        val stories = deepLink("com.beltetia.beltetia://app.example/filtered_feed_stories?filter_id=players")
        await("the story") { find(stories.window.decorView, "Dribble past two") }
        // the players' stories, newest first, with an ad slot after each two (the bootstrap's videos_between_ads)
        val pager = stories.findViewById<ViewPager2>(R.id.view_pager_2)
        pager.currentItem = 1
        await("the next story") { find(stories.window.decorView, "Team photo") }
        pager.currentItem = 2
        // the ad service has no fill: the slot shows the invite card in its place
        await("the invite card") { find(stories.window.decorView, stories.getString(R.string.invite_button_teammates)) }
        pager.currentItem = 3
        await("the story after the slot") { find(stories.window.decorView, "Free kick") }
    }

    @Test
    fun likesAStory() {
        signedIn()
        val story = deepLink("com.beltetia.beltetia://app.example/feed_stories/media-3")
        val like = await("the story's like") { story.findViewById<View>(R.id.like_view)?.takeIf { it.isEnabled } }
        like.findViewById<View>(R.id.fab_view).performClick()
        // the like goes out once its animation ends; the backend keeps it, and the count shows it
        await("the like stored") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); feed.mediaLikes["3"]?.takeIf { "2301" in it } }
        await("the count") { like.findViewById<TextView>(R.id.text_like_count).takeIf { it.text == "1" } }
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

    /** Like [find], but scrolls the lists below [root] on when the text isn't shown yet. */
    private fun scrollTo(root: View, text: String): TextView? = find(root, text) ?: run {
        fun lists(view: View): List<RecyclerView> = listOfNotNull(view as? RecyclerView) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { lists(group.getChildAt(it)) } } ?: emptyList())
        lists(root).filter { it.isShown }.forEach { it.scrollBy(0, it.height / 2) }
        null
    }

    /** The next activity started (the app's starts are queued in one list) that [which] picks, null while none. */
    private fun started(activity: Activity, which: (Intent) -> Boolean): Intent? =
        generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull(which)

    private fun clickable(view: View): View {
        var v: View? = view
        while (v != null && !v.isClickable) v = v.parent as? View
        return v ?: error("Nothing clickable holds $view")
    }
}
