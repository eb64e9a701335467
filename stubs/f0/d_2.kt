// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under its R8 name: rememberComposableLambda.
// Compiled-form lambdas are turned into real composable lambdas where a stand-in hands them to a real composable
// (X.ui), so the block itself is kept.
package f0

object d_2 {
    @JvmStatic fun <T> d(key: Int, block: T, composer: X.m_2): T = block
}
