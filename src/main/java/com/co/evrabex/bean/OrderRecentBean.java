package com.co.evrabex.bean;

import java.util.List;

/**
 * Reply of "order/v1/recent": the latest paid orders, newest first, with no paging wrapper.
 */
public class OrderRecentBean {
    /**
     * The list sits directly under data, unlike the paged replies with their nested data and
     * count.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String orderType;
        private String buyerName;
        private String productName;

        /**
         * landArea, agricultural, orchard or animal.
         */
        public String getOrderType() {
            return orderType;
        }

        /**
         * Name of the buyer, shown as it arrives in the reply.
         */
        public String getBuyerName() {
            return buyerName;
        }

        public String getProductName() {
            return productName;
        }
    }
}
