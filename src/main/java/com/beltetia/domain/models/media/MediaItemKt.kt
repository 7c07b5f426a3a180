/*
 * Declares MediaItemKt, an empty class with no members.
 */
package com.beltetia.domain.models.media

class MediaItemKt
