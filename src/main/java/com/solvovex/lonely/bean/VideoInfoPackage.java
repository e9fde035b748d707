package com.solvovex.lonely.bean;

/**
 * A media file to upload; webUrl is set once it is uploaded.
 */
public class VideoInfoPackage {
    public int type;
    public String path;
    public String coverPath;
    public long duration;
    public String webUrl;

    public VideoInfoPackage(int type, String path, String coverPath, long duration) {
        this.type = type;
        this.path = path;
        this.coverPath = coverPath;
        this.duration = duration;
    }
}
