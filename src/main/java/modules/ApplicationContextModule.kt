package modules

import android.content.Context
import appcontext.ApplicationContextHolder

/**
 * Holds the application context for the application component (the bindings that need a Context).
 */
class ApplicationContextModule(override val context: Context) : ApplicationContextHolder
