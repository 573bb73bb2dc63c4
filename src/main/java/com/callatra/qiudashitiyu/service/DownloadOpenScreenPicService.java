/*
 * Downloads the open-screen image named in a JSON extra and saves it in the app's external files
 * directory. onStartCommand parses the "screenInfo" extra into an OpenScreenBean and hands it to
 * startDownload. startDownload fetches bean.getAndroid() with OkHttp on a new thread and passes
 * the body to saveResponse. saveResponse streams the body into a ".tmp" file, renames it to
 * screen.jpg, and only then records the raw JSON and the file path under "sp_other_info". The
 * service stops itself only after a successful save.
 */
package com.callatra.qiudashitiyu.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.util.DebugLog;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.callatra.qiudashitiyu.bean.OpenScreenBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * <p>下载开屏界面图片链接保存到本地
 *
 */

public class DownloadOpenScreenPicService extends Service {

    /**
     * Returning null means the service can only be started, not bound.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DebugLog.logDebug("DownloadOpenScreenPicService onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DebugLog.logDebug("DownloadOpenScreenPicService onDestroy");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The raw JSON string is passed along with the parsed bean so that the exact string can be
        // stored once the image is saved.
        String screenInfo = intent.getStringExtra("screenInfo");
        DebugLog.logDebug("DownloadOpenScreenPicService onStartCommand=" + screenInfo);
        OpenScreenBean bean = GsonUtils.fromJson(screenInfo, OpenScreenBean.class);
        startDownload(bean, screenInfo);
        //这里的返回值要注意，源码中解释:
        // START_STICKY:如果service进程被kill掉,保留service的状态为开始状态，但不保留递送的intent对象。
        //               随后系统会尝试重新创建service，由于服务状态为开始状态，所以创建服务后一定会调用onStartCommand(Intent,int,int)方法。
        //               如果在此期间没有任何启动命令被传递到service，那么参数Intent将为null。
        // START_NOT_STICKY:"非粘性的"。使用这个返回值时，如果在执行完onStartCommand后，服务被异常kill掉，系统不会自动重启该服务。
        // START_REDELIVER_INTENT:重传Intent。使用这个返回值时，如果在执行完onStartCommand后，服务被异常kill掉，系统会自动重启该服务，并将Intent的值传入。
        return START_NOT_STICKY;
    }

    private void startDownload(final OpenScreenBean bean, final String screenInfo) {
        // The network call and the file writing run off the main thread, which is where
        // onStartCommand is called.
        new Thread(new Runnable() {
            @Override
            public void run() {
                OkHttpClient client = new OkHttpClient();
                ResponseBody responseBody = null;
                try {
                    Request request = new Request.Builder().url(bean.getAndroid()).build();
                    Response response = client.newCall(request).execute();
                    if (response.isSuccessful()) {
                        responseBody = response.body();
                    } else {
                        // A response with a failed status is closed here and leaves responseBody
                        // null, so saveResponse then returns false.
                        response.close();
                    }
                } catch (IOException | IllegalArgumentException | NullPointerException e) {
                    e.printStackTrace();
                }
                if (responseBody != null) {
                    DebugLog.logDebug("收到的responseBody不为空！");
                }
                // When the save fails stopSelf is not called, so the service stays in the started
                // state.
                boolean downloadSuccess = saveResponse(responseBody, "screen.jpg", screenInfo);
                if (downloadSuccess) {
                    DebugLog.logDebug("DownloadOpenScreenPicService stopSelf");
                    stopSelf();
                }
            }
        }).start();

    }

    private boolean saveResponse(ResponseBody body, String name, String screenInfo) {
        if (body == null) {
            return false;
        }
        try {
            InputStream is = null;
            OutputStream os = null;
            try {
                File imageFile = new File(getExternalFilesDir(null) + File.separator + name);
                DebugLog.logDebug("文件的保存地址为：" + getExternalFilesDir(null) + File.separator + name);

                byte[] buffer = new byte[4096];

                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                is = body.byteStream();
                // Writing to a temporary file first means screen.jpg and the stored preferences
                // change only after the whole body has been read.
                File tempFile = new File(imageFile.getPath() + ".tmp");
                os = new FileOutputStream(tempFile);

                while (true) {
                    int read = is.read(buffer);

                    if (read == -1) {
                        break;
                    }

                    os.write(buffer, 0, read);

                    fileSizeDownloaded += read;

                    // contentLength is -1 when the length is unknown, so this check avoids a
                    // meaningless percentage and a division by zero; for example, 2048 of 8192
                    // bytes logs 25.
                    if (fileSize > 0) {
                        DebugLog.logDebug("file download: " + fileSizeDownloaded * 100 / fileSize);
                    }
                    DebugLog.logDebug("file download: " + fileSizeDownloaded + " of " + fileSize);
                }
                os.flush();
                os.close();
                // A failed rename returns before the preferences are written, so they stay as they
                // were.
                if (!tempFile.renameTo(imageFile)) {
                    return false;
                }

                SPUtils.getInstance("sp_other_info").put("open_screen_info", screenInfo);//启动页信息
                SPUtils.getInstance("sp_other_info").put("open_screen_url_path", getExternalFilesDir(null) + File.separator + name);//启动页图片存放路径


                return true;
            } catch (IOException e) {
                return false;
            } finally {
                // The streams are closed here on every path, and a failure while closing reaches
                // the outer catch, which turns even a successful save into false.
                if (is != null) {
                    is.close();
                }
                if (os != null) {
                    os.close();
                }
            }
        } catch (IOException e) {
            // 关闭流失败时视为保存失败
            return false;
        }
    }

}
