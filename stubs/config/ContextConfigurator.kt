// Stand-in for config.ContextConfigurator (outside code no registry serves): applies the language
// kept under selected_language in app_settings_prefs, as SettingsSideSheet's switchLanguage writes it.
package config

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object ContextConfigurator {
    @JvmStatic
    fun wrap(context: Context): Context {
        val tag = context.getSharedPreferences("app_settings_prefs", Context.MODE_PRIVATE).getString("selected_language", "")
        if (tag.isNullOrEmpty()) return context
        val locale = Locale.forLanguageTag(tag)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }
}
