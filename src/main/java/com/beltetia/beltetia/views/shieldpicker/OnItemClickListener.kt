/*
 * Callback that receives the ShieldType a user taps in a shield list.
 */
package com.beltetia.beltetia.views.shieldpicker

import com.beltetia.domain.models.shield.ShieldType

interface OnItemClickListener {
    fun onItemClick(item: ShieldType)
}
