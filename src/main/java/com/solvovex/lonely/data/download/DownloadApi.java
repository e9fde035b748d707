/*
 * Declares one Retrofit endpoint that fetches any absolute URL as a streamed response body,
 * delivered through an RxJava Observable.
 */
package com.solvovex.lonely.data.download;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadApi {


  @Streaming//加上这个注解，可以防止将大文件一次性读进内存
  @GET
  Observable<ResponseBody> downloadStream(@Url String url);//解析到响应体即可返回，后续响体才会开始传输
}
