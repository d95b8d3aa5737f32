/*
 * Holds a subscription product's billing details and its price text.
 */
package com.cyvilix.pdf.bookreader.billing

import com.android.billingclient.api.ProductDetails

data class SubscriptionItem(
    val productDetails: ProductDetails,
    val price: String
)
