/*
 * Chooses the base URL and API key for the app's REST and GraphQL backends. The choice follows one
 * shared target, production or staging, and any call can ask for the mock host instead. init must
 * run before any key is read. It sets the target from a stored preference, falling back to the
 * build flavor, and fills the ApiKeys fields; reading a lateinit field before that throws. The
 * Request extensions classify outgoing calls by matching their URLs against the same host strings.
 * The object also holds the last failed call and its curl text.
 */
package com.beltetia.data

import android.content.Context
import android.content.SharedPreferences

import com.beltetia.lib.extension.android.stringRes

import okhttp3.Request

object APIS {
    const val HOST = "footballapp.example"
    const val TIMEOUT: Long = 30

    /**
     * What API to hit
     */
    var API_TARGET: ApiTargets = ApiTargets.PRODUCTION

    /**
     * Stored in preferences by constant name, so renaming a constant changes which stored values
     * are recognized.
     */
    enum class ApiTargets {
        PRODUCTION,
        STAGING;
    }

    /**
     * Each backend has one base URL per environment plus a mock URL. The extensions below match
     * URLs against these strings, so editing one also changes how requests are classified.
     */
    sealed class Hosts(
        val production: String,
        val staging: String,
        val mock: String,
    ) {
        object GraphQL : Hosts(
            production = "https://api.$HOST/graphql/",
            staging = "https://staging-api.$HOST/graphql/",
            mock = "https://graphql-api.mock.example",
        )

        object Rest : Hosts(
            production = "https://api.$HOST/",
            staging = "https://staging-api.$HOST/",
            mock = "https://rest-api.mock.example",
        )
    }

    enum class Api(
        val host: Hosts,
    ) {
        /**
         * The REST API only uses an API-key for mock requests
         */
        REST(Hosts.Rest),

        GRAPHQL(Hosts.GraphQL),
        ;

        /**
         * Only an explicit true selects the mock key; false and null both follow API_TARGET. For
         * example, GRAPHQL with mock = null under STAGING returns the staging key, while REST
         * without mock throws.
         */
        fun getApiKey(mock: Boolean? = false): String {
            return when (this) {
                REST ->
                    if (mock == true) ApiKeys.REST_API_KEY_MOCK
                    else throw RuntimeException("The REST API does not use an API-key")
                GRAPHQL ->
                    if (mock == true) {
                        ApiKeys.GRAPHQL_API_KEY_MOCK
                    } else {
                        when (API_TARGET) {
                            ApiTargets.PRODUCTION -> ApiKeys.GRAPHQL_API_KEY_PRODUCTION
                            ApiTargets.STAGING -> ApiKeys.GRAPHQL_API_KEY_STAGING
                        }
                    }
            }
        }

        /**
         * For example, REST with mock = false under PRODUCTION returns Hosts.Rest.production.
         */
        fun getHost(mock: Boolean? = false): String {
            return if (mock == true) {
                host.mock
            } else {
                when (API_TARGET) {
                    ApiTargets.PRODUCTION -> host.production
                    ApiTargets.STAGING -> host.staging
                }
            }
        }
    }

    fun init(context: Context, sharedPreferences: SharedPreferences) {
        // A recognized stored preference overrides the build flavor; a missing or unrecognized
        // value yields null and the flavor decides.
        API_TARGET = getApiTargetFromPreferences(sharedPreferences) ?: getTargetApiFromBuildFlavor()
        ApiKeys.init(context = context)
    }

    object ApiKeys {
        internal lateinit var GRAPHQL_API_KEY_PRODUCTION: String
        internal lateinit var GRAPHQL_API_KEY_STAGING: String
        internal lateinit var GRAPHQL_API_KEY_MOCK: String
        internal lateinit var REST_API_KEY_MOCK: String

        /**
         * Both mock keys are read from the same resource, so they always hold the same value.
         */
        fun init(context: Context) {
            GRAPHQL_API_KEY_PRODUCTION = R.string.graphql_token_production.stringRes(context)
            GRAPHQL_API_KEY_STAGING = R.string.graphql_token_staging.stringRes(context)
            GRAPHQL_API_KEY_MOCK = R.string.postman_api_key.stringRes(context)
            REST_API_KEY_MOCK = R.string.postman_api_key.stringRes(context)
        }
    }

    private fun getTargetApiFromBuildFlavor(): ApiTargets =
        when (BuildConfigHelperClass.buildFlavor) {
            EnvironmentType.PRODUCTION -> ApiTargets.PRODUCTION
            EnvironmentType.STAGING -> ApiTargets.STAGING
        }

    /**
     * Matches the stored text exactly against the constant names, so a stored "STAGING" maps to
     * STAGING.
     */
    private fun getApiTargetFromPreferences(sharedPreferences: SharedPreferences): ApiTargets? =
        when (sharedPreferences.getString("API", "")) {
            ApiTargets.PRODUCTION.name -> ApiTargets.PRODUCTION
            ApiTargets.STAGING.name -> ApiTargets.STAGING
            else -> null
        }

    var lastFailedAPICall: String? = null
    var lastFailedCURL: String? = null

    /**
     * Overwrites both values together; passing nulls clears them.
     */
    fun setLastFailedAPICall(lastFailedAPICall: String?, lastFailedCURL: String?) {
        this.lastFailedAPICall = lastFailedAPICall
        this.lastFailedCURL = lastFailedCURL
    }

    fun getHost(api: Api, mock: Boolean? = false): String {
        return api.getHost(mock)
    }
}

/**
 * Check if this request is a GraphQL-request
 */
fun Request.isGraphQLRequest(): Boolean {
    val url = url.toString()
    // A substring test on the full URL. The REST base URLs are prefixes of the GraphQL ones, so
    // only the GraphQL strings can mark a request as GraphQL.
    return url.contains(APIS.Hosts.GraphQL.production) ||
        url.contains(APIS.Hosts.GraphQL.staging) ||
        url.contains(APIS.Hosts.GraphQL.mock)
}

/**
 * Check if this request is a mock-request
 */
fun Request.isMockRequest(): Boolean {
    val url = url.toString()
    // Checks the mock hosts of both backends, so either backend's mock traffic counts.
    return (
        url.contains(APIS.Hosts.Rest.mock) ||
            url.contains(APIS.Hosts.GraphQL.mock)
        )
}
