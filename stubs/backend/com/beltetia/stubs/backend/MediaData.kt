// Backend stand-in (the app's backend can't be had): the media area's data file: the media items that
// the stand-in starts with (as create_media_item would have left them), the galleries that aren't a
// user's own (partners' and others, each listing its items), and the players' skills with their
// endorsers and videos.
package com.beltetia.stubs.backend

internal object MediaData {

    /**
     * Media items by id, oldest first; "author_id" is the uploader's user id, the object key the file's S3 key.
     * Frida's (the feed's player) is the one she deletes.
     */
    const val MEDIA_ITEMS = """
[
  {"id": "0", "media_type": "image", "amazon_object_key": "frida-feed/media/0", "width": 1024, "height": 1024,
   "description": "Warm-up", "author_id": "2301", "tagged_user_ids": [], "skill_ids": [], "hashtags": [],
   "published_at": "2026-11-30T10:00:00Z"},
  {"id": "1", "media_type": "video", "amazon_object_key": "mia-media/media/1", "width": 720, "height": 1280,
   "duration": 12, "description": "Free kick", "author_id": "2701", "tagged_user_ids": ["2702"],
   "skill_ids": [1], "hashtags": ["freekick"], "published_at": "2026-12-01T10:00:00Z"},
  {"id": "2", "media_type": "image", "amazon_object_key": "mia-media/media/2", "width": 1024, "height": 1024,
   "description": "Team photo", "author_id": "2701", "tagged_user_ids": [], "skill_ids": [], "hashtags": [],
   "published_at": "2026-12-02T10:00:00Z"},
  {"id": "3", "media_type": "video", "amazon_object_key": "eli-endorser/media/3", "width": 720, "height": 1280,
   "duration": 8, "description": "Dribble past two", "author_id": "2702", "tagged_user_ids": ["2701"],
   "skill_ids": [2], "hashtags": [], "published_at": "2026-12-03T10:00:00Z"}
]
"""

    /** Galleries beside the users' own: each with its name and its items, first shown first. */
    const val GALLERIES = """
[
  {"gallery_id": "partner-nord-academy", "name": "Nord Academy", "tracking_name": "nord_academy",
   "owner_slug": "nord-academy", "media_item_ids": ["3", "1"]}
]
"""

    /**
     * The players' skills by user id: each user skill's id, the static skill it is, its points, whether
     * it is highlighted, who endorsed it (user ids), whose endorsements wait for the user to accept them, and its
     * videos (media item ids).
     */
    const val USER_SKILLS = """
{
  "2701": [
    {"id": 270101, "skill_id": 1, "points": 30, "highlighted": true, "endorser_ids": ["2702"], "media_item_ids": ["1"]},
    {"id": 270102, "skill_id": 2, "points": 10, "highlighted": false, "endorser_ids": [], "media_item_ids": [],
     "pending_endorser_ids": ["2702"]},
    {"id": 270103, "skill_id": 3, "points": 0, "highlighted": false, "endorser_ids": [], "media_item_ids": []}
  ],
  "2702": [
    {"id": 270201, "skill_id": 2, "points": 20, "highlighted": true, "endorser_ids": [], "media_item_ids": ["3"]}
  ]
}
"""
}
