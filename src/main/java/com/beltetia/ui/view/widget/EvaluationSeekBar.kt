/*
 * Shows a titled seek bar with a live number beside it, tinted and titled from XML attributes read
 * once in init. The view listens to its own inner seek bar. On each progress change it updates the
 * number label and passes the change to an optional outside listener. Callers read or write the
 * value through set and get.
 */
package com.beltetia.ui.view.widget

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.use
import com.beltetia.ui.R
import kotlinx.android.synthetic.main.layout_evaluation_seekbar.view.*

class EvaluationSeekBar @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null, val defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), SeekBar.OnSeekBarChangeListener {
    // Read from the styleable title attribute; stays null when the view is built without
    // attributes.
    private var titleText: String? = null
    // Stays null when there are no attributes, which leaves the progress drawable untinted.
    private var color: Int? = null

    init {
        View.inflate(context, R.layout.layout_evaluation_seekbar, this)
        // Registered before the attributes are read, so progress changes from the very start
        // update the label.
        seekbar?.setOnSeekBarChangeListener(this)
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.EvaluationSeekBar, 0, 0).use {
                // Falls back to colorAccent when the attribute is missing but attributes exist.
                color = it.getColor(R.styleable.EvaluationSeekBar_color, ContextCompat.getColor(context, R.color.colorAccent))
                titleText = it.getString(R.styleable.EvaluationSeekBar_title)
            }
        }
        color?.let { seekbar?.progressDrawable?.setColorFilter(it, PorterDuff.Mode.SRC_ATOP) }
        seekbar_category_tv?.text = titleText
    }

    var listener: SeekBar.OnSeekBarChangeListener? = null

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        seekbar_value_tv?.text = "$progress"
        // Passes the inner seek bar, not the callback's parameter, so any tag set through
        // setOnSeekBarChangeListener reaches the listener.
        listener?.onProgressChanged(seekbar, progress, fromUser)
    }

    // Tracking events stop here; only progress changes reach listener.
    override fun onStartTrackingTouch(seekBar: SeekBar?) { }

    override fun onStopTrackingTouch(seekBar: SeekBar?) { }

    fun setOnSeekBarChangeListener(listener: SeekBar.OnSeekBarChangeListener, tag: Int?) {
        this.listener = listener
        // The tag lets one shared listener tell several instances apart.
        seekbar.tag = tag
    }

    fun set(value: Float?) {
        value?.let {
            // Truncates toward zero, so 3.7 becomes progress 3; a null value leaves progress
            // unchanged.
            seekbar?.progress = it.toInt()
        }
    }

    fun get(): Int? {
        return seekbar?.progress
    }
}
