/*
 * Stores a composable lambda that renders only a BlankScreen for team screens.
 */
package com.selterex.app.compose.screen.team

import androidx.compose.runtime.Composable
import com.selterex.app.compose.component.BlankScreen

internal val TeamBlankScreenLambda: @Composable () -> Unit = {
    BlankScreen()
}
