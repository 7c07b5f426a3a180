package com.beltetia.beltetia

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TableLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.beltetia.beltetia.views.main.MainNavigationActivity
import com.beltetia.data.APIS
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.card.AlertAction
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.postcard.InlineTextPostCard
import com.beltetia.ui.view.postcard.InlineTextPostCardView
import com.beltetia.ui.view.postcard.dialog.DualCtaPostCardDialogFragment
import androidx.fragment.app.DialogFragment
import com.beltetia.domain.models.TitleAndSubtitle
import com.beltetia.domain.models.about.TitleAndValue
import com.beltetia.domain.models.card.elements.AboutElement
import com.beltetia.domain.models.card.elements.MultipleTitleSubtitleElement
import com.beltetia.domain.models.card.elements.NotFoundElement
import com.beltetia.stubs.backend.BackendStandIn
import com.beltetia.stubs.backend.FeedArea
import com.beltetia.stubs.backend.MediaArea
import com.beltetia.ui.view.UserSearchView
import com.beltetia.ui.view.connections.ConnectionsActivity
import com.beltetia.ui.view.element.AboutElementView
import com.beltetia.ui.view.element.MultipleTitleSubtitleElementView
import com.beltetia.ui.view.element.NotFoundElementView
import com.beltetia.ui.view.media.upload.MediaUploadService
import com.beltetia.ui.view.media.upload.post.CreatePostActivity
import com.beltetia.ui.view.media.upload.post.CreatePostParams
import androidx.paging.PagingSource
import com.beltetia.domain.apimodels.PageInfo
import com.beltetia.domain.interactor.SearchInteractor
import com.beltetia.domain.models.followers.FollowersPage
import com.beltetia.domain.models.role.UserRole
import com.beltetia.domain.models.search.SearchNode
import com.beltetia.domain.models.search.SearchQueryResult
import com.beltetia.domain.models.search.SearchType
import com.beltetia.ui.view.search.SearchPagingSource
import io.reactivex.Completable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Feed, posts, stories, search, explore and sharing jobs, from a phone sign-in through the app's screens. */
class FeedJobsTest : AppStartTest() {

    private val feed get() = backend.area(FeedArea::class.java)

