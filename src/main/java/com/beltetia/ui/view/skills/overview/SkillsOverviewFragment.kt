/*
 * Shows a user's skills overview as a refreshable list under a toolbar. initView checks
 * params.userSlug against the current user, and that result sets the first title, the menu and the
 * ownProfile flag sent to Tracker. It then hands the fragment to the injected binder. update,
 * updateError and updateLoading push a loaded User, a failure or the refresh state into the
 * toolbar, adapter and list view. showSkillGallery opens the gallery of one skill.
 */
package com.beltetia.ui.view.skills.overview

import android.os.Parcelable
import android.view.View
import com.google.android.material.appbar.MaterialToolbar
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.user.User
import com.beltetia.lib.extension.android.setUp
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.UiApp
import com.beltetia.ui.isCurrentUser
import com.beltetia.ui.view.base.start
import com.beltetia.ui.view.skills.gallery.SkillsGalleryFragment
import com.beltetia.ui.view.widget.recycler.GenericSrlListView
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize

@AndroidEntryPoint
class SkillsOverviewFragment(val params: Params) : Hilt_SkillsOverviewFragment(R.layout.fragment_toolbar_list) {

    @Inject lateinit var binder: SkillsOverviewBinder
    /**
     * Created in initView and read by update, so update must not run before initView has assigned
     * it, or the lateinit access throws.
     */
    private lateinit var adapter: SkillsOverviewAdapter

    override fun initView(view: View) {
        view.findViewById<MaterialToolbar>(R.id.toolbar_view).setUp()

        val isSelf = UiApp.config.currentUser.isIt(params.userSlug)
        // On another user's profile the title stays null here until update sets it from the loaded
        // User's first name.
        view.findViewById<MaterialToolbar>(R.id.toolbar_view).title = when (isSelf) {
            true -> stringRes(R.string.skills_title, view.context)
            else -> null
        }
        if (isSelf) {
            // The skills menu is offered only on the user's own overview.
            view.findViewById<MaterialToolbar>(R.id.toolbar_view).inflateMenu(R.menu.menu_skills_overview)
        }
        adapter = SkillsOverviewAdapter(context = view.context)
        view.findViewById<GenericSrlListView>(R.id.generic_list_view).recyclerViewAdapter = adapter

        // Binding comes after the adapter is attached, so anything the binder pushes through
        // update already finds the adapter set.
        binder.bind(fragment = this)

        Tracker.skillsOverviewShown(
            ownProfile = isSelf,
            source = params.source
        )
    }

    fun showSkillGallery(skillId: Long) {
        // The gallery is always opened with SKILLS_OVERVIEW as its source, whatever params.source
        // holds.
        SkillsGalleryFragment.start(
            context = requireContext(),
            params = SkillsGalleryFragment.Params(
                userSkillId = skillId,
                source = ViewOrigin.SKILLS_OVERVIEW
            )
        )
    }

    /**
     * Uses requireContext and requireView, so it throws IllegalStateException if called while the
     * fragment has no view.
     */
    fun update(skillOverview: User) {
        val context = requireContext()
        // Own skills get the plain title, other users get a title with their first name
        requireView().findViewById<MaterialToolbar>(R.id.toolbar_view).title =
            (if (skillOverview.isCurrentUser()) R.string.skills_title.stringRes(context) else null)
                ?: R.string.skills_overview_title_other_user.stringRes(context, "user" to skillOverview.firstName)
        adapter.submit(skillsOverview = skillOverview)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun updateError(error: Throwable) {
        requireView().findViewById<GenericSrlListView>(R.id.generic_list_view).setError(throwable = error)
    }

    fun updateLoading(loading: Boolean) {
        requireView().findViewById<GenericSrlListView>(R.id.generic_list_view).isRefreshing = loading
    }

    /**
     * Can be passed as a Parcelable or a Serializable; a null userSlug is handed unchanged to isIt
     * in initView.
     */
    @Parcelize
    data class Params(
        val userSlug: String? = null,
        val source: Origin
    ) : Parcelable, Serializable
}
