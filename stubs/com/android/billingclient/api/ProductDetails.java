// Stand-in for Play Billing's ProductDetails (not served here): a plain record of a product's id
// and display name. It carries no purchase state and cannot mark anyone subscribed.
package com.android.billingclient.api;

public final class ProductDetails {
    private final String productId;
    private final String name;

    public ProductDetails(String productId, String name) {
        this.productId = productId;
        this.name = name;
    }

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }
}
