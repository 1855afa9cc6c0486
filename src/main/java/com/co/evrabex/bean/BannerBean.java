package com.co.evrabex.bean;

import java.util.List;

/**
 * Reply of "advertisement": one page of banners and the number of all matches.
 */
public class BannerBean {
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

        /**
         * One banner: its image, the absolute address it opens and the page title.
         */
        public static class DataBean {
            /**
             * Address of the image shown in the banner.
             */
            private String imageUrl;
            private String link;
            private String name;

            public String getImageUrl() {
                return imageUrl;
            }

            public String getLink() {
                return link;
            }

            public String getName() {
                return name;
            }
        }
    }
}
