// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy (internal) under its R8 name: its MeasurePolicy.
package z

typealias w_2 = androidx.compose.ui.layout.MeasurePolicy
