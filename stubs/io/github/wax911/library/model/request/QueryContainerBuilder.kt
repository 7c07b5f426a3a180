// Stand-in for retrofit-graphql (io.github.wax911, not served by any registry here): the variables
// of one GraphQL request; GraphConverterMoshi adds the document named by the method's @GraphQuery.
package io.github.wax911.library.model.request

class QueryContainerBuilder {
    internal val variables = LinkedHashMap<String, Any?>()

    fun putVariable(key: String, value: Any?): QueryContainerBuilder {
        variables[key] = value
        return this
    }
}
