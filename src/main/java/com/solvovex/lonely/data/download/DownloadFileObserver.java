package com.solvovex.lonely.data.download;

import g.a.d0;
import g.a.n0.f_2;
import g.a.o0.c_2;

import java.io.File;

/**
 * Broadcasts the finished file for the parent's URL to every registered listener. Failures are
 * reported inside downloadFile instead.
 */
class DownloadFileObserver implements d0<File> {

  final DownloadObserver parent;

  DownloadFileObserver(DownloadObserver parent) {
    this.parent = parent;
  }

  @Override
  public void onSubscribe(@f_2 c_2 d) {

  }

  @Override
  public void onNext(@f_2 File file) {
    parent.manager.notifySuccess(parent.url, file);
  }//下载成功

  @Override
  public void onError(@f_2 Throwable e) {

  }

  @Override
  public void onComplete() {

  }

}
