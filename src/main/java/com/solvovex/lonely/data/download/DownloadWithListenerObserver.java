/*
 * Handles the streamed response for a download with a single caller-supplied listener. It
 * announces the start to that listener, copies the body through DownloadManager.downloadFile on an
 * IO thread with the same listener, and passes the file to a DownloadWithListenerFileObserver on
 * the main thread. Every event is skipped when the listener is null.
 */
package com.solvovex.lonely.data.download;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.io.File;

import okhttp3.ResponseBody;

/**
 * 处理调用方Observer
 */
class DownloadWithListenerObserver implements Observer<ResponseBody> {

  final DownloadManager manager;
  final DownloadListener listener;
  final String url;
  final String dir;
  final String fileName;

  DownloadWithListenerObserver(DownloadManager manager,
      DownloadListener listener, String url, String dir, String fileName) {
    this.manager = manager;
    this.listener = listener;
    this.url = url;
    this.dir = dir;
    this.fileName = fileName;
  }

  @Override
  public void onSubscribe(@NonNull Disposable d) {

  }

  @Override
  public void onNext(@NonNull ResponseBody body) {
    try {
      if (listener != null) {
        listener.onDownloadStart(url, body.contentLength());
      }
      // Passing the listener into downloadFile routes progress and copy errors to it alone. A copy
      // failure is rethrown into the emitter and then ignored by the file observer.
      Observable.<File>create(emitter -> {
            File file = manager.downloadFile(url, body, dir, fileName, listener);
            emitter.onNext(file);
          })
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())//在IO线程读取网络的inputStream
          .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new DownloadWithListenerFileObserver(this));
    } catch (Exception e) {
      e.printStackTrace();
      if (listener != null) {
        listener.onDownloadError(url, e.getMessage());
      }
    }
  }//开始下载

  /**
   * Failures of the request itself go only to the supplied listener.
   */
  @Override
  public void onError(@NonNull Throwable e) {
    e.printStackTrace();
    if (listener != null) {
      listener.onDownloadError(url, e.getMessage());
    }
  }

  @Override
  public void onComplete() {

  }

}
