package com.beltetia.beltetia.models.interfaces

import com.beltetia.kaction.KAction

interface KActionable<I, O> {
    val kAction: KAction<I, O>
}
