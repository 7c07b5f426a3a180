package com.beltetia.ui.view.training

/** Which step of the Training Log Input sequence the user is on. */
enum class TrainingStep { INPUT, REVIEW }
