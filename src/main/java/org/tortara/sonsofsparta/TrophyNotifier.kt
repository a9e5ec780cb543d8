package org.tortara.sonsofsparta

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

/** Posts a notification for each trophy unlocked while the game runs. */
object TrophyNotifier {
    const val CHANNEL_ID = "trophies"

    /** Creates the trophies channel; channels exist from API 26 on. */
    fun createChannel(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val channel = NotificationChannel(CHANNEL_ID, "Troféus", NotificationManager.IMPORTANCE_DEFAULT)
        context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
    }

    /** The ids of the trophies unlocked now. */
    fun unlockedIds(context: Context): Set<String> =
        Trophies.load(context).filter { it.unlocked }.mapTo(HashSet()) { it.id }

    /**
     * Notifies every unlocked trophy whose id is not in [known] and returns [known] plus those ids,
     * so a trophy is notified once even when the notification permission is missing.
     */
    fun notifyNew(context: Context, known: Set<String>): Set<String> {
        val fresh = Trophies.load(context).filter { it.unlocked && it.id !in known }
        if (fresh.isEmpty()) return known
        val manager = NotificationManagerCompat.from(context)
        for (trophy in fresh) {
            val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_trophy_notification)
                .setContentTitle(trophy.name.ifBlank { "Troféu ${trophy.id}" })
                .setContentText(Trophies.gradeName(trophy.grade) ?: "Troféu desbloqueado")
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)
                .build()
            try {
                // The id is derived from the trophy id, so each trophy has its own notification.
                manager.notify(("trophy:" + trophy.id).hashCode(), notification)
            } catch (_: SecurityException) {
                // POST_NOTIFICATIONS not granted: nothing is shown.
            }
        }
        return known + fresh.map { it.id }
    }
}
