/*
 * Reports progress as a count out of total, plus a flag for completion.
 */
package com.solvovex.lonely.base;

public interface ProgressCallback {

    void onProgress(long progress, long total, boolean done);
}
