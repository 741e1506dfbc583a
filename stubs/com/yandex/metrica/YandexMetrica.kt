// Stand-in for Yandex Metrica's SDK, whose service can't be reached here: it does nothing.
package com.yandex.metrica

import android.app.Application
import android.content.Context

class YandexMetricaConfig {
    class Builder {
        fun build() = YandexMetricaConfig()
    }

    companion object {
        fun newConfigBuilder(apiKey: String) = Builder()
    }
}

object YandexMetrica {
    /**
     * A no-op here; the real call starts analytics.
     */
    fun activate(context: Context, config: YandexMetricaConfig) {}

    fun enableActivityAutoTracking(application: Application) {}
}
