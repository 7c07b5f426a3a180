package com.beltetia.beltetia.views.match.inputv2.motmvoting

import com.beltetia.domain.models.vote.MotmVoteResult.UserVote

// Callback that receives the candidates with their current vote selection
typealias GetSelectedCandidates = (List<UserVote?>) -> Unit
