/*
 * Adapts the two Play Billing listener interfaces to static BillingManager handlers. Purchase
 * updates go to onPurchasesUpdated, and purchase-query responses go to onRestorePurchasesResult.
 * Each call also receives the Context captured at construction.
 */
package io.android.xapkextractor.data.billings;

import android.content.Context;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public final class BillingCallbacks implements PurchasesResponseListener, PurchasesUpdatedListener {
    /**
     * Kept only so it can be passed to each BillingManager call; the class holds no other state.
     */
    public final Context context;

    public BillingCallbacks(Context context) {
        this.context = context;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        BillingManager.onPurchasesUpdated(context, billingResult, list);
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        BillingManager.onRestorePurchasesResult(context, billingResult, list);
    }
}
