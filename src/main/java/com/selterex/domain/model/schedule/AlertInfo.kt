/*
 * Moshi-parsed alert dialog content; shown only if its id is absent from the shown set.
 */
package com.selterex.domain.model.schedule

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AlertInfo(
  val id: String? = null,
  val title: String? = null,
  val msg: String? = null,
  val button: String? = null,
  val buttonUrl: String? = null,
  val cancelButton: Boolean? = false
) {
  fun shouldShow(alertsShown: Set<String>): Boolean {
    // A null id is never contained.
    return !alertsShown.contains(id)
  }
}
