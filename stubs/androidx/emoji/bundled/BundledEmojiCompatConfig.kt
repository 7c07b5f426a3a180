// Stand-in for androidx.emoji:emoji-bundled (not served by any registry here): the config for the
// emoji font shipped with the app; the stand-in uses the platform's emoji font instead.
package androidx.emoji.bundled

import android.content.Context
import androidx.emoji.text.EmojiCompat

class BundledEmojiCompatConfig(context: Context) : EmojiCompat.Config()
