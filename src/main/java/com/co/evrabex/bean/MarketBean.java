/*
 * Plain data holder for a parsed produce reply: the outer object, a page wrapper with listings and
 * total count, and each listing with carousel images, SKUs and a sales figure. No setters exist,
 * so values come only from the parser that fills these fields.
 */
package com.co.evrabex.bean;

import java.util.List;

/**
 * Reply of "agricultural": one page of farm produce and the number of all matches. Prices live in
 * the SKUs.
 */
public class MarketBean {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;
        private int count;

        public List<DataBean> getData() {
            return data;
        }

        public int getCount() {
            return count;
        }

        public static class DataBean {
            private int id;
            private List<CarouselBean> carousel;
            /**
             * A listing has no price field of its own. Any price shown for it has to be read from
             * these entries, and the list can hold several prices.
             */
            private List<SkusBean> skus;
            private String title;
            /**
             * Sales is an int, while prices stay strings.
             */
            private int sales;
            private boolean isPlatform;

            public int getId() {
                return id;
            }

            public List<CarouselBean> getCarousel() {
                return carousel;
            }

            public List<SkusBean> getSkus() {
                return skus;
            }

            public String getTitle() {
                return title;
            }

            public int getSales() {
                return sales;
            }

            /**
             * True for the platform's own (self-run) listings.
             */
            public boolean isIsPlatform() {
                return isPlatform;
            }

            public static class CarouselBean {
                private String url;

                public String getUrl() {
                    return url;
                }
            }

            public static class SkusBean {
                private String price;

                public String getPrice() {
                    return price;
                }
            }
        }
    }
}
