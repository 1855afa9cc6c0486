/*
 * Plain data holder for a parsed reply: the outer object, a page wrapper with the land listings
 * and total count, and each listing with its carousel images, text description and price. The
 * fields have no setters, so only whatever parses the reply fills them.
 */
package com.co.evrabex.bean;

import java.util.List;

/**
 * Reply of "land": one page of land listings and the number of all matches.
 */
public class LandBean {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;
        /**
         * Counts matches across all pages, so it can exceed the size of the list on this page.
         */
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
            private String title;
            private String desc;
            /**
             * A string as sent, unparsed; convert it before comparing or adding prices.
             */
            private String price;
            private boolean isPlatform;

            public int getId() {
                return id;
            }

            public List<CarouselBean> getCarousel() {
                return carousel;
            }

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }

            public String getPrice() {
                return price;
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
        }
    }
}
