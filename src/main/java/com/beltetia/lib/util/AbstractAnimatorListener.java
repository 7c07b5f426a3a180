package com.beltetia.lib.util;

import android.animation.AnimatorListenerAdapter;

/**
 * Animator listener whose callbacks do nothing until overridden.
 */
public abstract class AbstractAnimatorListener extends AnimatorListenerAdapter {
}
