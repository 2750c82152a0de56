package usecases

import com.selterex.domain.model.ads.Waterfalls
import repository.WaterfallRepository

/**
 * Stores the ad waterfalls that the app data (`/req/app`, key "wf") sends: per placement, the ad
 * networks to try in order.
 */
class WaterfallUseCase(private val waterfallRepository: WaterfallRepository) {

    /** A placement missing from [waterfalls] keeps its current list. */
    suspend fun saveWaterfalls(waterfalls: Map<String, List<String>>) {
        val current = waterfallRepository.waterfalls.value
        waterfallRepository.saveWaterfalls(
            Waterfalls(
                news = waterfalls["news"] ?: current.news,
                schedule = waterfalls["schedule"] ?: current.schedule,
                banner = waterfalls["banner"] ?: current.banner,
                interstitial = waterfalls["interstitial"] ?: current.interstitial,
            )
        )
    }
}
