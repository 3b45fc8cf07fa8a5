// Stand-in for the Play Billing client (a billing service): only what BillingManager calls.
// It answers unpaid: nothing is owned, and launchBillingFlow starts no purchase by itself. The
// subscription com.subhoggwart has product details with a free-trial offer and a weekly offer.
// completeLaunchedPurchase() is for tests alone: no setting, start or app class calls it.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BillingClient {
  private static final List<ProductDetails> CATALOGUE = Collections.singletonList(
      new ProductDetails("com.subhoggwart", Arrays.asList(
          new ProductDetails.SubscriptionOfferDetails("com.subhoggwart.trial", Arrays.asList(
              new ProductDetails.PricingPhase(0L), new ProductDetails.PricingPhase(4_990_000L))),
          new ProductDetails.SubscriptionOfferDetails("com.subhoggwart.weekly",
              Collections.singletonList(new ProductDetails.PricingPhase(4_990_000L))))));

  private static BillingClient launched;

  private final Handler handler = new Handler(Looper.getMainLooper());
  private final PurchasesUpdatedListener listener;
  private final List<Purchase> owned = new ArrayList<>();
  private BillingFlowParams.ProductDetailsParams flow;
  private boolean ready;

  private BillingClient(PurchasesUpdatedListener listener) {
    this.listener = listener;
  }

  public static Builder newBuilder(Context context) {
    return new Builder();
  }

  public void startConnection(BillingClientStateListener stateListener) {
    ready = true;
    handler.post(() -> stateListener.onBillingSetupFinished(ok()));
  }

  public boolean isReady() {
    return ready;
  }

  public void endConnection() {
    ready = false;
  }

  public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
    List<Purchase> purchases = new ArrayList<>(owned);
    handler.post(() -> responseListener.onQueryPurchasesResponse(ok(), purchases));
  }

  public void queryProductDetailsAsync(QueryProductDetailsParams params,
      ProductDetailsResponseListener responseListener) {
    List<ProductDetails> found = new ArrayList<>();
    for (QueryProductDetailsParams.Product product : params.products) {
      for (ProductDetails details : CATALOGUE) {
        if (details.getProductId().equals(product.productId)) found.add(details);
      }
    }
    handler.post(() -> responseListener.onProductDetailsResponse(ok(), found));
  }

  /** Opens the purchase flow; the purchase stays open until completeLaunchedPurchase. */
  public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
    flow = params.productDetailsParamsList.get(0);
    launched = this;
    return ok();
  }

  public void acknowledgePurchase(AcknowledgePurchaseParams params,
      AcknowledgePurchaseResponseListener responseListener) {
    for (Purchase purchase : owned) {
      if (purchase.getPurchaseToken().equals(params.purchaseToken)) purchase.acknowledge();
    }
    handler.post(() -> responseListener.onAcknowledgePurchaseResponse(ok()));
  }

  /** The offer token of the last purchase flow opened, or null when none was. */
  public static String launchedOfferToken() {
    return launched == null ? null : launched.flow.offerToken;
  }

  /** For tests alone: completes the last purchase flow opened, as a user who pays would. */
  public static void completeLaunchedPurchase() {
    BillingClient client = launched;
    launched = null;
    String productId = client.flow.productDetails.getProductId();
    Purchase purchase = new Purchase(productId, productId + ".token." + client.owned.size());
    client.owned.add(purchase);
    client.listener.onPurchasesUpdated(ok(), Collections.singletonList(purchase));
  }

  private static BillingResult ok() {
    return new BillingResult(BillingResponseCode.OK);
  }

  public static final class BillingResponseCode {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;

    private BillingResponseCode() {
    }
  }

  public static final class Builder {
    private PurchasesUpdatedListener listener;

    public Builder setListener(PurchasesUpdatedListener listener) {
      this.listener = listener;
      return this;
    }

    public Builder enablePendingPurchases() {
      return this;
    }

    public BillingClient build() {
      return new BillingClient(listener);
    }
  }
}
