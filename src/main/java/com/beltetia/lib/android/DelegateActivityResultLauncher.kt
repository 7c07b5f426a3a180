package com.beltetia.lib.android

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat

/**
 * Convenient Delegate Class for ActivityResultLauncher.
 * The sub-class must override only the methods they need to override.
 */
open class DelegateActivityResultLauncher<I>(val delegate: ActivityResultLauncher<I>): ActivityResultLauncher<I>() {

    /**
     * The one-argument launch in the base class routes through this overload, so both forms reach
     * the delegate.
     */
    override fun launch(input: I, options: ActivityOptionsCompat?) {
        delegate.launch(input, options)
    }

    override fun unregister() {
        delegate.unregister()
    }

    /**
     * Reports the delegate's contract, so this wrapper and the delegate share one contract.
     */
    override val contract: ActivityResultContract<I, *>
        get() = delegate.contract
}
