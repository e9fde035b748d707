/*
 * Receives the saved file from the copy step that a DownloadObserver starts, and reports success
 * to every registered listener through that observer's manager. Subscription, error and completion
 * events are ignored, because downloadFile has already broadcast its own errors before rethrowing.
 */
package com.solvovex.lonely.data.download;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.io.File;

class DownloadFileObserver implements Observer<File> {

  final DownloadObserver parent;

  DownloadFileObserver(DownloadObserver parent) {
    this.parent = parent;
  }

  @Override
  public void onSubscribe(@NonNull Disposable d) {

  }

  @Override
  public void onNext(@NonNull File file) {
    parent.manager.notifySuccess(parent.url, file);
  }//下载成功

  @Override
  public void onError(@NonNull Throwable e) {

  }

  @Override
  public void onComplete() {

  }

}
