/*
 * Moshi adapter that maps a JSON string to the InjuryPractice entry whose key equals it, giving
 * null when no key matches, and writes an entry back as its key.
 */
package com.selterex.data.serialization.adapter

import com.selterex.domain.model.player.InjuryPractice
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class InjuryPracticeAdapter {

    @FromJson
    fun fromJson(str: String?): InjuryPractice? = InjuryPractice.entries.firstOrNull { it.key == str }

    @ToJson
    fun toJson(result: InjuryPractice?): String? = result?.key
}
