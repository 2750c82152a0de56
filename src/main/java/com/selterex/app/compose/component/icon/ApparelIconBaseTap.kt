/*
 * The tap action runs onApparelTap first and only then asks the SafeUriHandler to open apparelUrl.
 */
package com.selterex.app.compose.component.icon

import com.selterex.app.compose.component.SafeUriHandler

internal class ApparelIconBaseTap(
    private val onApparelTap: () -> Unit,
    private val uriHandler: SafeUriHandler,
    private val apparelUrl: String,
) : () -> Unit {
    override fun invoke() {
        onApparelTap()
        uriHandler.openUri(apparelUrl)
    }
}
