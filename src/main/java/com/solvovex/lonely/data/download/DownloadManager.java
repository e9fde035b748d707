/*
 * Streams HTTP response bodies to disk and fans out start, progress, success and error events to
 * download listeners. download and downloadWithListener send the request through DownloadApi and
 * hand the body to an observer. That observer signals the start and then runs downloadFile on an
 * IO thread. downloadFile copies into a temporary file, renames it into place, and reports
 * progress and errors to the listener passed in, or to every registered listener when that
 * argument is null. The single shared instance owns the registered listener list.
 */
package com.solvovex.lonely.data.download;

import com.solvovex.lonely.api.ApiClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.ResponseBody;

public class DownloadManager {
  private static DownloadManager instance;
  /**
   * A copy-on-write list, so the notify loops iterate over a snapshot while another thread adds or
   * removes listeners.
   */
  private final List<DownloadListener> listeners;

  private DownloadManager() {
    listeners = new CopyOnWriteArrayList<>();
  }

  /**
   * Divides as float, rounds to two decimals half-up, scales by 100 and truncates: 1234 of 5000 is
   * 0.2468, which becomes 0.25 and then 25. A total of -1, meaning unknown length, gives a
   * negative percent. A total of 0 gives infinity or NaN, and the BigDecimal constructor throws
   * NumberFormatException.
   */
  private int calculatePercent(long current, long total) {
    return (int) (new BigDecimal(current / (float) total)
        .setScale(2, BigDecimal.ROUND_HALF_UP)
        .floatValue() * 100.0F);
  }

  /**
   * Lazily creates the single manager. The method-level lock already serialises callers, so the
   * inner block only repeats the null check under a second lock.
   */
  public static synchronized DownloadManager getInstance() {
    if (instance == null) {
      synchronized (DownloadManager.class) {
        if (instance == null) {
          instance = new DownloadManager();
        }
      }
    }
    return instance;
  }

  final void notifyError(String url, String message) {
    //通知错误
    for (DownloadListener listener : listeners) {
      listener.onDownloadError(url, message);
    }
  }

  final void notifySuccess(String url, File destination) {
    //通知成功
    for (DownloadListener listener : listeners) {
      listener.onDownloadSuccess(url, destination);
    }
  }

  private void notifyProgress(String url, long size, long total, int percent) {
    //通知进度
    for (DownloadListener listener : listeners) {
      listener.onDownloadProgress(url, size, total, percent);
    }
  }

  final void notifyStart(String url, long contentLength) {
    //通知开始
    for (DownloadListener listener : listeners) {
      listener.onDownloadStart(url, contentLength);
    }
  }


  /**
   * Copies the body in 4096-byte chunks and returns the final file. Any exception, including a
   * failed rename, is reported once to the chosen listener or listeners and then rethrown to the
   * caller. The finally block closes both streams on every path.
   */
  final File downloadFile(
      String url,
      ResponseBody body,
      String destinationPath,
      String destinationName,
      DownloadListener listener) throws Exception {
    File target = new File(destinationPath, destinationName);

    InputStream stream = null;
    FileOutputStream outputStream = null;
    try {
      // Writing to a "_tmp" sibling first means the target name only appears once the whole body
      // has been copied and renamed.
      File temp = new File(destinationPath, destinationName + "_tmp");
      stream = body.byteStream();
      outputStream = new FileOutputStream(temp);
      byte[] buffer = new byte[4096];
      int length;
      int downloadLength = 0;
      // OkHttp reports -1 here when the response carries no length, which then feeds negative
      // percents to the progress callbacks.
      long total = body.contentLength();
      while ((length = stream.read(buffer)) != -1) {
        outputStream.write(buffer, 0, length);
        downloadLength += length;
        // A listener passed in by the caller receives progress exclusively. Otherwise progress is
        // broadcast to every registered listener.
        if (listener != null) {
          listener.onDownloadProgress(url, total, downloadLength, calculatePercent(downloadLength, total));//计算下载进度百分比
        } else {
          notifyProgress(url, total, downloadLength, calculatePercent(downloadLength, total));//计算下载进度百分比
        }
      }

      outputStream.flush();
      // If the rename fails, the temporary file is removed and the failure is reported as an error.
      boolean isSuccess = temp.renameTo(target);
      if (!isSuccess) {
        temp.delete();
        throw new Exception("rename fail");
      }
      return target;
    } catch (Exception e) {
      e.printStackTrace();
      if (listener != null) {
        listener.onDownloadError(url, e.getMessage());//下载出错了
      } else {
        notifyError(url, e.getMessage());//下载出错了
      }
      // Rethrowing lets the Observable.create emitter in the calling observer route the failure to
      // its onError.
      throw e;
    } finally {
      if (stream != null) {
        stream.close();
      }
      if (outputStream != null) {
        outputStream.close();
      }
    }
  }


  /**
   * Null and duplicate listeners are ignored, so each listener is notified at most once per event.
   */
  public void addListener(DownloadListener listener) {
    if (listener != null && !listeners.contains(listener)) {
      listeners.add(listener);
    }
  }


  /**
   * This also detaches SoundManager, which registers itself only once, in its constructor.
   */
  public void clearListeners() {
    listeners.clear();
  }


  /**
   * Results go to all registered listeners through DownloadObserver. The body arrives on the main
   * thread, and DownloadObserver moves the file copy back onto an IO thread.
   */
  public void download(String url, String directory, String fileName) {
    final DownloadApi apiTask = ApiClient.getInstance().createService(DownloadApi.class);
    apiTask
        .downloadStream(url)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())//在IO线程读取网络的inputStream
        .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())//回调onNext方法执行在主线程
        .subscribe(new DownloadObserver(this, url, directory, fileName));
  }


  /**
   * Same request path as download, but events reach only the given listener and nothing is
   * broadcast.
   */
  public void downloadWithListener(String url, String directory, String fileName,
      DownloadListener listener) {
    final DownloadApi apiTask = ApiClient.getInstance().createService(DownloadApi.class);
    apiTask
        .downloadStream(url)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())//在IO线程读取网络的inputStream
        .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new DownloadWithListenerObserver(this, listener, url, directory, fileName));
  }


  /**
   * Null and unregistered listeners are ignored.
   */
  public void removeListener(DownloadListener listener) {
    if (listener != null && listeners.contains(listener)) {
      listeners.remove(listener);
    }
  }

}
