package com.selterex.domain.usecase

import com.selterex.domain.model.news.NewsItems
import kotlinx.coroutines.flow.Flow

/**
 * News for the favourite teams (implemented by NewsDataRepository).
 */
interface NewsProvider {
    fun news(favoriteTeamIds: Set<Int>): Flow<Result<NewsItems>>
}
