package org.tortara.sonsofsparta.data

import android.content.Context

/** Settings of the touch controls. */
object ControlPrefs {
    private const val PREFS = "controls"
    private const val KEY_OPACITY = "virtual_button_opacity"

    /** Opacity of the virtual buttons as a fraction, 0.6 until set. */
    fun getVirtualButtonOpacity(context: Context): Float =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getFloat(KEY_OPACITY, 0.6f)

    fun setVirtualButtonOpacity(context: Context, value: Float) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putFloat(KEY_OPACITY, value).apply()
    }
}
