/*
 * Streams news items for a set of favourite team ids, as Results.
 */
package repository

import com.selterex.domain.model.news.NewsItems
import kotlinx.coroutines.flow.Flow

interface NewsRepository {
    fun news(favoriteTeamIds: Set<Int>): Flow<Result<NewsItems>>
}
