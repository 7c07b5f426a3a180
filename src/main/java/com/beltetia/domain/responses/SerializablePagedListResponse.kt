/*
 * A PagedListResponse for Serializable nodes that starts empty, with a total count of zero.
 */
package com.beltetia.domain.responses

import java.io.Serializable

open class SerializablePagedListResponse<T: Serializable> : PagedListResponse<T>(), Serializable
