// Stand-in for xtooltip (it.sephiroth.android.library.xtooltip, not served by any registry here):
// when a Tooltip closes; the only policy used closes on any touch and lets the touch through.
package it.sephiroth.android.library.xtooltip

class ClosePolicy private constructor(internal val consume: Boolean) {
    companion object {
        val TOUCH_ANYWHERE_NO_CONSUME = ClosePolicy(consume = false)
    }
}
