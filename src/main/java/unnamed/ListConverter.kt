/*
 * Copies an array into a new read-only List that Java can call statically.
 */
package unnamed

object ListConverter {
    @JvmStatic
    fun <T> fromArray(array: Array<T>): List<T> = array.toList()
}
