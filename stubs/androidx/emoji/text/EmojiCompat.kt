// Stand-in for androidx.emoji (not served by any registry here): init takes a config and succeeds;
// text is shown with the platform's own emoji font.
package androidx.emoji.text

class EmojiCompat private constructor() {

    abstract class Config

    companion object {
        @JvmStatic
        fun init(config: Config): EmojiCompat = EmojiCompat()
    }
}
