/*
 * Maps a query string to the sort options offered for it.
 */
package ch.welnezo.feature.serp.domain.usecase

import ch.welnezo.feature.serp.view.uimodel.SortOptionUiModel
import io.reactivex.Single

interface GetSortOptionsUseCase {
    fun execute(queryString: String): Single<List<SortOptionUiModel>>
}
