/*
 * Holds the login or register reply: an access token and a user object with an id, names, phone,
 * sex, portrait and a profile flag.
 */
package com.solvovex.lonely.bean;

/**
 * Reply of login and register: token and user.
 */
public class RegisterBean extends ResultBean {
    /**
     * Null if the reply lacks accessToken, so check it before storing or sending it.
     */
    private String accessToken;
    private UserBean user;

    public String getAccessToken() {
        return accessToken;
    }

    public UserBean getUser() {
        return user;
    }

    public static class UserBean {
        private int id;
        private String name;
        private String username;
        private String phone;
        private String sex;
        private String portrait;
        /**
         * A primitive boolean, so a missing profile key reads as false.
         */
        private boolean profile;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUsername() {
            return username;
        }

        public String getPhone() {
            return phone;
        }

        public String getSex() {
            return sex;
        }

        public String getPortrait() {
            return portrait;
        }

        public boolean isProfile() {
            return profile;
        }
    }
}
