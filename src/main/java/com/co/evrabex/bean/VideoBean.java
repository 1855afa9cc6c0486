package com.co.evrabex.bean;

import java.util.List;

/**
 * Reply of "video": one page of product videos and the number of all matches.
 */
public class VideoBean {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;
        /**
         * Total matches across all pages, not the size of this page's list.
         */
        private int count;

        public List<DataBean> getData() {
            return data;
        }

        public int getCount() {
            return count;
        }

        public static class DataBean {
            /**
             * Address of the video itself; poster holds the still image shown for it.
             */
            private MediaBean media;
            private PosterBean poster;
            private String productType;
            /**
             * Read through productType: for every type except Orchard, the fields shown come from
             * the land, animal or agricultural child.
             */
            private ProductBean product;

            public MediaBean getMedia() {
                return media;
            }

            public PosterBean getPoster() {
                return poster;
            }

            /**
             * Land, Animal, Orchard or Agricultural: tells which part of the product to show.
             */
            public String getProductType() {
                return productType;
            }

            public ProductBean getProduct() {
                return product;
            }

            public static class MediaBean {
                private String url;

                public String getUrl() {
                    return url;
                }
            }

            public static class PosterBean {
                private String url;

                public String getUrl() {
                    return url;
                }
            }

            /**
             * The product itself (an orchard) or, by type, its land, animal or agricultural part.
             */
            public static class ProductBean {
                private int id;
                private String title;
                private String desc;
                /**
                 * Text as sent, or null when the reply gives no price.
                 */
                private String price;
                /** By type, the land, animal or agricultural part: the same fields, agricultural without a price. */
                private ProductBean land;
                private ProductBean animal;
                private ProductBean agricultural;

                public int getId() {
                    return id;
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

                public ProductBean getLand() {
                    return land;
                }

                public ProductBean getAnimal() {
                    return animal;
                }

                public ProductBean getAgricultural() {
                    return agricultural;
                }
            }
        }
    }
}
