/*
 * Extension on DeviceInfoProvider that gathers a snapshot of the app build, device, memory, disk,
 * network, screen, locale and the user's display settings into one DeviceInfoRequest and sends it
 * through networkService. It reads state held by the provider: activityManager, memoryInfo,
 * decimal1, displayMetrics, connectivityManager, context, and the config, settings, time zone and
 * favorites providers. memoryInfo has to be refreshed by getMemoryInfo before the memory string is
 * built, which is why that call comes first. Fields whose computation may throw are wrapped so
 * that a failure is logged and sent as an empty string instead of aborting the report.
 */
package com.selterex.app.provider

import android.content.res.Configuration
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Environment
import android.text.format.Formatter
import com.selterex.app.compose.screen.schedule.filter.getLocaleTag
import com.selterex.domain.ext.formatInstant
import com.selterex.domain.model.config.ChannelSetting
import com.selterex.domain.model.config.showInGameList
import com.selterex.domain.request.DeviceInfoRequest
import util.AdLogger
import java.time.Instant
import java.util.TimeZone

internal suspend fun DeviceInfoProvider.sendDeviceInfo() {
    // getMemoryInfo fills memoryInfo in place, so it must run before the memory field below reads
    // totalMem and availMem. When activityManager is null the call is skipped, and memoryInfo
    // keeps whatever values it already holds.
    activityManager?.getMemoryInfo(memoryInfo)
    // All request fields are computed here, in argument order, before the single send. Favorite
    // team ids are joined with commas, each mapped to a display name by
    // DeviceInfoProviderDeviceInfoLambda.
    networkService.sendDeviceInfo(
        deviceInfoRequest = DeviceInfoRequest(
            analyticsUserId = loggerConfiguration.getOrCreateDebugId(),
            leagueShortName = (appInfo as AppConfig).leagueConfig.shortName,
            hasRemoveAds = appConfigProvider.isRemoveAdsPurchased,
            appVersionCode = (appInfo as AppConfig).appVersionCode.toString(),
            appVersionName = appInfo.appVersionName,
            appStore = appInfo.store.name,
            androidVersion = "Android ${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT} ${Build.VERSION.CODENAME})",
            deviceManufacturer = Build.MANUFACTURER,
            deviceBrand = Build.BRAND,
            deviceModel = Build.MODEL,
            emulator = Build.FINGERPRINT.let { fingerprint ->
                fingerprint != null && (fingerprint.startsWith("unknown") || fingerprint.contains(
                    "generic"
                ) || fingerprint.contains("vbox"))
            },
            memoryInfo =
            kotlin.runCatching {
                // Used memory is total minus available. For totalMem of 8 GiB and availMem of 2
                // GiB, used is 6 GiB and the percent is 6 / 8 * 100, which decimal1 renders as
                // 75.0.
                val usedMemory = memoryInfo.run { totalMem - availMem }
                val percentUsed = decimal1.format(usedMemory.toFloat() / memoryInfo.totalMem * 100)
                "${
                    Formatter.formatFileSize(
                        context,
                        usedMemory
                    )
                } of ${Formatter.formatFileSize(context, memoryInfo.totalMem)} ($percentUsed%) Used"
            }.getOrElse {
                // Any exception in the block is logged and the field is sent as an empty string,
                // so one failing measurement does not stop the request. JVM memory and screen
                // orientation use the same pattern.
                AdLogger.logError(this, it, null)
                ""
            },
            jvmMemoryInfo =
            kotlin.runCatching {
                val runtime = Runtime.getRuntime()
                // Dividing by 1048576 (1024 * 1024) converts bytes to whole MB, truncating. With
                // 200 MB used and a 512 MB max heap the result is "200MB of 512MB (39.1%) Used",
                // since 200 / 512 * 100 = 39.0625.
                val usedMemInMB = (runtime.totalMemory() - runtime.freeMemory()) / 1048576L
                val maxHeapSizeInMB = runtime.maxMemory() / 1048576L
                usedMemInMB.toString() + "MB of " + maxHeapSizeInMB + "MB (" + decimal1.format(
                    usedMemInMB.toFloat() / maxHeapSizeInMB * 100
                ) + "%) Used"
            }.getOrElse {
                AdLogger.logError(this, it, null)
                ""
            },
            diskSpace =
            kotlin.run {
                // usableSpace is the number of bytes on the data partition that this app can use.
                val availableBytes: Long = Environment.getDataDirectory().usableSpace

                val KB: Long = 1024
                val MB = KB * 1024
                val GB = MB * 1024

                // Each range's upper bound is exclusive and the quotient is truncated, so 1536
                // bytes gives "1 KB" and 5 GiB gives "5 GB". Anything at or above one GB, or
                // outside the listed ranges, takes the GB branch.
                if (availableBytes in 0L until KB) {
                    "$availableBytes B"
                } else if (availableBytes in KB until MB) {
                    "${availableBytes / KB} KB"
                } else if (availableBytes in MB until GB) {
                    "${availableBytes / MB} MB"
                } else {
                    "${availableBytes / GB} GB"
                }
            },
            networkType =
            kotlin.run {
                // The active network's capabilities can be null, for instance when there is no
                // active network, and then networkType is sent as "none".
                val networkCapabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

                networkCapabilities?.let {
                    buildList {
                        // when stops at the first matching transport, so at most one label is
                        // added and the order sets priority: a VPN running over Wi-Fi is reported
                        // as "vpn". If no listed transport matches, the list is empty and joins to
                        // an empty string.
                        when {
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> {
                                add("vpn")
                            }

                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                                add("wifi")
                            }

                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                                add("cellular")
                            }

                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                                add("ethernet")
                            }

                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> {
                                add("bluetooth")
                            }

                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN) -> {
                                add("low pan")
                            }

                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_USB) -> {
                                add("usb")
                            }

                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE) -> {
                                add("wifi aware")
                            }
                        }

                        networkCapabilities.linkDownstreamBandwidthKbps
                    }.joinToString(", ")
                } ?: "none"
            },
            networkSpeed =
            kotlin.run {
                // Capabilities are looked up again here rather than shared with networkType.
                // Bandwidth is reported only for cellular, e.g. "5000 Kbps down / 1000 Kbps up";
                // every other case, including null capabilities, gives an empty string.
                val networkCapabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

                when {
                    networkCapabilities == null -> {
                        ""
                    }

                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                        "${networkCapabilities.linkDownstreamBandwidthKbps} Kbps down / ${networkCapabilities.linkUpstreamBandwidthKbps} Kbps up"
                    }

                    else -> {
                        ""
                    }
                }
            },
            screenOrientation = kotlin.runCatching {
                // Only landscape and portrait get a label; undefined and any other orientation
                // value are sent as empty strings.
                when (context.resources.configuration.orientation) {
                    Configuration.ORIENTATION_LANDSCAPE -> "landscape"
                    Configuration.ORIENTATION_PORTRAIT -> "portrait"
                    Configuration.ORIENTATION_UNDEFINED -> ""
                    else -> ""
                }
            }.getOrElse {
                AdLogger.logError(this, it, null)
                ""
            },
            userLanguage = context.getLocaleTag(),
            userTimeZone = TimeZone.getDefault().id,
            timeZoneSetting = timeZoneProvider.getTimeZoneId() ?: "",
            screenDensity = displayMetrics?.density?.toString() ?: "",
            screenDpi = displayMetrics?.densityDpi?.toString() ?: "",
            screenResolution =
            displayMetrics?.run { "$widthPixels x $heightPixels" } ?: "",
            appInstalledDate = Instant.ofEpochMilli(appConfigProvider.appInstalledDate).formatInstant(),
            showHiddenFeatures = appConfigProvider.isShowHiddenFeatures,
            initialScreen = appConfigProvider.getConfig().defaultMenu ?: "",
            scoresView = settingsProvider.mode.name,
            showLongTeamNames = settingsProvider.isShowLongTeamNames,
            showTv = settingsProvider.showTV.name,
            showRadio = settingsProvider.showRadio.name,
            showWeather = settingsProvider.isShowWeatherInGameList,
            hideTodayScores = settingsProvider.isHideTodayScores,
            showTeamLogos = settingsProvider.isShowLogos,
            showPlayerHeadshots = settingsProvider.isShowHeadshots,
            keepScreenOn = settingsProvider.isKeepScreenOn,
            disableAutoRotation = settingsProvider.isLockPortrait,
            showOddsList = (settingsProvider.settings.showOdds ?: ChannelSetting.GameListAndScreen).showInGameList,
            scheduleType = settingsProvider.teamScheduleType.name,
            teamFavorites = teamFavorites.getFavoriteTeamIds()
                .joinToString(",", transform = DeviceInfoProviderDeviceInfoLambda(this)),
        ),
    )
}
