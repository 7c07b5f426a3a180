/*
 * Forwards to ownerProducer on every call with no caching, so callers wanting one owner wrap it in
 * a Lazy.
 */
package com.beltetia.ui.view.media.upload.post

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelOwnerLambda2(private val ownerProducer: () -> ViewModelStoreOwner) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
