/*
 * Declares one operation, which clears the stored user data.
 */
package com.beltetia.domain.interactor

public interface AuthClientInteractor {
    public fun clearUserData()
}
