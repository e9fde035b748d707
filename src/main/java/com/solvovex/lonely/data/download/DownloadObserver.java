package com.solvovex.lonely.data.download;

import g.a.d0;
import g.a.n0.f_2;
import g.a.o0.c_2;
import g.a.x;

import java.io.File;

import l.g0;

/**
 * Handles the response body for download(). Every event it produces is broadcast.
 */
class DownloadObserver implements d0<g0> {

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
  public void onSubscribe(@f_2 c_2 d) {

  }

  @Override
  public void onNext(@f_2 g0 body) {
    try {
      // Start is announced before any bytes are read. The file is then written in a separate
      // stream with a null listener, so downloadFile broadcasts progress and errors.
      manager.notifyStart(url, body.contentLength());
      x
          .S0(emitter -> {
            File file = manager.downloadFile(url, body, dir, fileName, null);
            emitter.onNext(file);
          })
          .g5(g.a.y0.a.c())//在IO线程读取网络的inputStream
          .A6(g.a.y0.a.c())
          .y3(g.a.m0.e.a.b())
          .subscribe(new DownloadFileObserver(this));
    } catch (Exception e) {
      e.printStackTrace();
      manager.notifyError(url, e.getMessage());//下载出错了
    }
  }//开始下载

  /**
   * The request failed before a body arrived.
   */
  @Override
  public void onError(@f_2 Throwable e) {
    e.printStackTrace();
    manager.notifyError(url, e.getMessage());
  }

  @Override
  public void onComplete() {

  }

}
