package com.beltetia.kaction

/**
 * Indicates that the action input is invalid (null)
 */
class InvalidInput : Throwable("KAction input is null")
