package io.android.xapkextractor.data.billings

import android.content.Context
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import io.android.xapkextractor.AppHarness
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Without Play billing nobody is pro; only a PURCHASED purchase reported OK makes pro. */
@RunWith(RobolectricTestRunner::class)
class BillingTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun purchase(state: Int) = Purchase("""{"productId":"pro","purchaseToken":"token-$state","purchaseState":$state,"acknowledged":true}""", "sig")
    private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()
    private fun pro() = BillingManager.isProUser(context) || BillingManager.isProUserState

    @Test
    fun proOnlyFromAPurchasedPurchase() {
        BillingManager.initialize(context)
        AppHarness.idle(1000)
        assertFalse(pro())
        // A pending purchase (state 4 in Play's JSON), or a purchase in a failed result, leaves the user unpaid.
        BillingManager.onPurchasesUpdated(context, result(BillingResponseCode.OK), listOf(purchase(4)))
        BillingManager.onRestorePurchasesResult(context, result(BillingResponseCode.OK), listOf(purchase(4)))
        BillingManager.onPurchasesUpdated(context, result(BillingResponseCode.USER_CANCELED), listOf(purchase(0)))
        BillingManager.onPurchasesUpdated(context, result(BillingResponseCode.OK), null)
        assertFalse(pro())
        BillingManager.onPurchasesUpdated(context, result(BillingResponseCode.OK), listOf(purchase(4), purchase(0)))
        assertTrue(BillingManager.isProUser(context) && BillingManager.isProUserState)
        // The mark lives in billing_prefs: without it a new start is unpaid again.
        context.getSharedPreferences("billing_prefs", Context.MODE_PRIVATE).edit().clear().commit()
        BillingManager.initialize(context)
        assertFalse(pro())
    }
}
