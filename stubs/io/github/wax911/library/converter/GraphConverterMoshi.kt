// Stand-in for retrofit-graphql (io.github.wax911, not served by any registry here): a Retrofit
// converter that posts {"query": <document>, "variables": {...}} for methods annotated with
// @GraphQuery, reading the document from the app's assets (graphql/**/<name>.graphql), and parses
// the reply with Moshi into the declared type.
package io.github.wax911.library.converter

import android.content.Context
import android.util.Log
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.github.wax911.library.annotation.GraphQuery
import io.github.wax911.library.model.request.QueryContainerBuilder
import io.github.wax911.library.util.LogLevel
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import okio.Buffer
import retrofit2.Converter
import retrofit2.Retrofit

class GraphConverterMoshi private constructor(
    context: Context,
    private val moshi: Moshi
) : Converter.Factory() {

    private val assets = context.applicationContext.assets
    private var logLevel = LogLevel.WARN
    private val documentPaths: Map<String, String> by lazy { HashMap<String, String>().also { index(ROOT, it) } }
    private val documents = HashMap<String, String>()

    fun setLogLevel(level: LogLevel) {
        logLevel = level
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        if (getRawType(type) != QueryContainerBuilder::class.java) return null
        val query = methodAnnotations.filterIsInstance<GraphQuery>().firstOrNull() ?: return null
        return Converter<QueryContainerBuilder, RequestBody> { container -> toBody(query.value, container) }
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        if (annotations.none { it is GraphQuery }) return null
        val adapter = moshi.adapter<Any>(type)
        return Converter<ResponseBody, Any> { body -> body.use { adapter.fromJson(it.source()) } }
    }

    private fun toBody(name: String, container: QueryContainerBuilder): RequestBody {
        val buffer = Buffer()
        val variablesAdapter = moshi.adapter<Map<String, Any?>>(
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
        )
        JsonWriter.of(buffer).use { writer ->
            writer.serializeNulls = true
            writer.beginObject()
            writer.name("query").value(document(name))
            writer.name("variables")
            variablesAdapter.toJson(writer, container.variables)
            writer.endObject()
        }
        log(LogLevel.DEBUG, "GraphQL request $name: ${container.variables.keys}")
        return buffer.readByteString().toRequestBody(JSON)
    }

    @Synchronized
    private fun document(name: String): String = documents.getOrPut(name) {
        val path = documentPaths[name]
        if (path == null) {
            log(LogLevel.ERROR, "No GraphQL document $name.graphql under assets/$ROOT")
            throw IllegalStateException("No GraphQL document $name.graphql under assets/$ROOT")
        }
        assets.open(path).bufferedReader().use { it.readText() }
    }

    // Maps every "<name>.graphql" under the assets folder to its path, at any depth.
    private fun index(dir: String, into: MutableMap<String, String>) {
        for (entry in assets.list(dir).orEmpty()) {
            val path = "$dir/$entry"
            if (entry.endsWith(EXTENSION)) into.putIfAbsent(entry.removeSuffix(EXTENSION), path)
            else index(path, into)
        }
    }

    private fun log(level: LogLevel, message: String) {
        if (level < logLevel) return
        when (level) {
            LogLevel.DEBUG -> Log.d(TAG, message)
            LogLevel.INFO -> Log.i(TAG, message)
            LogLevel.WARN -> Log.w(TAG, message)
            LogLevel.ERROR -> Log.e(TAG, message)
        }
    }

    companion object {
        private const val TAG = "GraphConverter"
        private const val ROOT = "graphql"
        private const val EXTENSION = ".graphql"
        private val JSON = "application/json; charset=utf-8".toMediaType()

        @JvmStatic
        fun create(context: Context, moshi: Moshi): GraphConverterMoshi = GraphConverterMoshi(context, moshi)
    }
}
