package com.beltetia.beltetia

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.beltetia.views.main.MainNavigationActivity
import com.beltetia.stubs.backend.ReactionsArea
import com.beltetia.ui.view.UserSearchView
import com.beltetia.ui.view.feed.FeedPostToolbarView
import com.beltetia.ui.view.feed.ReactionsView
import com.beltetia.ui.view.postcard.FeedPostCardView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Reactions to posts, likes and their likers, and the stories of a hashtag, from a phone sign-in through the app's screens. */
class ReactionJobsTest : AppStartTest() {

    private val reactions get() = backend.area(ReactionsArea::class.java)

    @Test
    fun reactsToAPostAndSeesWhoReacted() {
        signedIn()
        val (profile, toolbar) = firePickedOnTeamPhoto()
        assertEquals("fire", await("the reaction stored") { idle(); reactions.reactions["2"]?.get("2351") })
        // the count of the post's reactions that the backend answered (Pelle Poster's and hers), then who reacted
        await("the count") { toolbar.findViewById<TextView>(R.id.text_reactions_count).takeIf { it.text.endsWith(" 2") } }.performClick()
        await("who reacted") { sheetText(profile, "Pelle Poster") }
        // a tap on her reaction takes it back
        toolbar.findViewById<View>(R.id.text_reaction).performClick()
        await("the reaction taken back") { idle(); reactions.reactions["2"]?.takeIf { "2351" !in it } }
    }

    @Test
    fun reactionKindsOpenedAgainRightAfterAPickAreShown() {
        signedIn()
        val (_, toolbar, picker) = firePickedOnTeamPhoto()
        // the picked kinds fade out over 300 ms; a long press meanwhile opens them again, and they stay after the fade's time
        toolbar.findViewById<View>(R.id.image_reaction).performLongClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertTrue(picker.isShown)
    }

    /** Opens a player's posts on her profile and picks the fire on her team photo: the profile, the post's toolbar and its kinds. */
    private fun firePickedOnTeamPhoto(): Triple<FragmentActivity, FeedPostToolbarView, ReactionsView> {
        val profile = deepLink("com.beltetia.beltetia://app.example/users/mia-media")
        val card = generateSequence<View>(await("the post") { scrollTo(profile.window.decorView, "Team photo") }) { it.parent as? View }
            .first { it is FeedPostCardView }
        // the first tap ever offers the kinds to pick from; the fire goes out once the button's animation ends
        val toolbar = card.findViewById<FeedPostToolbarView>(R.id.toolbar_feed_post)
        toolbar.findViewById<View>(R.id.image_reaction).performClick()
        val picker = await("the reaction kinds") { card.findViewById<ReactionsView>(R.id.reactions_view).takeIf { it.isShown && it.getChildAt(1).width > 0 } }
        // the press that opened them ends first; the next one picks the fire
        tap(picker, picker.getChildAt(1))
        tap(picker, picker.getChildAt(1))
        return Triple(profile, toolbar, picker)
    }

    @Test
    fun seesWhoLikesAStory() {
        signedIn()
        val story = deepLink("com.beltetia.beltetia://app.example/feed_stories/media-2")
        await("the likes' count") { story.findViewById<TextView>(R.id.text_like_count)?.takeIf { it.text == "1" && it.isShown } }.performClick()
        val likers = open(await("the likers") { shadowOf(story).nextStartedActivity })
        await("the liker") { find(likers.window.decorView, "Pelle Poster") }
    }

    @Test
    fun aStoryWithoutLikesOpensNoLikers() {
        signedIn()
        val story = deepLink("com.beltetia.beltetia://app.example/feed_stories/media-1")
        await("the likes' count") { story.findViewById<TextView>(R.id.text_like_count)?.takeIf { it.text == "0" && it.isShown } }.performClick()
        idle()
        assertNull(shadowOf(story).nextStartedActivity)
    }

    @Test
    fun findsTheStoriesOfAHashtag() {
        signedIn()
        val search = deepLink("com.beltetia.beltetia://app.example/search")
        clickable(await("the hashtags' tab") { find(search.window.decorView, search.getString(R.string.utility_hashtags)) }).performClick()
        await("the search field") { search.findViewById<UserSearchView>(R.id.search_view) }.searchEditText.setText("free")
        // the hashtags of the players' media items that hold the text; the one picked opens its stories
        clickable(await("the hashtag") { find(search.window.decorView, "#freekick") }).performClick()
        val link = await("the hashtag's link") { generateSequence { shadowOf(search).nextStartedActivity }.firstOrNull { it.data != null } }
        val stories = deepLink(link.data.toString())
        await("the hashtag's story") { find(stories.window.decorView, "Free kick") }
    }

    private fun signedIn(number: String = "+45 20 00 23 51") {
        val intent = awaitStarted(phoneSignIn(number))
        assertEquals(MainNavigationActivity::class.java.name, intent.component?.className)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** A finger's tap on [target], a child of [view], as [view] receives it. */
    private fun tap(view: View, target: View) {
        val x = target.left + target.width / 2f
        val y = target.top + target.height / 2f
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            MotionEvent.obtain(time, time, action, x, y, 0).also { view.dispatchTouchEvent(it) }.recycle()
        }
    }

    private fun clickable(view: View): View {
        var v: View? = view
        while (v != null && !v.isClickable) v = v.parent as? View
        return v ?: error("Nothing clickable holds $view")
    }


    /** The text view that shows [text] in a view of [activity]'s fragments (a bottom sheet's too), null while there is none. */
    private fun sheetText(activity: FragmentActivity, text: String): TextView? {
        fun views(fragments: List<Fragment>): List<View> = fragments.flatMap { fragment ->
            listOfNotNull(fragment.view, (fragment as? DialogFragment)?.dialog?.window?.decorView) + views(fragment.childFragmentManager.fragments)
        }
        return views(activity.supportFragmentManager.fragments).firstNotNullOfOrNull { find(it, text) }
    }

    /** Like [find], but scrolls the lists below [root] on when the text isn't shown yet. */
    private fun scrollTo(root: View, text: String): TextView? = find(root, text) ?: run {
        fun lists(view: View): List<RecyclerView> = listOfNotNull(view as? RecyclerView) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { lists(group.getChildAt(it)) } } ?: emptyList())
        lists(root).filter { it.isShown }.forEach { it.scrollBy(0, it.height / 2) }
        null
    }

    /** The text view below [root] that shows [text], null while there is none. */
    private fun find(root: View, text: String): TextView? = when {
        root is TextView && root.text.toString() == text && root.isShown -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }
}
