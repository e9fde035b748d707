package com.solvovex.lonely.data.download;

import g.a.d0;
import g.a.n0.f_2;
import g.a.o0.c_2;

import java.io.File;

/**
 * 处理回调到调用方的Observer
 */
class DownloadWithListenerFileObserver implements d0<File> {

  final DownloadWithListenerObserver parent;

  DownloadWithListenerFileObserver(DownloadWithListenerObserver parent) {
    this.parent = parent;
  }

  @Override
  public void onSubscribe(@f_2 c_2 d) {

  }

  @Override
  public void onNext(@f_2 File file) {
    if (parent.listener != null) {
      parent.listener.onDownloadSuccess(parent.url, file);
    }
  }//下载成功

  @Override
  public void onError(@f_2 Throwable e) {

  }

  @Override
  public void onComplete() {

  }

}
