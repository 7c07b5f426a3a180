/*
 * Declares UI error calls: assertSNRE checks, display text for a throwable, and display, handle
 * and track actions.
 */
package com.beltetia.domain.interactor

interface UiErrors {

    fun assertSNRE(throwable: Throwable)
    fun assertSNRE(message: String)
    fun getDisplayMessage(throwable: Throwable): String
    fun display(throwable: Throwable)
    fun handle(throwable: Throwable)
    fun handleAndDisplay(throwable: Throwable)
    fun track(t: Throwable)
}
