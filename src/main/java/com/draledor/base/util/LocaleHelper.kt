package com.draledor.base.util

import android.content.Context
import java.util.Locale

object LocaleHelper {

    /**
     * Switches the default locale and the context's resources to it; views already inflated keep
     * their text until the screen is recreated.
     */
    @Suppress("DEPRECATION")
    fun setLocale(context: Context, locale: Locale) {
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
