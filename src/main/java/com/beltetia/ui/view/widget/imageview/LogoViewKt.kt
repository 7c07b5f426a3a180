/*
 * Gives the url extension the Java class name LogoViewKt.
 */
@file:JvmName("LogoViewKt")

package com.beltetia.ui.view.widget.imageview

fun LogoView.url(url: String?) {
    this.url = url
}
