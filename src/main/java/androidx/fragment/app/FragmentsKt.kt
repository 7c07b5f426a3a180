/*
 * Lists a FragmentManager's active fragments; managers other than FragmentManagerImpl yield an
 * empty list.
 */
@file:JvmName("FragmentsKt")

package androidx.fragment.app

val FragmentManager.activeFragments: List<Fragment>
    get() = when (this) {
        is FragmentManagerImpl -> getActiveFragments()
        else -> emptyList()
    }
