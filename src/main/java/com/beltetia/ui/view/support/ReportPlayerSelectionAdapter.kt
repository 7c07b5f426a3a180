/*
 * Shows teams, each followed by its users, as rows in checkbox item views. Setting users rebuilds
 * a flat list and submits it. getItemViewType maps each entry to a layout id, which keys the
 * params used for creating and binding that row. Both row kinds report selection through the same
 * callback.
 */
package com.beltetia.ui.view.support

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.models.user.User
import com.beltetia.lib.IdWrapper
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.filterNotNullKeys
import com.beltetia.ui.R
import com.beltetia.ui.view.user.UserCheckBoxItemView
import com.beltetia.ui.view.widget.recycler.CheckableAdapter
import java.util.Locale

@SuppressLint("DefaultLocale")
class ReportPlayerSelectionAdapter(
    onItemSelected: (item: Any, isSelected: Boolean) -> Unit
) : CheckableAdapter<Any>(
    mutableMapOf(
        LAYOUT_TEAM to CheckableAdapter.Params<Any, UserCheckBoxItemView>(
            viewProvider = { parent ->
                itemView(parent).also {
                    // Team rows hide their checkbox and pass a null checkboxId.
                    it.checkBox.gone()
                }
            },
            checkboxId = null,
            binder = { itemView, any, _, _ ->
                val item = any as Team
                itemView.userView.apply {
                    // Club and league are nullable, so a missing one passes null to these setters.
                    loadProfileImage(item.club?.logoUrl)
                    setTitle(item.club?.name)
                    setSubtitle(item.league?.name)
                }
            },
            onItemSelected = onItemSelected
        ),
        LAYOUT_USER to CheckableAdapter.Params<Any, UserCheckBoxItemView>(
            viewProvider = { parent ->
                itemView(parent)
            },
            checkboxId = R.id.check_box,
            binder = { itemView, any, _, _ ->
                val item = any as User
                itemView.bind(item)
                itemView.userView.setSubtitle(item.primaryPosition?.name?.replaceFirstChar { char -> if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString() })
            },
            onItemSelected = onItemSelected
        )
    )
) {

    var users: List<User> = listOf()
        set(users) {
            field = users

            // Users A on T1, B with no team, C on T1 and D on T2 give [T1, A, C, T2, D]. This
            // works because groupBy keeps keys in first-seen order.
            val items = mutableListOf<Any>()

            // Each team is followed by its users; users without a team are left out
            users
                .groupBy { it.team?.let { team -> IdWrapper(team.slug, team) } }
                .filterNotNullKeys()
                .forEach { (team, users) ->
                    items.add(team.value)
                    items.addAll(users)
                }

            // The list holds only Team and User objects, which getItemViewType depends on.
            submitList(items)
        }

    companion object {
        val LAYOUT_TEAM = R.layout.item_team
        val LAYOUT_USER = R.layout.item_user_checkbox

        /**
         * Both row kinds use this builder, with a dark theme and the logo subtitle hidden.
         */
        private fun itemView(parent: ViewGroup) = UserCheckBoxItemView(
            ContextThemeWrapper(parent.context, R.style.NorthStartTheme_Dark)
        ).apply {
            layoutParams = defaultLayoutParams
            userView.logoSubtitle.gone()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Returns the layout resource id, which matches a key of the params map, and throws for
        // any entry that is neither a Team nor a User.
        return when (getItem(position)) {
            is Team -> LAYOUT_TEAM
            is User -> LAYOUT_USER
            else -> throw RuntimeException("Invalid item type")
        }
    }
}
