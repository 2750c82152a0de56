package repository

import com.selterex.domain.model.ads.Waterfalls
import kotlinx.coroutines.flow.StateFlow

/**
 * The ad networks to try, per placement (implemented by WaterfallDataRepository).
 */
interface WaterfallRepository {
    val waterfalls: StateFlow<Waterfalls>
    suspend fun saveWaterfalls(waterfalls: Waterfalls)
}
