/*
 * Wraps the Play Billing client for one subscription product and keeps a shared flag saying
 * whether it is bought. Building the manager creates the client, connects, and then queries owned
 * subscriptions. Both that query and the purchase flow feed handlePurchased, which sets the flag
 * and acknowledges each purchase. The registered listener hears the flag only after an
 * acknowledgement succeeds. subscribe either answers at once from the flag or fetches product
 * details, picks the cheapest offer token and launches the purchase screen. Every client call goes
 * through executeServiceRequest, which runs it at once when connected or after a successful
 * connection.
 */
package com.zalrovia.magicmods.application.billing;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.List;

public class BillingManager implements PurchasesUpdatedListener {

    /**
     * Set true only when setup reports OK and false on disconnect; executeServiceRequest reads it
     * to choose between running now and reconnecting first.
     */
    private boolean isServiceConnected = false;
    private final Activity activity;
    private final HashMap<String, ProductDetails> productDetailsMap;
    /**
     * Static, so every BillingManager instance shares one value; any non-OK result or null
     * purchase list resets it to false.
     */
    private static boolean purchased;
    /**
     * Set by subscribe and cleared by destroy; acknowledgePurchase calls it only while it is
     * non-null.
     */
    private SubscribeListener subscribeListener;
    private static final String TAG = "BillingManager";
    private BillingClient billingClient;

    public BillingManager(Activity context) {
        activity = context;
        productDetailsMap = new HashMap<>();
        billingSetup();
    }

    private void billingSetup() {
        billingClient = BillingClient.newBuilder(activity)
                .setListener(this)
                .enablePendingPurchases()
                .build();
        // The query is asynchronous, so isPurchased can still read false right after construction
        // until the callback arrives.
        notifyPurchase();
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult result, List<Purchase> list) {
        // Results of a launched purchase flow come here and take the same path as the startup
        // query.
        handlePurchased(result, list);
    }

    private void queryPurchases() {
        QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                .setProductType(BillingConstants.PRODUCT_TYPE).build();
        billingClient.queryPurchasesAsync(queryPurchasesParams, (billingResult, list) -> {
            handlePurchased(billingResult, list);
        });
    }

    public void notifyPurchase() {
        executeServiceRequest(this::queryPurchases);
    }

    private void queryProductDetails(String productId, ResponseListener responseListener) {
        showInfo("queryProductDetails");
        final QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(buildProductList())
                .build();
        if (billingClient == null) {
            return;
        }
        // Only the first detail whose id equals productId reaches the listener; with no match or
        // an empty list nothing is called, so subscribe launches no flow.
        billingClient.queryProductDetailsAsync(params, (billingResult, productDetails) -> {
            if (!productDetails.isEmpty()) {
                for (ProductDetails detail : productDetails) {
                    if (productId.equals(detail.getProductId())) {
                        responseListener.onResult(detail);
                        return;
                    }

                }
                showInfo("your product not contains to productDetails");
            } else {
                showInfo("onProductDetailsResponse: No products");
            }
        });
    }

