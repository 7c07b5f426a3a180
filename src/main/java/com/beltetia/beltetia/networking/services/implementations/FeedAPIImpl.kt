/*
 * Fetches feed cards from FeedAPI and tags them with the origin of the screen that asked. A single
 * card gets its source set directly, while a page of cards goes through the list's process
 * extension with that origin. Both apply the shared scheduler transformer before mapping.
 */
package com.beltetia.beltetia.networking.services.implementations

import com.beltetia.data.retrofit.service.FeedAPI
import com.beltetia.data.util.ApiScheduler
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.process
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeedAPIImpl @Inject constructor(
	val api: FeedAPI
) {

	fun getCard(id: String?, source: Origin): Single<ElementCard> {
		return api.getCard(id)
			.compose(ApiScheduler.singleSchedulers())
			.map { card -> setCardSource(source, card) }
	}

	fun getCards(lastItemId: String?, source: Origin): Single<List<ElementCard>> {
		return api.getCards(lastItemId)
			.compose(ApiScheduler.singleSchedulers())
			.map { cards -> processCards(source, cards) }
	}

	private companion object {
		fun setCardSource(origin: Origin, card: ElementCard): ElementCard {
			// The card from the response is changed in place and the same object is returned.
			card.source = origin
			return card
		}

		fun processCards(origin: Origin, list: List<ElementCard>) = list.process(origin)
	}
}
