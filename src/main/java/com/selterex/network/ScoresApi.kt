package com.selterex.network

import com.selterex.domain.model.draft.DraftPick
import com.selterex.domain.model.game.Game
import com.selterex.domain.model.schedule.SeasonSchedule
import com.selterex.domain.model.stats.leader.PlayerStatLeaders
import com.selterex.domain.model.stats.season.PlayerStats
import com.selterex.domain.model.stats.season.TeamSeasonStatsResponse
import com.selterex.domain.response.AppDataResponse
import com.selterex.domain.response.DeviceInfoResponse
import com.selterex.domain.response.DraftResponse
import com.selterex.domain.response.InjuryResponse
import com.selterex.domain.response.LiveGamesResponse
import com.selterex.domain.response.NewsResponse
import com.selterex.domain.response.NotificationResponse
import com.selterex.domain.response.StandingsResponse
import com.selterex.domain.response.VerifyPurchaseResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Field
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The app's one HTTP API (built by modules.createScoresApi). Each call returns Response, so an HTTP error status comes back as a value with a null body and
 * does not throw. Network failures still throw from the suspend call.
 */
interface ScoresApi {
    /**
     * A leading slash resolves against the host root of the base URL and drops any path in the
     * base URL.
     */
    @GET("/_season")
    suspend fun fetchSeasonSchedule(
        @Query("se") season: String?
    ): Response<SeasonSchedule>

    @GET("/req/draft")
    suspend fun fetchDraft() : Response<DraftResponse>

    @GET("/req/news")
    suspend fun fetchNews(
        @Query("i") teams: String?
    ) : Response<NewsResponse>

    /**
     * This Content-Type header replaces whatever media type the RequestBody was built with.
     * leagueId goes in the URL query and is left out when null.
     */
    @Headers("Content-Type: application/json")
    @POST("/req/push")
    suspend fun sendPush(
        @Query("l") leagueId: Int?,
        @Body json: RequestBody
    ) : Response<NotificationResponse>

    @GET("/req/draft/{id}")
    suspend fun fetchDraftPick(
        @Path("id") draftId: Int
    ) : Response<DraftPick>

    @GET("/req/team-stats")
    suspend fun fetchTeamStats(
        @Query("cd") collegeDivision: String?
    ): Response<TeamSeasonStatsResponse>

    /**
     * Retrofit leaves out a query parameter whose value is null, so tablet and androidSDK may be
     * missing from the URL.
     */
    @GET("/req/app")
    suspend fun fetchAppData(
        @Query("s") since: String,
        @Query("tb") tablet: Int?,
        @Query("mo") model: String,
        @Query("br") brand: String,
        @Query("ma") manufacturer: String,
        @Query("as") androidSDK: Int?,
    ): Response<AppDataResponse>

    @GET("/req/game/{id}")
    suspend fun fetchGame(
        @Path("id") gameId: Int
    ) : Response<Game>

    @GET("/req/player-stats")
    suspend fun fetchPlayerStats(
        @Query("ti") teamId: Int
    ) : Response<PlayerStats>

    @GET("/req/player-leaders")
    suspend fun fetchPlayerLeaders(
        @Query("cd") collegeDivision: String?
    ) : Response<PlayerStatLeaders>

    @GET("/req/injuries")
    suspend fun fetchInjuries(
        @Query("wn") weekNum: Int,
        @Query("gt") gameType: String
    ) : Response<InjuryResponse>

    @GET("/req/live")
    suspend fun fetchLiveGames(): Response<LiveGamesResponse>

    @GET("/req/standings")
    suspend fun fetchStandings() : Response<StandingsResponse>

    @Headers("Content-Type: application/json")
    @POST("/req/device-info")
    suspend fun sendDeviceInfo(
        @Body json: RequestBody
    ) : Response<DeviceInfoResponse>

    /**
     * The four fields are URL-encoded into the body; Retrofit leaves out a field whose value is
     * null. leagueId goes in the URL query and is left out when null.
     */
    @FormUrlEncoded
    @POST("/req/purchase")
    suspend fun verifyPurchase(
        @Field("token") token: String?,
        @Field("package") packageName: String?,
        @Field("subId") subscriptionId: String?,
        @Field("di") debugId: String?,
        @Query("l") leagueId: Int?
    ) : Response<VerifyPurchaseResponse>
}
