package com.beltetia.lib

import androidx.paging.PagingSource
import javax.inject.Inject
import javax.inject.Provider

class PagingSourceProvider<T : PagingSource<*, *>> @Inject constructor(
    private val pagingSourceProvider: Provider<T>
) : Provider<T>, () -> T {
    private var onGetBlock: (T.(T) -> Unit)? = null
    private var first: Boolean = true

    /**
     * Each call builds a new source, and only the first ever gets firstInstance = true.
     */
    override fun get(): T {
        val source = pagingSourceProvider.get()
        // The block sees the source before firstInstance is assigned.
        onGetBlock?.invoke(source, source)
        if (source is FirstPagingSource) {
            source.firstInstance = first
        }
        first = false
        return source
    }

    override fun invoke(): T {
        return this.get()
    }

    /**
     * This replaces any earlier block and returns this for chaining. The block sees the new
     * source both as this and as it.
     */
    operator fun invoke(initBlock: T.(T) -> Unit): PagingSourceProvider<T> {
        this.onGetBlock = initBlock
        return this
    }
}
