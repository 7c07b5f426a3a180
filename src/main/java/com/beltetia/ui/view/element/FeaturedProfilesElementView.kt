/*
 * Shows a horizontally scrolling row of featured profiles, each drawn by a ProfileElementView. The
 * init block installs a horizontal LinearLayoutManager, a spacing decoration and an empty adapter,
 * skipping all three in edit mode. onSetElement stores the element source and swaps in a new
 * ProfilesAdapter built from the element's profile list. Each bound row gets its profile and that
 * profile's own elementAction, while the row-level setAction and drawDivider do nothing.
 */
package com.beltetia.ui.view.element

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.controllers.ScreenParameters
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.elements.FeaturedProfile
import com.beltetia.domain.models.card.elements.FeaturedProfilesElement
import com.beltetia.lib.util.itemdecorations.SpacesItemDecoration
import com.beltetia.ui.R
import com.beltetia.ui.extension.handle
import com.beltetia.ui.view.widget.ElementRecyclerView

class FeaturedProfilesElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    def: Int = 0
) :
    ElementRecyclerView<FeaturedProfilesElement>(context, attrs, def) {

    private var source: Origin? = null

    override fun onSetElement(element: FeaturedProfilesElement) {
        try {
            source = element.source
            // Passing true makes RecyclerView remove and recycle the views of the old adapter
            // instead of keeping them attached.
            swapAdapter(ProfilesAdapter(element.data.profiles), true)
        } catch (e: Exception) {
            handle(e)
        }

    }

    override fun setAction(element: FeaturedProfilesElement, action: Action?) {

    }

    override fun drawDivider(paint: Paint, drawTopDivider: Boolean, drawBottomDivider: Boolean) {
        // do nothing
    }

    inner class ProfilesAdapter(
        private var profiles: List<FeaturedProfile>?
    ) : RecyclerView.Adapter<ProfilesAdapter.ViewHolder>() {

        inner class ViewHolder(
            val profileElementView: ProfileElementView
        ) : RecyclerView.ViewHolder(profileElementView) {

            init {
                // Every profile subtitle in this row is limited to one line and truncated at the
                // end with an ellipsis.
                profileElementView.findViewById<TextView>(R.id.subtitle_tv).apply {
                    setLines(1)
                    ellipsize = TextUtils.TruncateAt.END
                }
            }
        }

        /**
         * A null list is replaced once by an empty ArrayList, so getItemCount returns 0 and later
         * calls reuse that list.
         */
        fun items(): List<FeaturedProfile> {
            if (profiles == null) {
                profiles = ArrayList()
            }
            return profiles!!
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Guards the lookup so a position beyond the list binds nothing instead of throwing.
            if (items().size > position) {
                val profile = items()[position]
                holder.profileElementView.set(profile)
                holder.profileElementView.setAction(profile, profile.elementAction)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val context = parent.context
            return ViewHolder(ProfileElementView(context))
        }

        override fun getItemCount(): Int {
            return items().size
        }
    }

    init {
        setClipChildren(false)
        setClipToPadding(false)
        setPadding(0, ScreenParameters.toPx(3f), 0, ScreenParameters.toPx(3f))

        // The layout editor preview skips the manager, decoration and adapter setup.
        if (!isInEditMode) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Spacing arguments are 0 and 10 dp, converted to pixels.
            addItemDecoration(
                SpacesItemDecoration(
                    ScreenParameters.toPx(0f),
                    ScreenParameters.toPx(10f)
                )
            )
            adapter = ProfilesAdapter(ArrayList())
        }
    }
}
