/*
 * Shows endorsements in a RecyclerView list. Each row shows a user, the endorsed skill's localized
 * name and an endorse checkbox. Rows are inflated from one binding layout, and their views are
 * filled from the current list item when bound. The click handler is attached once per holder.
 */
package com.beltetia.ui.view.skills.endorsement

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.endorsement.Endorsement
import com.beltetia.domain.models.user.User
import com.beltetia.lib.extension.android.BasicViewHolder
import com.beltetia.lib.extension.android.applyClick
import com.beltetia.lib.recycler.itemCallbackById
import com.beltetia.ui.databinding.ViewUserSkillEndorsementBinding
import com.beltetia.ui.view.base.inflate
import com.beltetia.ui.view.base.setTag
import com.beltetia.ui.view.base.viewBinding

/**
 * Items are diffed by a "slug_skillId" key, so one user endorsing two skills gives two rows; a
 * null user or skill puts the text "null" into the key.
 */
class EndorsementsAdapter constructor(val source: Origin,
                                      val onItemClick: (Int, User, View) -> Unit)
    : ListAdapter<Endorsement, RecyclerView.ViewHolder>(itemCallbackById { "${it.user?.slug}_${it.skill?.id}" }) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder is a plain BasicViewHolder, so the binding is looked up from the row view on
        // every bind.
        val viewHolder = holder.itemView.viewBinding(ViewUserSkillEndorsementBinding::class.java)
        val endorsement = getItem(position)
        viewHolder.userListItemView.user = endorsement.user
        // When the skill is null, the subtitle is set to null.
        viewHolder.userListItemView.subtitle = endorsement.skill?.localizedName
        viewHolder.endorseCheckbox.setItem(endorsement, source, true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // setTag runs on the fresh binding before its root is wrapped in the holder.
        val binding = ViewUserSkillEndorsementBinding::class.java.inflate(inflater, parent, false)
            .setTag()
        // The click handler receives the user of the clicked position
        return BasicViewHolder(binding.root)
            .applyClick(onItemClick) { index -> getItem(index).user }
    }
}
