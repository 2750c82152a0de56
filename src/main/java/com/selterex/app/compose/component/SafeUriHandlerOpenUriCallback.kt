package com.selterex.app.compose.component

/**
 * Stateless singleton, so one instance serves every caller.
 */
internal object SafeUriHandlerOpenUriCallback : (Throwable) -> Unit {
  // Failures while opening a URI are ignored.
  override fun invoke(error: Throwable) {
  }
}
