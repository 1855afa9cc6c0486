/*
 * Plain data holder for the login and profile replies: a code, then a data object carrying the
 * access token, the user record and a type. Only the user record and its avatar implement
 * Serializable; the outer objects do not.
 */
package com.co.evrabex.bean;

import java.io.Serializable;

/**
 * Reply of login (token and user) and of profile (user type).
 */
public class UserBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String access_token;
        private UserBeanX user;
        /**
         * This type is separate from the user record's own type field below; the two are read
         * independently.
         */
        private int type;

        public String getAccess_token() {
            return access_token;
        }

        public UserBeanX getUser() {
            return user;
        }

        /**
         * 1 for a shop owner (My shows the shop rows), else 0.
         */
        public int getType() {
            return type;
        }

        /**
         * Serializable because it is stored as "userInfo".
         */
        public static class UserBeanX implements Serializable {
            /**
             * A fixed version id lets a stored user record still be read back after compatible
             * changes to the class.
             */
            private static final long serialVersionUID = 1L;
            private int id;
            private int type;
            private String name;
            private String mobile;
            private AvatarBean avatar;

            public int getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public AvatarBean getAvatar() {
                return avatar;
            }

            /**
             * Must be Serializable too, because serializing the user record also writes its avatar
             * field; otherwise writing throws NotSerializableException.
             */
            public static class AvatarBean implements Serializable {
                private static final long serialVersionUID = 1L;
                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
