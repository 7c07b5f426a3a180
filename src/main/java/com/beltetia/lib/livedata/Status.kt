/*
 * States a Resource can carry; its factories produce LOADING, SUCCESS, EMPTY and ERROR.
 */
package com.beltetia.lib.livedata

enum class Status {
    CLEAR,
    LOADING,
    SUCCESS,
    DONE,
    EMPTY,
    ERROR
}
