package com.beltetia.domain.scalars

/**
 * The GraphQL ID scalar.
 */
typealias ID = String
