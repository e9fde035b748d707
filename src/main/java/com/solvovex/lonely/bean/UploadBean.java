/*
 * Result of the upload endpoint, adding a src string to ResultBean's fields. It also holds string
 * constants that name file kinds (File_*) and picture categories (Pic_*).
 */
package com.solvovex.lonely.bean;

public class UploadBean extends ResultBean {
    public static final String URL = "api/file/upload";

    public static final String File_video = "video";
    public static final String File_file = "file";
    public static final String File_pic = "pic";

    public static final String Pic_portrait = "portrait";
    public static final String Pic_report = "report";
    public static final String Pic_thread = "thread";
    public static final String Pic_topic = "topic";
    public static final String Pic_chat = "chat";


    private String src;

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    /**
     * Prints src in quotes, for example UploadBean{src='null'} while src is unset.
     */
    @Override
    public String toString() {
        return "UploadBean{" +
                "src='" + src + '\'' +
                '}';
    }
}
