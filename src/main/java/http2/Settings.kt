/*
 * Holds up to ten integer settings indexed by id. A bitmask records which ids have been set, so
 * the getters can fall back to defaults for absent ones. merge overlays another instance's set
 * values onto this one.
 */
package http2

internal class Settings {
    /**
     * Bit n is on once id n has been stored; size() counts these bits.
     */
    private var presentFlags: Int = 0
    private val values: IntArray = IntArray(10)

    internal operator fun get(id: Int): Int = values[id]

    internal fun getHeaderTableSize(): Int {
        return if ((presentFlags and (1 shl 1)) != 0) {
            values[1]
        } else {
            -1
        }
    }

    internal fun getInitialWindowSize(): Int {
        return if ((presentFlags and (1 shl 7)) != 0) {
            values[7]
        } else {
            // 65535 is the initial flow-control window size that HTTP/2 defines.
            65535
        }
    }

    internal fun getMaxConcurrentStreams(): Int {
        return if ((presentFlags and (1 shl 4)) != 0) {
            values[4]
        } else {
            Int.MAX_VALUE
        }
    }

    internal fun getMaxFrameSize(defaultValue: Int): Int {
        return if ((presentFlags and (1 shl 5)) != 0) {
            values[5]
        } else {
            defaultValue
        }
    }

    internal fun isSet(id: Int): Boolean = (presentFlags and (1 shl id)) != 0

    fun merge(other: Settings) {
        // Only ids set in other overwrite values here; ids unset there keep this instance's
        // values.
        for (i in 0 until 10) {
            if (other.isSet(i)) {
                set(i, other[i])
            }
        }
    }

    operator fun set(id: Int, value: Int): Settings {
        // Out-of-range ids are ignored, and this is returned unchanged.
        if (id < 0 || id >= values.size) return this

        presentFlags = presentFlags or (1 shl id)
        values[id] = value
        return this
    }

    fun size(): Int = Integer.bitCount(presentFlags)

    companion object
}
