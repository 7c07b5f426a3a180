/*
 * An API exception for a GraphQL error. The error's "localizedError" extension is passed up to the
 * base class, and the GraphError is kept to build a debug message.
 */
package com.beltetia.data.retrofit.errors

import com.google.gson.GsonBuilder
import com.beltetia.data.gson.CustomGson
import com.beltetia.domain.apimodels.GraphError
import com.beltetia.domain.apimodels.BeltetiaAPIException

class GraphException(
        message: String?,
        override val kind: BeltetiaAPIException.Kind,
        override val status: Int,
        override val curl: String,
        override val url: String,
        private val graphError: GraphError
)
: BeltetiaAPIException (message, graphError.extensions?.get("localizedError"), kind, status, curl, url) {

    override val debugMessage: String get() {
        // Falls back in order from displayMessage to message, then a non-blank GraphError message,
        // and finally the GraphError as pretty-printed JSON.
        return displayMessage ?: message ?: graphError.message.takeIf { it.isNotBlank() } ?: GsonBuilder().setPrettyPrinting().create().toJson(CustomGson.GSON.toJsonTree(graphError))
    }
}
