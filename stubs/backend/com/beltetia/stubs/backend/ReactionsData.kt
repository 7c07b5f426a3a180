// Backend stand-in (the app's backend can't be had): the reactions area's data file: the reactions on posts and
// the likes of media items that the stand-in starts with.
package com.beltetia.stubs.backend

internal object ReactionsData {

    /** The reaction kind (its API name) of each user who reacted to a post, by post id; a media item's post is its id. */
    const val POST_REACTIONS = """
{
  "2": {"2302": "fire"}
}
"""

    /** The ids of the users who like each media item, by item id. */
    const val MEDIA_LIKES = """
{
  "2": ["2302"]
}
"""

    @Suppress("UNCHECKED_CAST")
    fun mediaLikes(): HashMap<String, MutableSet<String>> =
        Json.parseObject(MEDIA_LIKES).entries.associateTo(HashMap()) { (id, ids) -> id to LinkedHashSet(ids as List<String>) }
}
