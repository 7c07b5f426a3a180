/*
 * Plain Exception subclass with a nullable message and no added state.
 */
package com.beltetia.domain.interactor

class UploadCancelled(message: String?) : Exception(message)
