/*
 * Downloads a URL to a file synchronously with OkHttp and reports each stage to a
 * Contract.ResultView. downloadFile builds the call and checks the HTTP status, then
 * writeResponseToFile streams the body to disk and sends progress, then success or error. Every
 * callback carries the caller's request code. The method returns the written File, or null on any
 * failure.
 */
package com.solvovex.lonely.drama.model;

import android.content.Context;

import com.solvovex.lonely.api.NetworkErrorCodes;
import com.solvovex.lonely.bean.DownLoadBean;
import com.solvovex.lonely.bean.ResultBean;
import com.solvovex.lonely.contract.Contract;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

public class DownloadPresenter extends BaseApiModel {
    /**
     * Each downloadFile call replaces this, so only the latest call is kept.
     */
    private Call call;//下载文件的网络请求

    public DownloadPresenter(Contract.ResultView callback, Context context) {
        super(callback, context);
    }

    //保存文件
    private File writeResponseToFile(okhttp3.Response response, String destDir, String fileName, int _requestCode) {
        InputStream is = null;
        byte[] buffer = new byte[2048];
        long currentLength = 0;
        FileOutputStream fos = null;
        int progress = 0;

        try {
            is = response.body().byteStream();
            long total = response.body().contentLength();
            File file = new File(destDir);
            if (!file.exists())
                file.mkdirs();//如果文件夹不存在,则创建
            File file1 = new File(file, fileName);//新建要保存的文件
            // FileOutputStream opens without append, so an existing file of this name is truncated
            // and overwritten.
            fos = new FileOutputStream(file1);

            int len = 0;
            while ((len = is.read(buffer)) != -1) {//读取输入流到buffer中
                currentLength += len;
                fos.write(buffer, 0, len);
                // The float result is cut down to an int: with total 100000, the first 2048-byte
                // chunk gives 2.048, so progress2 is 2 and is reported, because 2 - 0 is more than
                // 1.
                int progress2 = (int) (currentLength * 100f / total);//计算当前下载进度

                // When the total length is known, progress is reported only after it has risen by at
                // least 2 points since the last report, which limits the number of callback calls.
                if (total > 0 && progress2 - progress > 1) {
                    progress = progress2;
                    callback.onProgress(progress, _requestCode, false);
                }
            }
            // Both callbacks fire before flush and before the finally block closes the stream; if
            // flush then throws, the catch also sends onError and the method returns null, so a
            // caller can see success followed by error.
            callback.onProgress(100, _requestCode, true);
            callback.onSuccess(new DownLoadBean(file1.getAbsolutePath()), _requestCode, false);
            fos.flush();
            return file1;
        } catch (Exception e) {
            // Any failure ends here, including a null body or a file that cannot be opened; the
            // partly written file stays on disk.
            callback.onError(new ResultBean(NetworkErrorCodes.downloadErrorCode, NetworkErrorCodes.downloadErrorMessage + "\n" + e, ResultBean.TYPE_DEAL), _requestCode);
            return null;
        } finally {

            // A close failure sends its own onError, which can come after onSuccess has already
            // run.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    callback.onError(new ResultBean(NetworkErrorCodes.downloadErrorCode, NetworkErrorCodes.downloadErrorMessage + "\n" + e, ResultBean.TYPE_DEAL), _requestCode);
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    callback.onError(new ResultBean(NetworkErrorCodes.downloadErrorCode, NetworkErrorCodes.downloadErrorMessage + "\n" + e, ResultBean.TYPE_DEAL), _requestCode);
                }
            }

        }
    }

    /**
     * Builds a new client on each call, with 10-second connect, read and write timeouts. execute()
     * blocks until the response arrives, so on Android this method must run off the main thread.
     */
    public File downloadFile(String url, String destFileDir, String destFileName, int _requestCode) {
        okhttp3.OkHttpClient okHttpClient = new okhttp3.OkHttpClient().newBuilder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();

        try {
            // Request.Builder.url throws on a malformed URL; that case is reported as
            // unknownErrorCode and returns null before any network work.
            call = okHttpClient.newCall(new okhttp3.Request.Builder()
                    .url(url)
                    .build());
        } catch (Exception e) {
            callback.onError(new ResultBean(NetworkErrorCodes.unknownErrorCode, NetworkErrorCodes.emptyMessage + "\n" + e, ResultBean.TYPE_DEAL), _requestCode);
            return null;
        }

        try {
            okhttp3.Response response = call.execute();
            // A non-2xx status closes the response and puts the numeric HTTP code into the error
            // message.
            if (!response.isSuccessful()) {
                response.close();
                callback.onError(new ResultBean(NetworkErrorCodes.downloadErrorCode, NetworkErrorCodes.downloadErrorMessage + "\n" + response.code(), ResultBean.TYPE_DEAL), _requestCode);
                return null;
            }
            return writeResponseToFile(response, destFileDir, destFileName, _requestCode);
        } catch (IOException e) {
            // An I/O failure from the request prints the stack trace, reports a download error to
            // the callback and returns null.
            e.printStackTrace();
            callback.onError(new ResultBean(NetworkErrorCodes.downloadErrorCode, NetworkErrorCodes.downloadErrorMessage + "\n" + e, ResultBean.TYPE_DEAL), _requestCode);
            return null;
        }
    }
}
