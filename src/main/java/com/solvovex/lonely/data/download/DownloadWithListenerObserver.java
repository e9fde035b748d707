package com.solvovex.lonely.data.download;

import g.a.d0;
import g.a.n0.f_2;
import g.a.o0.c_2;
import g.a.x;

import java.io.File;

import l.g0;

/**
 * 处理调用方Observer
 */
class DownloadWithListenerObserver implements d0<g0> {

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
  public void onSubscribe(@f_2 c_2 d) {

  }

  @Override
  public void onNext(@f_2 g0 body) {
    try {
      if (listener != null) {
        listener.onDownloadStart(url, body.contentLength());
      }
      x.S0(emitter -> {
            File file = manager.downloadFile(url, body, dir, fileName, listener);
            emitter.onNext(file);
          })
          .g5(g.a.y0.a.c())//在IO线程读取网络的inputStream
          .A6(g.a.y0.a.c())
          .y3(g.a.m0.e.a.b())
          .subscribe(new DownloadWithListenerFileObserver(this));
    } catch (Exception e) {
      e.printStackTrace();
      if (listener != null) {
        listener.onDownloadError(url, e.getMessage());
      }
    }
  }//开始下载

  @Override
  public void onError(@f_2 Throwable e) {
    e.printStackTrace();
    if (listener != null) {
      listener.onDownloadError(url, e.getMessage());
    }
  }

  @Override
  public void onComplete() {

  }

}
