// Stand-in for org.commonmark.node.ThematicBreak under its R8 name: a new real ThematicBreak, wrapped.
package P4

class y_2 : a_2(org.commonmark.node.ThematicBreak())
