/*
 * Parsed reply whose single data part is a DataBean of five int counts; data has no setter and
 * stays null when the reply lacks it, so read getData with a null check.
 */
package com.solvovex.lonely.bean;

/**
 * Reply of api/user/statist.
 */
public class UserContentBean extends ResultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int follows;
        private int fans;
        private int likes;
        private int blocks;
        private int visitor;

        public int getFollows() {
            return follows;
        }

        public int getFans() {
            return fans;
        }

        public int getLikes() {
            return likes;
        }

        public int getBlocks() {
            return blocks;
        }

        public int getVisitor() {
            return visitor;
        }
    }
}
