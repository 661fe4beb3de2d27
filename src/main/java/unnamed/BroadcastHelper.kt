/*
 * Keeps one BroadcastReceiver per callback in a map, registered against the application context
 * from AppContextHolder, so receivers outlive any single screen and that context must be set
 * first. Registration and removal are synchronized on the shared instance, and the companion's
 * functions forward to it.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * Hands system broadcasts (date changes) to the widgets that registered for them. One receiver
 * is registered with the app context per callback; unregister removes it again.
 */
class BroadcastHelper private constructor() {

    fun interface Callback {
        fun call(context: Context, intent: Intent)
    }

    fun interface BroadcastCall : Callback
    fun interface ReceiverCallback : Callback
    fun interface Receiver : Callback
    fun interface BroadcastCallback : Callback

    private val receivers = HashMap<Callback, BroadcastReceiver>()

    @Synchronized
    fun register(filter: IntentFilter, callback: Callback) {
        // Registering the same callback again does nothing, even with a different filter, so a
        // callback gets each broadcast only once.
        if (receivers.containsKey(callback)) {
            return
        }
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                callback.call(context, intent)
            }
        }
        receivers[callback] = receiver
        AppContextHolder.get().registerReceiver(receiver, filter)
    }

    @Synchronized
    fun unregister(callback: Callback) {
        // An unknown callback returns quietly here instead of reaching unregisterReceiver, which
        // throws for a receiver it does not hold.
        val receiver = receivers.remove(callback) ?: return
        AppContextHolder.get().unregisterReceiver(receiver)
    }

    companion object {
        @JvmStatic
        val instance = BroadcastHelper()
        @JvmStatic
        val hub get() = instance
        @JvmStatic
        val manager get() = instance

        fun register(filter: IntentFilter, callback: Callback) = instance.register(filter, callback)

        fun unregister(callback: Callback) = instance.unregister(callback)
    }
}
