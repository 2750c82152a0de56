package com.selterex.domain.model.game

import com.selterex.domain.model.game.field.BaseballFieldInfo
import com.squareup.moshi.Json

/**
 * Baseball live status ("bblv"): the common fields plus the field info. Every field defaults to
 * null.
 */
data class LiveStatusBaseball(
    @Json(name = "t") override val time: String? = null,
    @Json(name = "p") override val period: Int? = null,
    @Json(name = "pd") override val periodDisplay: String? = null,
    @Json(name = "f") override val flag: String? = null,
    @Json(name = "s1") override val lastPlay: String? = null,
    @Json(name = "dd") override val delayDescription: String? = null,
    @Json(name = "gh") override val highlight: String? = null,
    @Json(name = "pp") override val powerPlayDescription: String? = null,
    @Json(name = "fi") val fieldInfo: BaseballFieldInfo? = null,
    @Json(name = "lc") val limitedCoverage: Int? = null,
) : LiveStatus {
    /**
     * Only the exact value 1 counts as limited.
     */
    override val hasLimitedCoverage: Boolean get() = limitedCoverage == 1
}
