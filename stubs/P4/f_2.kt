// Stand-in for org.commonmark.node.Document under its R8 name: a new real Document, wrapped.
package P4

class f_2 : a_2(org.commonmark.node.Document())
