/*
 * An exception that carries a trim command's return code, with the code and the cause's message in
 * its text.
 */
package com.beltetia.lib.util

class TrimException(val returnCode: Int?, exception: java.lang.Exception?) :
    Exception(
        "Trim command execution failed with resultCode=$returnCode. Cause: ${exception?.message}",
        exception
    )
