/*
 * Describes any type that exposes a User through a read-only user property.
 */
package com.beltetia.domain.models.user

interface UserWrapper {
    val user: User
}
