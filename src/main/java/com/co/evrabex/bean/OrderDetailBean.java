package com.co.evrabex.bean;

/**
 * An order to pay: its amount with two decimals ("12.50") and its creation time
 * ("yyyy-MM-dd HH:mm:ss").
 */
public class OrderDetailBean {
    private String totalAmount;
    private String createdAt;

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    @Override
    public String toString() {
        // Null fields print as "null", because string concatenation turns null into that text.
        return "OrderDetailBean{totalAmount=" + totalAmount + ", createdAt=" + createdAt + "}";
    }
}
