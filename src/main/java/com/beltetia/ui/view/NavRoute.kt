/*
 * Marker interface for navigation destinations; it declares no members.
 */
package com.beltetia.ui.view

interface NavRoute
