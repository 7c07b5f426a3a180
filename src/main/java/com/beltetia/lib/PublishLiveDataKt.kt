/*
 * Shortcuts that emit Unit on a Unit PublishLiveData, either directly or posted.
 */
@file:JvmName("PublishLiveDataKt")

package com.beltetia.lib

fun PublishLiveData<Unit>.sendValue() {
    value = Unit
}

fun PublishLiveData<Unit>.postValue() {
    postValue(Unit)
}
