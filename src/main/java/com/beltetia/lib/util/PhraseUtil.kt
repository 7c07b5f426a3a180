/*
 * Loads a string resource, as a plural form when a quantity is given, and fills named Phrase
 * placeholders from the argument pairs. It then converts emoji aliases to Unicode. Any failure is
 * passed to onError and yields an empty string.
 */
package com.beltetia.lib.util

import android.content.Context
import com.squareup.phrase.Phrase
import com.vdurmont.emoji.EmojiParser

object PhraseUtil {

    /**
     * Renames two aliases before EmojiParser runs; for example, ":thinking_face:" becomes
     * ":thinking:".
     */
    private fun getResolvedString(initialString: String): String {
        var resolvedString = initialString
        resolvedString = resolvedString.replace(":thinking_face:", ":thinking:")
        resolvedString = resolvedString.replace(":nerd_face:", ":nerd:")
        return resolvedString
    }

    fun getLocalizedString(context: Context, id: Int, quantity: Int? = null, onError: ((Throwable) -> Unit)? = null, vararg arguments: Pair<String, Any?>): String {
        return try {
            // With no arguments, no Phrase is built, quantity is ignored, and the plain getString
            // text is used below.
            val phrase = if (arguments.isNotEmpty()) {
                val phrase = if (quantity != null) {
                    Phrase.from(context.resources.getQuantityString(id, quantity)) ?: Phrase.from(context, id)
                } else {
                    Phrase.from(context, id)
                }
                // Values are passed as their toString text; for example, count to 3 fills {count}
                // with "3". Null stays null.
                arguments.forEach { phrase.put(it.first, it.second?.toString()) }
                phrase
            } else {
                null
            }
            return EmojiParser.parseToUnicode(getResolvedString(phrase?.format()?.toString() ?: context.resources.getString(id)))
        } catch (e: IllegalArgumentException) {
            onError?.invoke(e)
            ""
        } catch (e: Exception) {
            onError?.invoke(e)
            ""
        }
    }
}
