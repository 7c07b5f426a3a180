package com.beltetia.ui.view.user

import com.beltetia.domain.models.user.User
import io.reactivex.functions.Consumer

class ModelConsumer(val model: MeViewModel, val kind: Int) : Consumer<Any> {
    override fun accept(obj: Any) {
        // Only kind 0 posts the user. Any other kind just casts, which throws ClassCastException
        // for a non-User value.
        when (kind) {
            0 -> model.postCurrentUser(obj as User)
            else -> {
                // The value is only checked to be a user; nothing else is done with it
                obj as User
            }
        }
    }
}
