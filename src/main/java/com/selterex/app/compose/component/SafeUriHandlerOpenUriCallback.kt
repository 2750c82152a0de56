package com.selterex.app.compose.component

import ed.AdEventCallback

/**
 * Stateless singleton, so one instance serves every caller.
 */
internal object SafeUriHandlerOpenUriCallback : AdEventCallback {
  // Failures while opening a URI are ignored.
  override fun invoke(error: Throwable) {
  }
}
