// Stand-in for the Play Billing client (a billing service): only what BillingManager calls.
package com.android.billingclient.api;

public final class Purchase {
  private final String productId;
  private final String purchaseToken;
  private boolean acknowledged;

  Purchase(String productId, String purchaseToken) {
    this.productId = productId;
    this.purchaseToken = purchaseToken;
  }

  public int getPurchaseState() {
    return PurchaseState.PURCHASED;
  }

  public String getPurchaseToken() {
    return purchaseToken;
  }

  public String getProductId() {
    return productId;
  }

  public boolean isAcknowledged() {
    return acknowledged;
  }

  void acknowledge() {
    acknowledged = true;
  }

  public static final class PurchaseState {
    public static final int PURCHASED = 1;

    private PurchaseState() {
    }
  }
}
