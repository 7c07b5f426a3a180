/*
 * Reconnect timer bounds in milliseconds: 1000 to start, 16000 at most.
 */
package com.beltetia.ui.thirdparty

const val RECONNECT_TIMER_START_MILLISECONDS = 1L * 1000L
const val RECONNECT_TIMER_MAX_TIME_MILLISECONDS = 1000L * 16
