package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * A runtime permission the calendar widgets need; check and isGranted both ask the system.
 */
class CalendarPermission(val name: String) {

    /**
     * This asks the system on every call, so a grant or revoke shows at once.
     */
    fun isGranted(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED

    /**
     * This is the same as isGranted and does not request the permission.
     */
    fun check(context: Context): Boolean = isGranted(context)

    override fun toString(): String = name

    companion object {
        @JvmField
        val READ_CALENDAR = CalendarPermission(Manifest.permission.READ_CALENDAR)
    }
}
