/*
 * Lists the home menu entries, each paired with a display key string.
 */
package com.beltetia.domain.models.home

enum class HomeMenuItem(val key: String) {
    MY_TEAM("My team"),
    MY_SUPPORTERS("My supporters")
}
