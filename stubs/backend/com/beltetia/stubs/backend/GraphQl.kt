// Backend stand-in (the app's GraphQL backend can't be had): reads the GraphQL documents that the
// app sends (operations, fields, aliases, arguments and variables; no fragments or directives) and
// answers the selected fields from the stand-in's records. Records keep the REST field names
// (snake_case); a field is looked up under its snake_case name and answered under the name the
// document uses. A field the record doesn't hold is left out of the answer.
package com.beltetia.stubs.backend

/** A failed field: answered as {"message", "status", "path"} in "errors", with "data": null. */
class GraphQlError(message: String, val status: Int) : RuntimeException(message)

internal class GraphQlField(
    val alias: String?,
    val name: String,
    val arguments: Map<String, Any?>,
    val selections: List<GraphQlField>?
) {
    val key: String get() = alias ?: name
}

internal class GraphQlOperation(val type: String, val name: String?, val selections: List<GraphQlField>)

/** A `$name` in an argument, replaced by the request's variable of that name. */
internal class GraphQlVariable(val name: String)

internal object GraphQl {

    /**
     * Runs the operation named [operationName] (or the only one) of [document]. Each root field
     * goes to its resolver in [roots], which gets the field's arguments.
     */
    fun execute(
        document: String,
        operationName: String?,
        variables: Map<String, Any?>,
        roots: Map<String, (Map<String, Any?>) -> Any?>
    ): Map<String, Any?> {
        return try {
            val operations = Parser(document).document()
            // With no operation name, the first operation runs even when the document holds
            // several; GraphQL requires a name in that case and answers with an error.
            val operation = operations.firstOrNull { operationName == null || it.name == operationName }
                ?: throw GraphQlError("Unknown operation $operationName", 400)
            val data = LinkedHashMap<String, Any?>()
            for (field in operation.selections) {
                val resolver = roots[field.name]
                    ?: throw GraphQlError("Cannot query field \"${field.name}\" on type \"${operation.type}\"", 400)
                try {
                    data[field.key] = project(resolver(resolve(field.arguments, variables) as Map<String, Any?>), field.selections)
                } catch (e: GraphQlError) {
                    // One failing root field makes the whole answer "data": null and leaves later
                    // root fields unrun. In GraphQL, a nullable field that fails is answered as
                    // null with its error, and the other fields are still answered.
                    return failure(e, listOf(field.key))
                }
            }
            mapOf("data" to data)
        } catch (e: GraphQlError) {
            failure(e, emptyList())
        }
    }

    private fun failure(e: GraphQlError, path: List<String>): Map<String, Any?> = linkedMapOf(
        "data" to null,
        "errors" to listOf(linkedMapOf("message" to e.message, "status" to e.status, "path" to path))
    )

    /**
     * A variable that the request doesn't send becomes null, because the default values in the
     * variable definitions are skipped; GraphQL uses those defaults.
     */
    private fun resolve(value: Any?, variables: Map<String, Any?>): Any? = when (value) {
        is GraphQlVariable -> variables[value.name]
        is Map<*, *> -> value.entries.associate { it.key as String to resolve(it.value, variables) }
        is List<*> -> value.map { resolve(it, variables) }
        else -> value
    }

    private fun project(value: Any?, selections: List<GraphQlField>?): Any? = when {
        selections == null || value == null -> value
        value is List<*> -> value.map { project(it, selections) }
        value is Map<*, *> -> LinkedHashMap<String, Any?>().also { out ->
            for (field in selections) {
                val name = snakeCase(field.name)
                // __typename is answered only when a record holds that key, unlike GraphQL, where
                // every object type answers it.
                if (value.containsKey(name)) out[field.key] = project(value[name], field.selections)
            }
        }
        else -> value
    }

    /** The app's own rule (ResponseWrapperInterceptor): each capital becomes "_" + its lower case. */
    fun snakeCase(name: String): String = buildString {
        for (c in name) if (c.isUpperCase()) append('_').append(c.lowercaseChar()) else append(c)
    }

    private class Parser(private val text: String) {
        private var pos = 0

        fun document(): List<GraphQlOperation> {
            val operations = ArrayList<GraphQlOperation>()
            skipIgnored()
            while (pos < text.length) {
                operations += operation()
                skipIgnored()
            }
            if (operations.isEmpty()) throw GraphQlError("The document holds no operation", 400)
            return operations
        }

