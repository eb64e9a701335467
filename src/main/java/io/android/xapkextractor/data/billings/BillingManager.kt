package io.android.xapkextractor.data.billings

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

/**
 * Pro status from Google Play Billing. Only a PURCHASED purchase reported by Play marks the user
 * pro; the mark is kept in billing_prefs. Without Play billing nobody is pro.
 */
object BillingManager {
    private const val PREFS = "billing_prefs"
    private const val KEY_PRO = "is_pro_user"
    private const val PRODUCT_PRO = "pro_upgrade"
    private var billingClient: BillingClient? = null

    var isProUserState by mutableStateOf(false)
        private set

    fun isProUser(context: Context): Boolean =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_PRO, false)

    // Connects once and restores earlier purchases through BillingCallbacks.
    fun initialize(context: Context) {
        isProUserState = isProUser(context)
        if (billingClient != null) return
        val callbacks = BillingCallbacks(context.applicationContext)
        val client = BillingClient.newBuilder(context.applicationContext)
            .setListener(callbacks)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
        billingClient = client
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    client.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                        callbacks
                    )
                }
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    // The Play purchase flow for the pro product; its result arrives in onPurchasesUpdated.
    fun launchPurchase(activity: Activity) {
        val client = billingClient ?: return initialize(activity)
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(PRODUCT_PRO).setProductType(BillingClient.ProductType.INAPP).build()
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()) { _, details ->
            val productDetails = details.firstOrNull() ?: return@queryProductDetailsAsync
            val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(
                listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).build())
            ).build()
            activity.runOnUiThread { client.launchBillingFlow(activity, params) }
        }
    }

    // Asks Play for earlier purchases again; the answer goes to onRestorePurchasesResult.
    fun restorePurchases(context: Context) {
        val client = billingClient ?: return initialize(context)
        client.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
            BillingCallbacks(context.applicationContext)
        )
    }

    @JvmStatic
    fun onPurchasesUpdated(context: Context, billingResult: BillingResult, purchases: List<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) handlePurchases(context, purchases)
    }

    @JvmStatic
    fun onRestorePurchasesResult(context: Context, billingResult: BillingResult, purchases: List<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) handlePurchases(context, purchases)
    }

    private fun handlePurchases(context: Context, purchases: List<Purchase>?) {
        val purchased = purchases.orEmpty().filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        if (purchased.isEmpty()) return
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_PRO, true).apply()
        isProUserState = true
        // Play refunds a purchase that is not acknowledged within three days.
        purchased.filter { !it.isAcknowledged }.forEach { purchase ->
            billingClient?.acknowledgePurchase(
                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            ) {}
        }
    }
}
