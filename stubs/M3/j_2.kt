// Stand-in for kotlin.Result.Failure (internal) under its R8 name: holds the exception in h.
package M3

class j_2(@JvmField val h: Throwable) : java.io.Serializable
