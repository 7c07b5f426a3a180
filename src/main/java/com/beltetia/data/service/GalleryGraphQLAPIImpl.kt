/*
 * Loads media galleries over GraphQL and returns the Gallery found in the response data.
 * getGallery builds its variables in galleryBuilder, picks the full-screen or grid query by
 * presentation type, and copies each edge cursor onto its media item. getCreatorGallery fills in
 * defaults and reads the gallery from the creator response.
 */
package com.beltetia.data.service

import com.beltetia.data.retrofit.service.GalleryGraphQLAPI
import com.beltetia.data.retrofit.service.getCreatorGallery
import com.beltetia.domain.apimodels.GraphContainer
import com.beltetia.domain.interactor.GalleryInteractor
import com.beltetia.domain.models.explore.CreatorType
import com.beltetia.domain.models.media.Gallery
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.responses.GalleryResponse
import com.beltetia.lib.OrPair
import io.github.wax911.library.model.request.QueryContainerBuilder
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class GalleryGraphQLAPIImpl @Inject constructor(
	private var galleryApi: GalleryGraphQLAPI
) : GalleryInteractor {

	/**
	 * A null type falls back to CreatorType.PLAYER, and a null first falls back to
	 * PAGE_SIZE_CREATOR_GALLERY (30). beforeAfterCursor is passed through unchanged.
	 */
	override fun getCreatorGallery(
		type: CreatorType?,
		first: Int?,
		beforeAfterCursor: OrPair<String, String>?
	): Single<Gallery> {
		return galleryApi.getCreatorGallery(
			creatorType = type?.toString() ?: CreatorType.PLAYER.toString(),
			first = first ?: PAGE_SIZE_CREATOR_GALLERY,
			beforeAfterCursor = beforeAfterCursor
		)
			.map {
				mapCreatorGalleryResponse(it)
			}
	}

	override fun getGallery(
		presentationType: GalleryInteractor.PresentationType,
		galleryType: GalleryInteractor.GalleryTab,
		galleryId: String?,
		mediaType: MediaItem.Type?,
		pageSize: Int,
		cursor: String?,
		loadAfter: Boolean?,
		loadBefore: Boolean?
	): Single<Gallery> {
		val builder = galleryBuilder(galleryType, galleryId, mediaType, loadAfter, loadBefore, pageSize, cursor)
		// Both queries get the same variables; only the selected query differs.
		val responseSingle = when (presentationType) {
			GalleryInteractor.PresentationType.FULL_SCREEN -> galleryApi.getGalleryFullscreen(builder)
			GalleryInteractor.PresentationType.GRID -> galleryApi.getGalleryGrid(builder)
		}

		return responseSingle
			.subscribeOn(Schedulers.io())
			.map { mapGalleryResponse(it) }
	}

	/**
	 * The when picks one paging mode, checked in order. loadAfter true gives first plus after;
	 * otherwise loadBefore true gives last plus before; otherwise a positive pageSize gives first
	 * with after set to null. Example: pageSize 20, both flags true and cursor 'c' give first=20,
	 * after='c'. With both flags off and pageSize 0, no paging variable is set. mediaType is sent
	 * as its upper-cased enum name.
	 */
	private fun galleryBuilder(
		galleryType: GalleryInteractor.GalleryTab,
		galleryId: String?,
		mediaType: MediaItem.Type?,
		loadAfter: Boolean?,
		loadBefore: Boolean?,
		pageSize: Int,
		cursor: String?
	): QueryContainerBuilder {
		val builder = QueryContainerBuilder().apply {
			putVariable("type", galleryType)
			putVariable("id", galleryId)
			mediaType?.let { putVariable("mediaType", it.name.uppercase()) }

			when {
				loadAfter == true -> {
					putVariable("first", pageSize)
					if (cursor != null) {
						putVariable("after", cursor)
					}
				}
				loadBefore == true -> {
					putVariable("last", pageSize)
					if (cursor != null) {
						putVariable("before", cursor)
					}
				}
				pageSize > 0 -> {
					putVariable("first", pageSize)
					putVariable("after", null)
				}
			}
		}
		return builder
	}

	/**
	 * The nodes are changed in place, so the gallery returned below carries the cursors.
	 */
	private fun mapGalleryResponse(response: GraphContainer<GalleryResponse?>): Gallery? {
		val edges = response
			.data
			?.gallery
			?.mediaItems
			?.edges

		// Copies each edge's cursor onto its media item
		edges?.map {
			it.node.apply {
				this.cursor = it.cursor
			}
		}

		return response.data?.gallery
	}

	private fun mapCreatorGalleryResponse(it: GraphContainer<GalleryGraphQLAPI.CreatorGalleryResponse?>): Gallery? {
		return it.data?.gallery
	}

	companion object {
		const val PAGE_SIZE_CREATOR_GALLERY: Int = 30
	}
}
