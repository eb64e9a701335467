// Stand-in for org.commonmark.node.Text under its R8 name: wraps the real text node.
package P4

class x_2(@JvmField val real: org.commonmark.node.Text)
