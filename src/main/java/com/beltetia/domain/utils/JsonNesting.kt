/*
 * Declares a class-only annotation holding a string and a key-label flag.
 */
package com.beltetia.domain.utils

@Target(AnnotationTarget.CLASS)
annotation class JsonNesting(val value: String, val useAsKeyLabel: Boolean = false)
