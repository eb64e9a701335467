// Stand-in for kotlin.KotlinNothingValueException (final, not reachable by name) under its R8 name.
package A3

class a_2 : RuntimeException()
