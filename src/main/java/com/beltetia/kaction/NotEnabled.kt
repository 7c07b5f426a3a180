package com.beltetia.kaction

/**
 * Indicates that the action is not enabled
 */
class NotEnabled : Throwable("KAction not enabled")
