/*
 * Flattens a user's skills into rows for a RecyclerView list and binds each row to its view.
 * submit builds the rows with highlighted skills first, then all skills, and hands them to
 * ListAdapter, which diffs old and new rows by each Item's id. getItemViewType maps each row kind
 * to a layout constant, and onCreateViewHolder builds the matching view. onBindViewHolder casts
 * that view back to the type its row kind expects, so these three must stay in step.
 */
package com.beltetia.ui.view.skills.overview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.skill.UserSkill
import com.beltetia.domain.models.user.User
import com.beltetia.lib.extension.android.BasicViewHolder
import com.beltetia.lib.extension.android.newViewHolder
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.recycler.itemCallbackById
import com.beltetia.ui.R
import com.beltetia.ui.view.skills.userSkill.UserSkillHeaderView

class SkillsOverviewAdapter(val context: Context) : ListAdapter<SkillsOverviewAdapter.Item, RecyclerView.ViewHolder>(
    itemCallbackById { it.id }
) {

    // Only the two custom row views are unbound before reuse; section rows are plain text and need
    // no cleanup.
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (val view = holder.itemView) {
            is UserSkillHeaderView -> view.unbind()
            is SkillsOverviewVideosView -> view.unbind()
        }
    }

    // The id is the diff key: section headers key on their title, and skill rows key on the skill
    // id, so a skill's header row and videos row share one key.
    sealed class Item(val id: Any) {
        class SectionHeader(
            val name: String,
        ) : Item(name)

        class SkillHeader(
            val skill: UserSkill
        ) : Item((skill.id ?: ""))

        class SkillVideos(
            val skill: UserSkill,
            val isLastInSection: Boolean,
        ) : Item(skill.id ?: "")
    }

    fun submit(skillsOverview: User) {
        val list: MutableList<Item> = ArrayList()

        // A null or empty list adds nothing, not even its section header.
        skillsOverview.highlightedUserSkills?.takeIf { it.isNotEmpty() }?.let { skills ->
            list.add(Item.SectionHeader(stringRes(R.string.utility_highlighted_skills, context)))
            addUserSkillItems(list, skills)
        }

        skillsOverview.userSkills?.takeIf { it.isNotEmpty() }?.let { skills ->
            list.add(Item.SectionHeader(stringRes(R.string.utility_all_skills, context)))
            addUserSkillItems(list, skills)
        }

        submitList(list)
    }

    // Each skill yields a header row and then a videos row. hasNext is read after next, so for
    // skills [a, b] only b's videos row gets isLastInSection = true.
    private fun addUserSkillItems(list: MutableList<Item>, list1: List<UserSkill>) {
        val iterator = list1.iterator()
        while (iterator.hasNext()) {
            val userSkill = iterator.next()
            list.add(Item.SkillHeader(userSkill))
            list.add(Item.SkillVideos(userSkill, isLastInSection = !iterator.hasNext()))
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is Item.SectionHeader -> UserSkillSection.LAYOUT
            is Item.SkillHeader -> UserSkillHeaderView.LAYOUT
            is Item.SkillVideos -> SkillsOverviewVideosView.LAYOUT
        }
    }

    // Section headers have no case here and fall to else, which builds the view from the layout id
    // itself; bindSectionView then casts that view to TextView.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<out View> {
        return when (viewType) {
            UserSkillHeaderView.LAYOUT -> newViewHolder(UserSkillHeaderView(parent.context))
            SkillsOverviewVideosView.LAYOUT -> newViewHolder(SkillsOverviewVideosView(parent.context))
            else -> newViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        when (val item = getItem(position)) {
            is Item.SectionHeader -> bindSectionView(view, item)
            is Item.SkillHeader -> bindHeaderView(view, item)
            is Item.SkillVideos -> bindSkillVideosView(view, item)
        }
    }

    fun bindHeaderView(view: View, item: Item.SkillHeader) {
        (view as UserSkillHeaderView).bind(item.skill, ViewOrigin.SKILLS_OVERVIEW)
    }

    fun bindSectionView(view: View, item: Item.SectionHeader) {
        (view as TextView).textOrGone(item.name)
    }

    // The separator is drawn under every skill's videos except the last one in its section.
    fun bindSkillVideosView(view: View, item: Item.SkillVideos) {
        (view as SkillsOverviewVideosView)
            .bind(
                userSkill = item.skill,
                showSeparator = !item.isLastInSection,
                source = ViewOrigin.SKILLS_OVERVIEW
            )
    }
}
