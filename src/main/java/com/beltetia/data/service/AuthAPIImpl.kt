/*
 * Turns the Cognito token fetched from AuthAPI into an AWS CognitoCredentialsProvider fixed to
 * region EU_WEST_1. The fetched credentials go first through createIdentityProvider. That step
 * builds an identity provider returning the server-supplied identity id and token.
 * toCredentialsProvider then wraps that provider for AWS clients.
 */
package com.beltetia.data.service

import com.amazonaws.auth.AWSBasicCognitoIdentityProvider
import com.amazonaws.auth.CognitoCredentialsProvider
import com.amazonaws.regions.Regions
import com.beltetia.data.retrofit.service.AuthAPI
import com.beltetia.data.retrofit.service.MeAPI
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthAPIImpl @Inject constructor(
    val authAPI: AuthAPI,
    val meAPI: MeAPI
) {

    fun getCognitoCredentialProvider(): Single<CognitoCredentialsProvider> {
        return authAPI.getAmazonCognitoToken()
                .map { createIdentityProvider(this, it) }
                .map { toCredentialsProvider(it) }
    }

    /**
     * This is an inner class, so each instance needs an AuthAPIImpl. The first superclass argument
     * is passed as null, and only the pool id comes from the fetched credentials.
     */
    inner class BeltetiaAWSBasicCognitoIdentityProvider(
            identityPoolId: String,
            private val _identityId: String,
            private val _token: String
    ) : AWSBasicCognitoIdentityProvider(null, identityPoolId) {
        /**
         * Both getters return the values fixed at construction, taken from the AuthAPI response.
         */
        override fun getIdentityId() = _identityId
        override fun getToken() = _token
    }

    companion object {
        /**
         * Takes the outer instance explicitly because a companion object has no AuthAPIImpl of its
         * own with which to create the inner class.
         */
        private fun createIdentityProvider(
                impl: AuthAPIImpl,
                credentials: AuthAPI.AmazonCognitoCredentials
        ): BeltetiaAWSBasicCognitoIdentityProvider {
            return impl.BeltetiaAWSBasicCognitoIdentityProvider(
                    identityPoolId = credentials.identityPoolId,
                    _identityId = credentials.identityId,
                    _token = credentials.token
            )
        }

        private fun toCredentialsProvider(provider: BeltetiaAWSBasicCognitoIdentityProvider) = CognitoCredentialsProvider(
                provider,
                Regions.EU_WEST_1
        )
    }
}
