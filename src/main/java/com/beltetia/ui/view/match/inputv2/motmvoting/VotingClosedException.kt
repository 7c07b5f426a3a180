/*
 * Signals a 422 vote rejection, which reaches the view through errorLiveData.
 */
package com.beltetia.ui.view.match.inputv2.motmvoting

class VotingClosedException : RuntimeException()
