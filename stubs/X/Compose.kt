// Part of the Compose runtime stand-ins: runs real composables in the composition that a compiled-form caller
// hands in (its X.m_2), and turns compiled-form lambdas (Function2<m_2, Int, Unit>, Function3<scope, m_2, Int, Unit>)
// into real composable lambdas and back.
@file:Suppress("UNCHECKED_CAST")

package X

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/** Runs [block] as a real composable in this composer's composition. */
fun m_2.compose(block: @Composable () -> Unit) = (block as Any as Function2<Composer, Int, Unit>).invoke(real, 0)

/** Runs [block] as a real composable in this composer's composition and returns its value. */
fun <T> m_2.read(block: @Composable () -> T): T = (block as Any as Function2<Composer, Int, T>).invoke(real, 0)

/** A compiled-form lambda without receiver as a real composable lambda. */
fun ui(f: Any?): (@Composable () -> Unit)? =
    (f as Function2<m_2, Int, Unit>?)?.let { { it.invoke(r_2(currentComposer), 0) } }

/** A compiled-form lambda with a scope receiver as a real composable lambda; [scope] wraps the real scope. */
fun <S> ui(f: Any?, scope: (S) -> Any?): (@Composable S.() -> Unit)? =
    (f as Function3<Any?, m_2, Int, Unit>?)?.let { { it.invoke(scope(this), r_2(currentComposer), 0) } }

/** A real composable lambda as a compiled-form lambda. */
fun compiled(block: @Composable () -> Unit): Function2<m_2, Int, Unit> =
    { c, changed -> (block as Any as Function2<Composer, Int, Unit>).invoke(c.real, changed) }
