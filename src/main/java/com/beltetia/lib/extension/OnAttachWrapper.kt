package com.beltetia.lib.extension

data class OnAttachWrapper<T>(var t: T?) {
    init {
        if (t == null) throw RuntimeException("T cannot be null")
    }

    /**
     * Reads t each time it is called, so calling it after clear() throws.
     */
    fun getter(): () -> T = { t!! }
    fun clear() {
        t = null
    }
}
