/*
 * Mutable upload progress that starts at zero; update overwrites all three fields on the same
 * instance.
 */
package com.beltetia.domain.interactor

data class UploadProgress(var percent: Float = 0f, var bytesCurrent: Long = 0, var bytesTotal: Long = 0) {
    fun update(percent: Float, bytesCurrent: Long, bytesTotal: Long) {
        this.percent = percent
        this.bytesCurrent = bytesCurrent
        this.bytesTotal = bytesTotal
    }
}
