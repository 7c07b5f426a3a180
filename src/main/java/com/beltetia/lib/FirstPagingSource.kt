/*
 * Gives a source a writable firstInstance flag that PagingSourceProvider sets.
 */
package com.beltetia.lib

interface FirstPagingSource {
    var firstInstance: Boolean
}
