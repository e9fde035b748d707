package com.solvovex.lonely.bean;

/**
 * Event: download or upload progress.
 */
public class Progress {
    public int where;
    public int progress;
    public boolean isError;
}
