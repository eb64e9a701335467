// Stand-in for org.commonmark.node.Block under its R8 name: wraps the real block node.
package P4

open class a_2(@JvmField val real: org.commonmark.node.Block)
