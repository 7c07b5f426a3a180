/*
 * Retrofit interface for authentication. It declares four POST sign-in calls, each taking its own
 * parameter class as the JSON body, and one GET that fetches Amazon Cognito credentials; every
 * call returns an RxJava Single. The parameter classes use Moshi @JsonClass with code-generated
 * adapters and @Json names for their wire keys.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.SignInResult

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AuthAPI {

    /**
     * Common supertype for the sign-in bodies; it declares no members.
     */
    abstract class SignInParameters

    @JsonClass(generateAdapter = true)
    class FacebookSignInParameters(
        @Json(name = "facebook_id") val facebook_id: String?,
        @Json(name = "facebook_access_token") val facebook_access_token: String?
    ) : AuthAPI.SignInParameters()

    @JsonClass(generateAdapter = true)
    class GoogleSignInParameters(
        @Json(name = "id_token") val id_token: String?
    ) : AuthAPI.SignInParameters()

    /**
     * The Kotlin property access_token is sent and read under the JSON key "id_token".
     */
    @JsonClass(generateAdapter = true)
    class FirebaseSignInParameters(
        @Json(name = "id_token") val access_token: String?
    ) : AuthAPI.SignInParameters()

    /**
     * All three fields are non-null, so the generated adapter rejects a JSON null or a missing key
     * for any of them.
     */
    @JsonClass(generateAdapter = true)
    class AmazonCognitoCredentials(
        @Json(name = "identity_pool_id") val identityPoolId: String,
        @Json(name = "identity_id") val identityId: String,
        @Json(name = "token") val token: String
    )

    @POST("oauth/token/")
    fun signInFacebook(@Body body: AuthAPI.FacebookSignInParameters): Single<SignInResult>

    @POST("oauth/token_google/")
    fun signInGoogle(@Body body: AuthAPI.GoogleSignInParameters): Single<SignInResult>

    @POST("oauth/token_firebase")
    fun signInFirebase(@Body body: AuthAPI.FirebaseSignInParameters): Single<SignInResult>

    @POST("oauth/token_mock")
    fun signInMock(@Body body: AuthAPI.MockSignInParameters): Single<SignInResult>

    @GET("amazon/cognito_token")
    fun getAmazonCognitoToken(): Single<AuthAPI.AmazonCognitoCredentials>

    @JsonClass(generateAdapter = true)
    class MockSignInParameters(
        @Json(name = "email") val email: String
    ) : AuthAPI.SignInParameters()
}
