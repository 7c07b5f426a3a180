package com.beltetia.ui.view

/**
 * The post card base class lives in the postcard package; callers also name it here.
 */
typealias PostCardView<PC> = com.beltetia.ui.view.postcard.PostCardView<PC>
