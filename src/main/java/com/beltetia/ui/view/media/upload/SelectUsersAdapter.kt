/*
 * Shows users as checkbox rows in a list that allows multiple selection and can page. The
 * constructor builds each row view and leaves the binder null. resolveBinder returns the binding
 * lambda, which pushes the optional list and checkbox configs into the row, binds the user with
 * its selection order, and then calls onBind. Both selection and item diffing use the user's
 * idAsString as the key.
 */
package com.beltetia.ui.view.media.upload

import android.view.View
import androidx.annotation.AttrRes
import com.beltetia.domain.models.user.User
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.recycler.itemCallbackById
import com.beltetia.ui.R
import com.beltetia.ui.view.user.UserCheckBoxItemView
import com.beltetia.ui.view.user.UserListItemView
import com.beltetia.ui.view.widget.recycler.CheckableAdapter

class SelectUsersAdapter(
        enablePaging: Boolean = false,
        val config: UserListItemView.Config? = null,
        val checkConfig: UserCheckBoxItemView.Config? = null,
        @AttrRes val checkboxButtonAttr: Int? = null,
        val onBind: ((UserCheckBoxItemView, User, position: Int, selected: Boolean) -> Unit)? = null,
        onItemSelected: ((User, isSelected: Boolean) -> Unit)? = null
) : CheckablePagingAdapter<User>(
        enablePaging,
        CheckableAdapter.Params(
                viewProvider = {
                    UserCheckBoxItemView(it.context).apply {
                        layoutParams = this.defaultLayoutParams
                        background = null
                        checkboxButtonAttr?.let {
                            // The attribute is resolved against the row's context into a resource
                            // id, which then becomes the checkbox's button drawable. When
                            // checkboxButtonAttr is null, the default button is kept.
                            checkBox.setButtonDrawable(it.resolveResId(context))
                        }
                    }
                },
                checkboxId = R.id.check_box,
                binder = null,
                onItemSelected = onItemSelected
        ),
        itemCallbackById { it.idAsString }
) {
    init {

        isMultipleSelection = true
        // Keying selection on idAsString, the same key as itemCallbackById, means one id
        // identifies a user for both diffing and selection.
        selectById = { idAsString }
    }
    override fun resolveBinder(params: CheckableAdapter.Params<User, *>): (itemView: View, item: User, position: Int, selected: Boolean) -> Unit {
        return { itemView, item, position, selected ->
            (itemView as UserCheckBoxItemView).apply {
                userViewConfig = this@SelectUsersAdapter.config
                // The checkbox config is replaced only when one was given, so the row keeps its
                // own config when checkConfig is null.
                checkConfig?.let {
                    config = it
                }
                bind(item, selectedOrder(item))

                // onBind runs after the default binding, so a caller can change anything that
                // binding set on the row.
                onBind?.invoke(this, item, position, selected)
            }
        }
    }
}
