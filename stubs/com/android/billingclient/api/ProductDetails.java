// Stand-in for the Play Billing client (a billing service): only what BillingManager calls.
package com.android.billingclient.api;

import java.util.List;

public final class ProductDetails {
  private final String productId;
  private final List<SubscriptionOfferDetails> offers;

  ProductDetails(String productId, List<SubscriptionOfferDetails> offers) {
    this.productId = productId;
    this.offers = offers;
  }

  public String getProductId() {
    return productId;
  }

  public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
    return offers;
  }

  public static final class SubscriptionOfferDetails {
    private final String offerToken;
    private final PricingPhases pricingPhases;

    SubscriptionOfferDetails(String offerToken, List<PricingPhase> phases) {
      this.offerToken = offerToken;
      this.pricingPhases = new PricingPhases(phases);
    }

    public String getOfferToken() {
      return offerToken;
    }

    public PricingPhases getPricingPhases() {
      return pricingPhases;
    }
  }

  public static final class PricingPhases {
    private final List<PricingPhase> phases;

    PricingPhases(List<PricingPhase> phases) {
      this.phases = phases;
    }

    public List<PricingPhase> getPricingPhaseList() {
      return phases;
    }
  }

  public static final class PricingPhase {
    private final long priceAmountMicros;

    PricingPhase(long priceAmountMicros) {
      this.priceAmountMicros = priceAmountMicros;
    }

    public long getPriceAmountMicros() {
      return priceAmountMicros;
    }
  }
}
