package com.beltetia.domain.utils.interfaces

interface PagedListable {
    fun getCursor(): String?
}
