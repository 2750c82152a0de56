/*
 * Models a team read from compact JSON keys, with a default for every constructor parameter so
 * partial objects can still be built. Display names are fixed at construction from leagueId, and
 * equality depends on id alone.
 */
package com.selterex.domain.model.team

import com.selterex.domain.model.alarm.Alarmable
import com.selterex.domain.model.league.League
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Team(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "lid") val leagueId: Int = 0,
    @Json(name = "cid") val conferenceId: Int = 0,
    @Json(name = "did") val divisionId: Int = 0,
    @Json(name = "sn") val shortName: String = "",
    @Json(name = "un") val uniqueName: String = "",
    @Json(name = "n") internal val name: String = "",
    @Json(name = "l") internal val location: String = "",
    @Json(name = "c") val colorHexCode: String = "606060",
    @Json(name = "t") val temporary: Int = 0,
    @Json(name = "tr") var teamRecord: TeamRecord? = null,
) : Alarmable {
  override val alarmId get() = Alarmable.compoundIdFor(this)


  /**
   * Both names are evaluated once when the object is built. When League.isCollege(leagueId) is
   * true, location leads and name follows; otherwise it is the reverse.
   */
  val primaryName: String = if (League.isCollege(leagueId)) location else name
  val secondaryName: String = if (!League.isCollege(leagueId)) location else name

  /**
   * Only the value 1 counts as temporary; 0 and any other number read as false.
   */
  val isTemporary: Boolean
    get() = temporary == 1

  /**
   * Teams are equal when their exact classes match and their ids match, so teams with different
   * names or records still compare equal.
   */
  override fun equals(other: Any?): Boolean {
    return when {
      this === other -> true
      other?.javaClass != Team::class.java -> false
      id == (other as Team).id -> true
      else -> false
    }
  }

  /**
   * Hashes the decimal string of id, which keeps the hash consistent with the id-only equals.
   */
  override fun hashCode(): Int {
    return id.toString().hashCode()
  }
}
