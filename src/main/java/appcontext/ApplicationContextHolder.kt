package appcontext

import android.content.Context

/**
 * What the application component is built from: the application context.
 */
interface ApplicationContextHolder {
    val context: Context
}