    /** Each test starts from the data file's records: a post that one test makes would head the stories that another watches. */
    @Before
    fun freshBackend() {
        backend.close()
        backend = BackendStandIn(APIS.Hosts.Rest.production, APIS.Hosts.GraphQL.production).start()
    }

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
    fun theHelpIconOfATextCardOpensItsExplanation() {
        val main = Robolectric.buildActivity(MainNavigationActivity::class.java, awaitStarted(phoneSignIn("+45 20 00 23 01"))).setup().get()
        // a text card whose help icon explains it
        val card = InlineTextPostCardView(main)
        card.bind(InlineTextPostCard(InlineTextPostCard.Data("Your season so far",
            AlertAction(title = "About your season", subtitle = "The goals of this season's matches", ctaAction = CtaAction("Close")), null, null)))
        card.findViewById<View>(R.id.image_help).performClick()
        await("the explanation") {
            (main.supportFragmentManager.fragments.firstOrNull { it is DualCtaPostCardDialogFragment } as DialogFragment?)?.dialog?.takeIf { it.isShowing }
        }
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
    fun aSearchPageWithPagesBeforeItKeysThemFromItsStartCursor() {
        val page = SearchQueryResult(null, null, emptyList()).apply {
            pageInfo = PageInfo(hasNextPage = true, hasPreviousPage = true, endCursor = "end", startCursor = "start")
        }
        val source = SearchPagingSource(object : SearchInteractor {
            override fun search(query: String?, type: SearchType, after: String?, size: Int?): Single<SearchQueryResult> = Single.just(page)
            override fun convertSearch(id: String, nodeType: SearchNode.Type, nodeId: String): Completable = Completable.complete()
            override fun searchUsers(searchQuery: String, cursor: String?, rolesFilter: Set<UserRole.Type>?): Single<FollowersPage> = Single.never()
        }).apply { params = SearchPagingSource.Params("pelle", SearchType.PLAYERS) }
        val loaded = source.loadSingle(PagingSource.LoadParams.Refresh(null, 20, false)).blockingGet() as PagingSource.LoadResult.Page<String, SearchQueryResult>
        assertEquals("start" to "end", loaded.prevKey to loaded.nextKey)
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
    fun aNotFoundCardsButtonFollowsItsLink() {
        signedIn()
        val explore = deepLink("com.beltetia.beltetia://app.example/explore")
        // a server-driven card's not-found element whose button leads to a player
        val notFound = NotFoundElementView(explore)
        notFound.element = NotFoundElement().apply {
            data = NotFoundElement.Data(title = "Nothing here", ctaAction = CtaAction(url = "com.beltetia.beltetia://app.example/users/pelle-poster"))
        }
        notFound.findViewById<View>(R.id.button_cta).performClick()
        assertEquals("/users/pelle-poster", await("the button's link") { started(explore) { it.data != null } }.data?.path)
    }

    @Test
    fun aNotFoundCardsButtonShowsItsOwnTitle() {
        val notFound = NotFoundElementView(Robolectric.buildActivity(Activity::class.java).setup().get())
        notFound.element = NotFoundElement().apply { data = NotFoundElement.Data(title = "Nothing here", ctaTitle = "Find players") }
        assertEquals("Find players", notFound.findViewById<TextView>(R.id.button_cta).text.toString())
    }

    @Test
    fun aNotFoundCardWithoutAnActionOpensNothingInAViewThatHadOne() {
        // a card's element view is bound again to the next element of its type
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val notFound = NotFoundElementView(screen)
        notFound.element = NotFoundElement().apply { data = NotFoundElement.Data(ctaAction = CtaAction(url = "com.beltetia.beltetia://app.example/users/pelle-poster")) }
        notFound.element = NotFoundElement().apply { data = NotFoundElement.Data(title = "Nothing here") }
        notFound.findViewById<View>(R.id.button_cta).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun aCardsTitleAndSubtitleRowsShowOnceWhenItIsBoundAgain() {
        // a card's element view is bound again to the next element of its type
        val rows = MultipleTitleSubtitleElementView(Robolectric.buildActivity(Activity::class.java).setup().get())
        val element = MultipleTitleSubtitleElement().apply {
            data = MultipleTitleSubtitleElement.Data(listOf(TitleAndSubtitle("Goals", "12"), TitleAndSubtitle("Assists", "4")))
        }
        rows.element = element
        rows.element = element
        assertEquals(listOf("Goals", "Assists"), (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.title_tv).text.toString() })
    }

    @Test
    fun aCardsAboutTableShowsItsItemsOnceWhenItIsBoundAgain() {
        // a card's element view is bound again to the next element of its type: two items fill one row of three
        val about = AboutElementView(Robolectric.buildActivity(Activity::class.java).setup().get())
        val element = AboutElement().apply { data = AboutElement.Data(listOf(TitleAndValue("Height", "180 cm"), TitleAndValue("Foot", "Left"))) }
        about.element = element
        about.element = element
        assertEquals(1, about.findViewById<TableLayout>(R.id.table_layout).childCount)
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
    fun aPlayersFollowersOpenFromTheirSlugAlone() {
        signedIn()
        val intent = ConnectionsActivity.getIntent(RuntimeEnvironment.getApplication(), ViewOrigin.PROFILE_HEADER, userSlug = "pelle-poster")
        val connections = Robolectric.buildActivity(ConnectionsActivity::class.java, intent).setup().get()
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

    @Test
    fun viewsAMediaItemFullScreen() {
        signedIn()
        val media = deepLink("com.beltetia.beltetia://app.example/media/1")
        // the item by its id (GraphQL full_screen_media_item), with its author
        await("the media item") { find(media.window.decorView, "Free kick") }
        find(media.window.decorView, "Mia Media")!!
    }

    @Test
    fun postsASharedPhotoWithText() {
        signedIn()
        // a photo that the device's gallery shares: the app offers itself for it
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.cacheDir, "match-day.jpg").apply {
            outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        val share = Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(photo))
        val target = app.packageManager.queryIntentActivities(share, 0).single().activityInfo
        val post = Robolectric.buildActivity(CreatePostActivity::class.java, Intent(share).setClassName(target.packageName, target.name)).setup().get()
        await("the text field") { post.findViewById<EditText>(R.id.input_text_description) }.setText("Match day")
        await("the send button") { post.findViewById<View>(R.id.button_send)?.takeIf { it.isEnabled } }.performClick()
        // the upload runs in the app's upload service, which the device starts: Cognito, S3, then create_media_item
        val service = await("the upload service") {
            generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == MediaUploadService::class.java.name }
        }
        await("the screen closed") { post.takeIf { it.isFinishing } }
        Robolectric.buildService(MediaUploadService::class.java, service).create().startCommand(0, 1)
        val item = await("the created post") { backend.area(MediaArea::class.java).item("4") }
        assertEquals(listOf("2301", "image", "Match day"), listOf(item["author_id"], item["media_type"], item["description"]))
        // the post heads the players' stories
        val stories = deepLink("com.beltetia.beltetia://app.example/filtered_feed_stories?filter_id=players")
        await("the post in the feed") { find(stories.window.decorView, "Match day") }
    }

    @Test
    fun aTextPostCanBeSentOnceTyped() {
        signedIn()
        // the create sheet's "Post update": the post screen without media, as CreateBottomSheet opens it
        val app = RuntimeEnvironment.getApplication()
        val post = Robolectric.buildActivity(CreatePostActivity::class.java,
            CreatePostActivity.intent(app, CreatePostParams.None(source = ViewOrigin.HOME))).setup().get()
        await("the text field") { post.findViewById<EditText>(R.id.input_text_description) }.setText("Match day")
        // a typed text alone makes a post: send is enabled
        await("the send button") { post.findViewById<View>(R.id.button_send)?.takeIf { it.isEnabled } }
    }

    @Test
    fun aShareWithoutAFileIsRefused() {
        signedIn()
        // a share that carries no file: the screen says so and closes
        val post = Robolectric.buildActivity(CreatePostActivity::class.java, Intent(Intent.ACTION_SEND).setType("image/jpeg")).setup().get()
        await("the screen closed") { post.takeIf { it.isFinishing } }
        await("the error") { ShadowToast.getTextOfLatestToast() }
    }

    @Test
    fun deletesOwnMediaItem() {
        signedIn()
        val media = deepLink("com.beltetia.beltetia://app.example/media/0")
        await("the media item") { find(media.window.decorView, "Warm-up") }
        // one's own item can be deleted, not reported; the deletion is confirmed first
        val options = overflowMenu(media)
        assertEquals(listOf(true, false), listOf(R.id.action_delete in options, R.id.action_report in options))
        options.getValue(R.id.action_delete)()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await("the item deleted") { if (backend.area(MediaArea::class.java).item("0") == null) true else null }
        await("the confirmation") { ShadowToast.getTextOfLatestToast()?.takeIf { it == media.getString(R.string.media_objectionable_content_already_deleted) } }
    }

    @Test
    fun reportsAnotherPlayersMediaItem() {
        signedIn()
        val media = deepLink("com.beltetia.beltetia://app.example/media/1")
        await("the media item") { find(media.window.decorView, "Free kick") }
        // another's item can be reported, not deleted
        val options = overflowMenu(media)
        assertEquals(listOf(false, true), listOf(R.id.action_delete in options, R.id.action_report in options))
        options.getValue(R.id.action_report)()
        await("the report stored") { backend.area(MediaArea::class.java).reporters("1").takeIf { "2301" in it } }
        await("the confirmation") { ShadowToast.getTextOfLatestToast()?.takeIf { it == media.getString(R.string.media_objectionable_content_already_reported) } }
    }

    /** Opens the shown media item's overflow menu: a click on each item it shows, by the item's id. */
    private fun overflowMenu(activity: Activity): Map<Int, () -> Unit> {
        clickable(await("the overflow button") { activity.findViewById<View>(R.id.button_overflow)?.takeIf { it.isShown } }).performClick()
        val list = await("the menu") { (shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView as? ListView)
            ?: (shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView as? ViewGroup)?.let { listIn(it) } }
        return (0 until list.adapter.count).associate { position ->
            (list.adapter.getItem(position) as MenuItem).itemId to { list.performItemClick(null, position, list.adapter.getItemId(position)); Unit }
        }
    }

    private fun listIn(root: ViewGroup): ListView? =
        (0 until root.childCount).map { root.getChildAt(it) }.firstNotNullOfOrNull { it as? ListView ?: (it as? ViewGroup)?.let(::listIn) }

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
