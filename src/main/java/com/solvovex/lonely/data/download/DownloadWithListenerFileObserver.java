/*
 * Receives the saved file from the copy step of a DownloadWithListenerObserver and reports success
 * only to that observer's own listener. Subscription, error and completion events are ignored.
 */
package com.solvovex.lonely.data.download;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.io.File;

/**
 * 处理回调到调用方的Observer
 */
class DownloadWithListenerFileObserver implements Observer<File> {

  final DownloadWithListenerObserver parent;

  DownloadWithListenerFileObserver(DownloadWithListenerObserver parent) {
    this.parent = parent;
  }

  @Override
  public void onSubscribe(@NonNull Disposable d) {

  }

  @Override
  public void onNext(@NonNull File file) {
    // downloadWithListener accepts a null listener. In that case success is reported to nobody,
    // and nothing falls back to the registered listeners.
    if (parent.listener != null) {
      parent.listener.onDownloadSuccess(parent.url, file);
    }
  }//下载成功

  @Override
  public void onError(@NonNull Throwable e) {

  }

  @Override
  public void onComplete() {

  }

}
