package com.selterex.app.provider

import android.content.Context
import android.content.res.Configuration
import androidx.core.content.pm.PackageInfoCompat
import com.selterex.domain.model.league.LeagueConfig
import com.selterex.domain.model.league.Sport
import com.selterex.domain.model.league.Store
import com.selterex.domain.usecase.FilterCriteria
import java.time.Instant

/**
 * The app's build and league information (the AppInfo): this build is the college-basketball app
 * from the Google Play store. The league and store checks of other code cast a FilterCriteria to it.
 */
class AppConfig(context: Context) : FilterCriteria {

    val leagueConfig: LeagueConfig = LeagueConfig.CBB

    val store: Store = Store.Google

    val sport: Sport = Sport.Basketball

    private val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)

    val appVersionName: String = packageInfo.versionName ?: ""

    val appVersionCode: Long = PackageInfoCompat.getLongVersionCode(packageInfo)

    private val largeScreen: Boolean =
        context.resources.configuration.isLayoutSizeAtLeast(Configuration.SCREENLAYOUT_SIZE_LARGE)

    val isCbb: Boolean
        get() = leagueConfig == LeagueConfig.CBB

    /** When this build was installed or last updated, as an ISO instant. */
    override fun getBuildTimestamp(): String = Instant.ofEpochMilli(packageInfo.lastUpdateTime).toString()

    override fun isLargeScreen(): Boolean = largeScreen

    override fun leagueConfig(): LeagueConfig = leagueConfig

    override fun isCollegeSport(): Boolean =
        leagueConfig == LeagueConfig.CFB || leagueConfig == LeagueConfig.CBB || leagueConfig == LeagueConfig.WCBB

    override fun isMlb(): Boolean = leagueConfig == LeagueConfig.MLB

    override fun isNhl(): Boolean = leagueConfig == LeagueConfig.NHL
}
