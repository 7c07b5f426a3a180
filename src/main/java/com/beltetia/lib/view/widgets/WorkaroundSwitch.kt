/*
 * Keeps its own reference to the checked-change listener so a silent setChecked can detach it,
 * change the state and attach it again.
 */
package com.beltetia.lib.view.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/**
 * SwitchCompat that can be set without telling its listener: setChecked(checked, false).
 */
class WorkaroundSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwitchCompat(context, attrs) {

    private var listener: OnCheckedChangeListener? = null

    override fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
        super.setOnCheckedChangeListener(listener)
    }

    /**
     * With notify true this is an ordinary isChecked change and the listener fires as usual.
     */
    fun setChecked(checked: Boolean, notify: Boolean) {
        if (notify) {
            isChecked = checked
        } else {
            // Going through super leaves the saved listener field intact for reattaching.
            super.setOnCheckedChangeListener(null)
            isChecked = checked
            super.setOnCheckedChangeListener(listener)
        }
    }
}
