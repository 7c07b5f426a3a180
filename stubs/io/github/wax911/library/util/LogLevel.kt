// Stand-in for retrofit-graphql (io.github.wax911, not served by any registry here): how much
// GraphConverterMoshi logs.
package io.github.wax911.library.util

enum class LogLevel { DEBUG, INFO, WARN, ERROR }
