/*
 * Checkbox whose enabled and checked states are driven by a presenter built by the subclass. The
 * view subscribes to the presenter's two state streams and forwards clicks and item changes to it,
 * so it keeps no endorsement logic itself.
 */
package com.beltetia.ui.view.widget.endorse

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.interfaces.Endorsable
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.ui.view.widget.BeltetiaCheckBox
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

abstract class EndorseCheckBox<T : EndorseViewPresenter> @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : BeltetiaCheckBox(context, attrs) {

    lateinit var presenter: T
    val disposables = CompositeDisposable()

    abstract fun createPresenter(): T

    init {
        // Skipped in layout previews, where presenter stays uninitialized.
        if (!isInEditMode) {
            initView()
        }
    }

    fun initView() {
        presenter = createPresenter()
        setCheckboxStyle(getCheckboxStyle())

        // An empty listener makes the view clickable so taps reach performClick.
        setOnClickListener { }

        // The presenter's subjects replay their latest value on subscribe, so state is applied at
        // once (both false initially).
        presenter.enabledState
                .subscribe(Consumer { isEnabled -> setButtonEnabled(isEnabled) })
                .addTo(disposables)

        presenter.endorsedState
                .subscribe(Consumer { isEndorsed -> setEndorsed(isEndorsed) })
                .addTo(disposables)
    }

    /**
     * super.performClick is not called, so the empty listener never runs; the result is false when
     * no item is set.
     */
    override fun performClick(): Boolean {
        return presenter.onEndorseClick()
    }

    @DrawableRes
    abstract override fun getCheckboxStyle(): Int

    open fun setEndorsed(isEndorsed: Boolean) {
        isChecked = isEndorsed
    }

    fun setCheckboxStyle(@DrawableRes drawable: Int) {
        setImageResource(drawable)
    }

    override fun setButtonEnabled(enabled: Boolean) {
        isEnabled = enabled
    }

    fun setItem(endorsable: Endorsable?, source: Origin?) {
        // Defaults to not posting, so a click only updates local state.
        setItem(endorsable, source, false)
    }

    fun setItem(endorsable: Endorsable?, source: Origin?, shouldPostEndorsement: Boolean) {
        presenter.setItem(endorsable, source, shouldPostEndorsement)
    }
}
