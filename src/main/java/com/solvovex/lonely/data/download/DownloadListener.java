/*
 * Callback contract for download events keyed by URL: start with the total size, progress with
 * sizes and a percent, success with the saved file, or failure with a message.
 */
package com.solvovex.lonely.data.download;

import java.io.File;

public interface DownloadListener {
  void onDownloadStart(String url, long totalSize);

  void onDownloadProgress(String url, long totalSize, long currentSize, int percent);

  void onDownloadSuccess(String url, File file);

  void onDownloadError(String url, String errorMessage);
}
