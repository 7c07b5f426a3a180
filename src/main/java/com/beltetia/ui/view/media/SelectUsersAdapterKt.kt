/*
 * Shared DiffUtil callback that treats two User items as the same item when their identifier
 * matches.
 */
@file:JvmName("SelectUsersAdapterKt")

package com.beltetia.ui.view.media

import androidx.recyclerview.widget.DiffUtil
import com.beltetia.domain.models.user.User
import com.beltetia.lib.recycler.itemCallbackById

internal val itemCallback: DiffUtil.ItemCallback<User> = itemCallbackById<User> { it.identifier }
