// Stand-in for the Play Billing client (a billing service): only what BillingManager calls.
package com.android.billingclient.api;

public interface BillingClientStateListener {
  void onBillingSetupFinished(BillingResult billingResult);

  void onBillingServiceDisconnected();
}
