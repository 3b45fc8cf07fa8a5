// Stand-in for the Play Billing client (a billing service): only what BillingManager calls.
package com.android.billingclient.api;

public final class BillingResult {
  private final int responseCode;

  BillingResult(int responseCode) {
    this.responseCode = responseCode;
  }

  public int getResponseCode() {
    return responseCode;
  }
}
