/*
 * Checkbox list adapter for choosing users, optionally paged, where every row is a
 * UserCheckBoxItemView bound to its user and rows diff by identifier.
 */
package com.beltetia.ui.view.media

import com.beltetia.domain.models.user.User
import com.beltetia.ui.R
import com.beltetia.ui.view.user.UserCheckBoxItemView
import com.beltetia.ui.view.widget.recycler.CheckableAdapter

class SelectUsersAdapter(
    enablePaging: Boolean = false,
    onItemSelected: (User.(Boolean) -> Unit)? = null
) : CheckablePagingAdapter<User>(
    enablePaging,
    params = CheckableAdapter.Params(
        createItemView = {
            UserCheckBoxItemView(it.context).apply {
                layoutParams = defaultLayoutParams
                background = null
            }
        },
        checkableId = R.id.check_box,
        onBindItemView = { v, t, _ -> v.bind(t) },
        onItemSelected = onItemSelected
    ),
    diffCallback = itemCallback
) {

    init {
        // Several users can be checked at once.
        this.multipleSelection = true
        // Users whose idAsLong is null all get the selection key 0L.
        selectById = { it.idAsLong ?: 0L }
    }
}
