/*
 * Holds the api/app/report reply, whose pop_up object gives a text, a button label and an Android
 * URL.
 */
package com.solvovex.lonely.bean;

/**
 * Reply of api/app/report.
 */
public class ReportToWebBean extends ResultBean {
    /**
     * Null when the reply has no pop_up object; check it before reading from it.
     */
    private PopUpBean pop_up;

    public PopUpBean getPop_up() {
        return pop_up;
    }

    public static class PopUpBean {
        private String copy_writer;
        private String button_text;
        private String android_url;

        public String getCopy_writer() {
            return copy_writer;
        }

        public String getButton_text() {
            return button_text;
        }

        public String getAndroid_url() {
            return android_url;
        }
    }
}
