/*
 * Carries two mutable flags: whether a match's result, and the match itself, may be edited.
 */
package com.beltetia.beltetia.views.match.inputv2

class EditMatchOptions(
        var canEditResult: Boolean,
        var canEditMatch: Boolean
)
