/*
 * Announces a list of highlighted skill ids through a shared PublishSubject; subscribers receive
 * exactly the list passed to publish.
 */
package com.beltetia.domain.observable

import io.reactivex.subjects.PublishSubject

class HighlightedSkillsChangedEvent(val skillIds: List<Int>) {

    companion object {
        var highlightedSkillsChangedEvent: PublishSubject<HighlightedSkillsChangedEvent> = PublishSubject.create()

        fun publish(skillIds: List<Int>) {
            highlightedSkillsChangedEvent.onNext(HighlightedSkillsChangedEvent(skillIds))
        }
    }
}
