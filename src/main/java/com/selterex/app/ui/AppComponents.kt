package com.selterex.app.ui

import android.content.Context
import com.selterex.app.AppComponentImpl
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The application component that the View screens' custom views take their injected fields from
 * (a view has no component of its own).
 */
val Context.appComponent: AppComponentImpl
    get() = (applicationContext as GeneratedComponentManager<*>).generatedComponent() as AppComponentImpl
