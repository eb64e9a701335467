// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy (internal) under its R8 name: its MeasurePolicy.
package z

typealias m0_2 = androidx.compose.ui.layout.MeasurePolicy
