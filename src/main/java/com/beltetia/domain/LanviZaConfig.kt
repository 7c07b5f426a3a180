/*
 * Contract with one parameterless init method that implementations use to perform their setup.
 */
package com.beltetia.domain

interface LanviZaConfig {
    fun init()
}
