/*
 * Plain data holder for an order's pay parameters: one data object whose fields are all strings,
 * kept exactly as the reply sends them. There are no setters, so only the parser fills them.
 */
package com.co.evrabex.bean;

/**
 * Pay parameters of an order: the WeChat request fields, or the Alipay order string.
 */
public class PlayInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The fields from appId to sign form the WeChat request; pass them on unchanged, since
         * sign is computed over the other values.
         */
        private String appId;
        private String partnerId;
        private String prepayid;
        private String packageValue;
        private String nonceStr;
        private String timeStamp;
        private String sign;
        private String orderString;

        public String getAppId() {
            return appId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getSign() {
            return sign;
        }

        public String getOrderString() {
            return orderString;
        }
    }
}
