/*
 * Shows the list of users who endorsed one skill of one user, opened either with an Endorsement
 * extra or through the users/{user_slug}/skills/{skill_id}/endorsers deeplink and its string
 * extras. onCreate resolves userSlug and skillId before calling super.onCreate, and
 * createPresenter later hands both to EndorsersListPresenter. Rows come from a UsersListAdapter,
 * and tapping a user runs a USER deeplink through DeeplinkController.
 */
package com.beltetia.beltetia.views.endorsement.endorsers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import butterknife.ButterKnife

import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.endorsement.Endorsement
import com.beltetia.domain.utils.deeplinking.Deeplink
import com.beltetia.domain.utils.deeplinking.DeeplinkType
import com.beltetia.lib.recycler.ClickableViewHolder
import com.beltetia.lib.recycler.OnRecyclerViewItemClickListener
import com.beltetia.ui.base.baselistfragment.BaseListMvpView
import com.beltetia.ui.view.widget.recycler.EmptyRecyclerView
import com.beltetia.beltetia.App
import com.beltetia.beltetia.R
import com.beltetia.beltetia.views.profile.profileviews.listfragment.UsersListAdapter
import com.beltetia.ui.Tracker
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.util.annotations.AppDeepLink

import dagger.hilt.android.AndroidEntryPoint

import com.beltetia.domain.models.user.User

@AppDeepLink("/users/{user_slug}/skills/{skill_id}/endorsers")
@AndroidEntryPoint
class EndorsersListActivity :
    Hilt_EndorsersListActivity<User, ClickableViewHolder<User>, UsersListAdapter,
        BaseListMvpView<User, ClickableViewHolder<User>, UsersListAdapter>, EndorsersListPresenter, EmptyRecyclerView>(),
    OnRecyclerViewItemClickListener<Endorsement> {

    /**
     * Holds -1 until onCreate resolves a positive skill id from the intent.
     */
    private var userSlug: String? = null
    private var skillId: Int = -1

    companion object {
        /**
         * Both values are passed as strings; onCreate parses skill_id with Integer.parseInt, so it
         * must be numeric or parsing throws NumberFormatException.
         */
        fun start(context: Context, userSLug: String?, skillId: String?) {
            val i = Intent(context, EndorsersListActivity::class.java)
            i.putExtra("skill_id", skillId)
            i.putExtra("user_slug", userSLug)
            context.startActivity(i)
        }

        @JvmStatic
        private fun openUserDeeplink(
            activity: EndorsersListActivity,
            position: Int,
            item: User?,
            view: View?
        ) {
            // The tapped User travels serialized under "user" alongside its slug, and the source
            // is tagged ENDORSERS_LIST.
            val extras = Bundle().apply {
                putSerializable("user", item)
            }

            val deeplink = Deeplink.Builder()
                .setType(DeeplinkType.USER)
                .setExtras(extras)
                .setSlug(item!!.slug)
                .setSource(ViewOrigin.ENDORSERS_LIST)
                .create()
            DeeplinkController.execute(deeplink, activity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Example: no endorsement extra leaves skillId at -1, so the extras branch runs; skill_id
        // "12" gives skillId 12. An endorsement whose skill id is 5 skips that branch.
        var _skillId = "-1"
        // The intent must carry extras; a missing bundle throws.
        val extras = intent.extras!!
        // The skill comes either from a passed endorsement or from the deeplink extras
        val endorsement = extras.getSerializable("ENDORSABLE") as Endorsement?
        if (endorsement != null) {
            userSlug = endorsement.userSlug
            skillId = endorsement.skill!!.id
        }
        // This also catches an endorsement whose skill id is 0 or negative, which falls back to
        // the deeplink extras.
        if (skillId <= 0) {
            _skillId = extras.getString("skill_id", "-1")
            userSlug = extras.getString("user_slug")
            skillId = Integer.parseInt(_skillId)
        }

        val source = extras.getParcelable("source") as Origin?

        super.onCreate(savedInstanceState)
        ButterKnife.bind(this)

        parentViewGroup?.setBackgroundResource(R.color.backgroundDay)

        supportActionBar?.setTitle(R.string.endorsers_view_title)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Source may be null when the intent has no "source" parcelable.
        Tracker.endorsersListShown(source)
    }

    override fun getAdapter(): UsersListAdapter {
        // The adapter is built on first use and then reused, so the click lambda is bound once.
        if (_adapter == null) {
            _adapter = UsersListAdapter(ViewOrigin.ENDORSERS_LIST) { position, user, view ->
                openUserDeeplink(this, position, user, view)
            }
        }
        return _adapter!!
    }

    private var _adapter: UsersListAdapter? = null

    override fun createPresenter(): EndorsersListPresenter = EndorsersListPresenter(userSlug, skillId)
    override fun onEmptyViewButtonClicked() { }
    override fun prepareEmptyButton() { }
    override fun prepareEmptyTitle() { }
    override fun getEmptyBodyText(): String = App.getLocalizedString(R.string.skill_endorsers_empty_view_title)
    override fun onItemClick(position: Int, item: Endorsement?, view: View) { }
}
