/*
 * Lists users as checkbox rows that allow multiple selections, with optional paging from the
 * parent adapter. Each row is built as a UserCheckBoxItemView and can use a custom checkbox
 * drawable. Selection is tracked by the user's idAsString, the same key the diff callback uses,
 * and each bind shows the user's place in the selection order.
 */
package com.beltetia.ui.view.media.upload.annotation.players

import android.view.View
import androidx.annotation.AttrRes
import com.beltetia.domain.models.user.User
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.recycler.itemCallbackById
import com.beltetia.ui.R
import com.beltetia.ui.view.user.UserCheckBoxItemView
import com.beltetia.ui.view.user.UserListItemView
import com.beltetia.ui.view.widget.recycler.SelectableAdapter

class SelectUsersAdapter(
    enablePaging: Boolean = false,
    val config: UserListItemView.Config? = null,
    val checkConfig: UserCheckBoxItemView.Config? = null,
    @AttrRes val checkboxButtonAttr: Int? = null,
    val onBind: ((SelectableAdapter<User>, UserCheckBoxItemView, user: User, index: Int, isSelected: Boolean) -> Unit)? = null,
    onItemSelected: ((user: User, selected: Boolean) -> Unit)? = null,
) : SelectablePagingAdapter<User>(
    enablePaging,
    params = SelectableAdapter.Params(
        { parent ->
            UserCheckBoxItemView(parent.context).apply {
                layoutParams = defaultLayoutParams
                background = null
                // The checkbox drawable is replaced only when checkboxButtonAttr is given. It is
                // resolved against the view's theme.
                checkboxButtonAttr?.let {
                    checkBox.setButtonDrawable(it.resolveResId(context))
                }
            }
        },
        R.id.check_box,
        binder = null,
        onItemSelected = onItemSelected,
    ),
    diffCallback = itemCallbackById { it.idAsString }
) {
    // Selection is keyed by idAsString, matching the diff callback, so a user stays selected when
    // the list is rebuilt with new objects.
    init {
        isMultipleSelection = true
        selectById = { it.idAsString }
    }

    // The params argument is not used. Each bind applies the row configs and passes selectedOrder
    // for the model, then calls the optional onBind with the same arguments.
    override fun resolveBinder(params: SelectableAdapter.Params<User, *>): (SelectableAdapter<User>, View, User, Int, Boolean) -> Unit {
        return { adapter, view, model, index, isSelected ->
            (view as UserCheckBoxItemView).apply {
                userViewConfig = this@SelectUsersAdapter.config
                // When checkConfig is null, the view keeps whatever config it already has.
                checkConfig?.let { config = it }
                bind(model, adapter.selectedOrder(model))
            }

            onBind?.invoke(adapter, view, model, index, isSelected)
        }
    }
}