        private fun operation(): GraphQlOperation {
            if (peek('{')) return GraphQlOperation("Query", null, selectionSet())
            val type = name()
            // Subscriptions are refused here, though GraphQL defines them alongside queries and
            // mutations.
            if (type != "query" && type != "mutation") throw GraphQlError("Unsupported definition \"$type\"", 400)
            val name = if (peekName()) name() else null
            if (peek('(')) skipVariableDefinitions()
            return GraphQlOperation(if (type == "query") "Query" else "Mutation", name, selectionSet())
        }

        private fun skipVariableDefinitions() {
            var depth = 0
            do {
                when (text[pos]) {
                    '(' -> depth++
                    ')' -> depth--
                    '"' -> { string(); continue }
                }
                pos++
                skipIgnored()
            } while (depth > 0 && pos < text.length)
        }

        private fun selectionSet(): List<GraphQlField> {
            expect('{')
            val fields = ArrayList<GraphQlField>()
            while (!peek('}')) {
                if (text.startsWith("...", pos)) throw GraphQlError("Fragments are not supported by the stand-in", 400)
                fields += field()
            }
            expect('}')
            return fields
        }

        private fun field(): GraphQlField {
            var name = name()
            var alias: String? = null
            if (peek(':')) {
                expect(':')
                alias = name
                name = name()
            }
            val arguments = LinkedHashMap<String, Any?>()
            if (peek('(')) {
                expect('(')
                while (!peek(')')) {
                    val argument = name()
                    expect(':')
                    arguments[argument] = value()
                }
                expect(')')
            }
            return GraphQlField(alias, name, arguments, if (peek('{')) selectionSet() else null)
        }

        private fun value(): Any? {
            skipIgnored()
            val c = text.getOrNull(pos) ?: throw GraphQlError("Unexpected end of the document", 400)
            return when {
                c == '$' -> { pos++; GraphQlVariable(name()) }
                c == '"' -> string()
                c == '-' || c.isDigit() -> number()
                c == '[' -> {
                    expect('[')
                    val list = ArrayList<Any?>()
                    while (!peek(']')) list += value()
                    expect(']')
                    list
                }
                c == '{' -> {
                    expect('{')
                    val map = LinkedHashMap<String, Any?>()
                    while (!peek('}')) {
                        val key = name()
                        expect(':')
                        map[key] = value()
                    }
                    expect('}')
                    map
                }
                else -> when (val word = name()) {
                    "true" -> true
                    "false" -> false
                    "null" -> null
                    else -> word // an enum value
                }
            }
        }

        private fun number(): Number {
            val start = pos
            if (text[pos] == '-') pos++
            while (pos < text.length && (text[pos].isDigit() || text[pos] in ".eE+-")) pos++
            val literal = text.substring(start, pos)
            skipIgnored()
            return literal.toLongOrNull() ?: literal.toDouble()
        }

        /**
         * Block strings ("""...""") are not recognised: their first two quotes read as an empty
         * string, unlike GraphQL.
         */
        private fun string(): String {
            expect('"')
            val out = StringBuilder()
            while (true) {
                val c = text.getOrNull(pos++) ?: throw GraphQlError("Unterminated string", 400)
                when (c) {
                    '"' -> break
                    '\\' -> when (val e = text[pos++]) {
                        'n' -> out.append('\n')
                        't' -> out.append('\t')
                        'r' -> out.append('\r')
                        'b' -> out.append('\b')
                        'f' -> out.append('\u000C')
                        'u' -> { out.append(text.substring(pos, pos + 4).toInt(16).toChar()); pos += 4 }
                        else -> out.append(e)
                    }
                    else -> out.append(c)
                }
            }
            skipIgnored()
            return out.toString()
        }

        private fun name(): String {
            val start = pos
            while (pos < text.length && (text[pos] == '_' || text[pos].isLetterOrDigit())) pos++
            if (start == pos) throw GraphQlError("Expected a name at offset $start", 400)
            val name = text.substring(start, pos)
            skipIgnored()
            return name
        }

        private fun peekName(): Boolean = pos < text.length && (text[pos] == '_' || text[pos].isLetter())

        private fun peek(c: Char): Boolean = text.getOrNull(pos) == c

        private fun expect(c: Char) {
            if (!peek(c)) throw GraphQlError("Expected '$c' at offset $pos", 400)
            pos++
            skipIgnored()
        }

        // White space, commas, byte-order marks and # comments carry no meaning in GraphQL.
        private fun skipIgnored() {
            while (pos < text.length) {
                val c = text[pos]
                if (c == '#') {
                    while (pos < text.length && text[pos] != '\n') pos++
                } else if (c.isWhitespace() || c == ',' || c == '\uFEFF') {
                    pos++
                } else {
                    return
                }
            }
        }
    }
}
