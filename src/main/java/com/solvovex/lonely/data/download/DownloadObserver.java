/*
 * Handles the streamed response for a broadcast download. It first announces the start with the
 * body's content length to all registered listeners. It then copies the body to disk on an IO
 * thread through DownloadManager.downloadFile, and hands the resulting file to a
 * DownloadFileObserver on the main thread. Request failures are broadcast as errors.
 */
package com.solvovex.lonely.data.download;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.io.File;

import okhttp3.ResponseBody;

/**
 * The url, directory and file name are kept so the file observer and error reports can refer back
 * to this download.
 */
class DownloadObserver implements Observer<ResponseBody> {

  final DownloadManager manager;
  final String url;
  final String dir;
  final String fileName;

  DownloadObserver(
      DownloadManager manager,
      String url,
      String dir,
      String fileName) {
    this.manager = manager;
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
      manager.notifyStart(url, body.contentLength());
      Observable
          .<File>create(emitter -> {
            File file = manager.downloadFile(url, body, dir, fileName, null);
            emitter.onNext(file);
          })
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())//在IO线程读取网络的inputStream
          .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new DownloadFileObserver(this));
    } catch (Exception e) {
      e.printStackTrace();
      manager.notifyError(url, e.getMessage());//下载出错了
    }
  }//开始下载

  /**
   * Request-level failures are broadcast with the throwable's message, for example an error HTTP
   * status surfaced by Retrofit's RxJava adapter.
   */
  @Override
  public void onError(@NonNull Throwable e) {
    e.printStackTrace();
    manager.notifyError(url, e.getMessage());
  }

  @Override
  public void onComplete() {

  }

}
