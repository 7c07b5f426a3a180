package com.beltetia.kaction

/**
 * Indicates that the action is already executing
 */
class IsExecuting : Throwable("KAction is already executing")