    private void handlePurchased(@NonNull BillingResult result, List<Purchase> list) {
        // An OK result with an empty list runs no iterations and leaves the flag as it was, while
        // an OK result with a null list counts as a failure.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            for (Purchase purchase : list) {
                completePurchase(purchase);
            }
        } else {
            // Cleared on every failure, a user cancel included, so a cancelled flow reports not
            // purchased through isPurchased.
            purchased = false;
            if (result.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                // Handle an error caused by a user cancelling the purchase flow.
                showInfo("purchase canceled");
            } else {
                // Handle any other error codes.
                showInfo("purchase error");
            }
        }
    }

    @NonNull
    private ImmutableList<QueryProductDetailsParams.Product> buildProductList() {
        // Only PREMIUM_SUB is requested, so a productId passed to subscribe must equal it or
        // queryProductDetails finds no match.
        return ImmutableList.of(
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(BillingConstants.PREMIUM_SUB)
                        .setProductType(BillingConstants.PRODUCT_TYPE)
                        .build()
        );
    }

    public void subscribe(String productId, SubscribeListener listener) {
        showInfo("on change subscribe product");
        subscribeListener = listener;
        // When the shared flag is already true the listener gets true at once and billing is not
        // contacted.
        if(isPurchased()) {
            showInfo("your product is subscribed");
            listener.onResult(isPurchased());
            return;
        }
        executeServiceRequest(() -> queryProductDetails(productId, productDetails -> {
            // Gives an empty string when the product has no subscription offers.
            String offerToken = leastPricedOfferToken(productDetails.getSubscriptionOfferDetails());
            ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = ImmutableList.of(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                            // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                            .setProductDetails(productDetails)
                            // to get an offer token, call ProductDetails.getSubscriptionOfferDetails()
                            // for a list of offers that are available to the user
                            .setOfferToken(offerToken)
                            .build()
            );
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build();
            if (billingClient != null) {
                // The outcome of the flow arrives later through onPurchasesUpdated, not here.
                billingClient.launchBillingFlow(activity, billingFlowParams);
            }
        }));
    }

    private void completePurchase(Purchase purchase) {
        // Each purchase overwrites the flag, so with several purchases the last one in the list
        // decides; any state other than PURCHASED sets false.
        purchased = purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED;
        // Acknowledgement is requested for every purchase in the list, whatever its state.
        acknowledgePurchase(purchase);
    }

    private void acknowledgePurchase(Purchase purchase) {
        AcknowledgePurchaseParams acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
        billingClient.acknowledgePurchase(acknowledgePurchaseParams, billingResult -> {
           // The value sent is the static flag at callback time, which a later purchase in the
           // same list may already have changed.
           if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && subscribeListener != null) {
               subscribeListener.onResult(purchased);
           }
        });
    }

    public boolean isPurchased() {
        return purchased;
    }

    public interface SubscribeListener {
        void onResult(boolean isSubscribed);
    }

    /**
     * Only an OK setup runs the callback; on any other code the runnable is dropped and
     * isServiceConnected stays false.
     */
    private void startServiceConnection(final Runnable executeOnSuccess) {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    isServiceConnected = true;
                    if (executeOnSuccess != null) {
                        executeOnSuccess.run();
                    }
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                isServiceConnected = false;
            }
        });
    }

    /**
     * Example: the first subscribe call after a disconnect starts a connection, and the details
     * query runs only inside onBillingSetupFinished with an OK code.
     */
    private void executeServiceRequest(Runnable runnable) {
        if (isServiceConnected) {
            runnable.run();
        } else {
            // If billing service was disconnected, we try to reconnect 1 time.
            startServiceConnection(runnable);
        }
    }

    private String leastPricedOfferToken(
            List<ProductDetails.SubscriptionOfferDetails> offerDetails) {
        // Example: offer A has phases of 0 and 4990000 micros and offer B one phase of 3990000;
        // each phase is compared on its own, so A's 0-micro phase wins and A's token is returned.
        String offerToken = "";
        long leastPricedOffer = Long.MAX_VALUE;

        if (offerDetails == null || offerDetails.isEmpty()) {
            return offerToken;
        }

        for (ProductDetails.SubscriptionOfferDetails offerDetail : offerDetails) {
            ProductDetails.PricingPhases pricingPhases = offerDetail.getPricingPhases();

            for (ProductDetails.PricingPhase price : pricingPhases.getPricingPhaseList()) {
                if (price.getPriceAmountMicros() < leastPricedOffer) {
                    leastPricedOffer = price.getPriceAmountMicros();
                    offerToken = offerDetail.getOfferToken();
                }
            }
        }
        return offerToken;
    }

    public interface ResponseListener {
        void onResult(ProductDetails productDetails);
    }

    /**
     * The client is ended and dropped only when it reports ready; otherwise it is kept, and only
     * the listener is cleared.
     */
    public void destroy() {
        subscribeListener = null;
        if (billingClient != null && billingClient.isReady()) {
            billingClient.endConnection();
            billingClient = null;
        }
    }

    /**
     * Messages passed here are discarded.
     */
    private void showInfo(String message) {
    }
}
