/*
 * Gson TypeToken subclass that carries the JsonElement type, so callers such as
 * ResponseWrapperInterceptor can pass its reflective Type when parsing into a Gson tree.
 */
package com.beltetia.data.retrofit.interceptor

import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

class JsonElementTypeToken : TypeToken<JsonElement>()
