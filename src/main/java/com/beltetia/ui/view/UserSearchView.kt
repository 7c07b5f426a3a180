/*
 * A ConstraintLayout that inflates a search row with a text field and a clear icon, and switches
 * between an editable mode and a click-only mode. Assigning isSearchEnabled runs
 * updateViewsEnabled. In editable mode a TextWatcher fades the clear icon in while the field has
 * text, and tapping the icon empties the field. In click-only mode the watcher, the icon handler
 * and focusability are removed. setOnViewClick switches to click-only mode and then sends taps on
 * the container, field and icon to one listener.
 */
package com.beltetia.ui.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.kinflate
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.showHideFade
import com.beltetia.ui.R

class UserSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var inputTextLeftPadding: Int = 0
    var isSearchEnabled: Boolean = true
        set(value) {
            // The early return is needed because enableViews builds a new watcher each time.
            // Without it, setting true twice would attach a second watcher and overwrite the
            // reference to the first, so disableViews could no longer remove the first one.
            if (field == value) return

            field = value
            updateViewsEnabled()
        }
    val searchText: String
        get() = searchEditText.text.toString()

    val searchEditText: AppCompatEditText
        get() = findViewById(R.id.edit_text)

    val defaultLayoutParams: ViewGroup.LayoutParams
        get() = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    private var textWatcher: TextWatcher? = null

    init {
        kinflate(R.layout.include_user_search)
        layoutParams = defaultLayoutParams
        inputTextLeftPadding = findViewById<AppCompatEditText>(R.id.edit_text).paddingLeft

        // In the layout editor preview this block is skipped, so the icon stays visible and no
        // listeners are attached. updateViewsEnabled is called here directly because the initial
        // true value never passes through the setter.
        if (!isInEditMode) {
            findViewById<AppCompatImageView>(R.id.image_clear).gone()
            updateViewsEnabled()
        }
    }

    private fun disableViews() {
        findViewById<AppCompatImageView>(R.id.image_clear).onClick(null)
        findViewById<AppCompatEditText>(R.id.edit_text).run {
            // This removes the watcher stored by the most recent enableViews call.
            removeTextChangedListener(textWatcher)
            isFocusable = false
        }
    }

    private fun enableViews() {
        findViewById<AppCompatImageView>(R.id.image_clear).onClick {
            findViewById<AppCompatEditText>(R.id.edit_text).setText(null)
        }

        textWatcher = object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                // For example, tapping the icon on "ab" leaves a length of 0, so the icon fades
                // out; typing one character fades it back in.
                val isEmpty = (text == null || text.length == 0)
                findViewById<AppCompatImageView>(R.id.image_clear).showHideFade(!isEmpty)
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) { }
        }

        findViewById<AppCompatEditText>(R.id.edit_text).run {
            addTextChangedListener(textWatcher)
            isFocusable = true
            isFocusableInTouchMode = true
        }
    }

    fun setOnViewClick(listener: View.OnClickListener) {
        // Disabling happens first, so the clear icon's handler is set last. The handler that
        // disableViews clears is then replaced by this listener rather than the other way round.
        isSearchEnabled = false
        setOnClickListener(listener)
        findViewById<AppCompatEditText>(R.id.edit_text).setOnClickListener(listener)
        findViewById<AppCompatImageView>(R.id.image_clear).setOnClickListener(listener)
    }

    private fun updateViewsEnabled() {
        if (isSearchEnabled) {
            enableViews()
        } else {
            disableViews()
        }
    }
}
