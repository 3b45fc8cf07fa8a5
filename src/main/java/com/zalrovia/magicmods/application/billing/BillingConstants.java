/*
 * Holds the subscription product type and product ids that the billing code queries.
 */
package com.zalrovia.magicmods.application.billing;

public class BillingConstants {

    public static final String PRODUCT_TYPE = "subs";

    public static final String BASIC_SUB = "com.subhoggwart";

    public static final String PREMIUM_SUB = "com.subhoggwart";
}
