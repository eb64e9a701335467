// Stand-in for org.commonmark.node.BlockQuote under its R8 name: a new real BlockQuote, wrapped.
package P4

class b_2 : a_2(org.commonmark.node.BlockQuote())
