// Stand-in for retrofit-graphql (io.github.wax911, not served by any registry here): names the
// GraphQL document (assets graphql/<value>.graphql) that GraphConverterMoshi sends for the method.
package io.github.wax911.library.annotation

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class GraphQuery(val value: String)
