/*
 * Uploads local photos, videos and log files to one OSS bucket through a single shared client.
 * Each public method fixes a data type. upload builds an object key from that type, the where
 * string, today's yyyyMMdd date and the file, then hands it to an OssUploadTask. It keeps the
 * returned async task so cancel can stop unfinished uploads. Requests are signed with temporary
 * credentials fetched from the app server's STS endpoint, and failures before the transfer reach
 * the callback as -3 for a missing file or -4 for any exception while building the key or task.
 */
package com.dorrono.common.oss;

import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.common.utils.IOUtils;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.dorrono.common.Config;
import com.dorrono.library.http.exception.ErrorStatus;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class OssUploadHelper {

    /**
     * Every async task that upload starts is kept here, and an entry leaves only when cancel finds
     * it completed, so the list grows until cancel runs.
     */
    private final List<OSSAsyncTask<PutObjectResult>> ossAsyncTasks;
    /**
     * Null when createOss failed; upload retries creation before the next upload.
     */
    private OSS oss;

    private OssUploadHelper() {
        createOss();
        ossAsyncTasks = new ArrayList<>();
    }

    /**
     * The holder class initialises on the first call, so the client is built then and all callers
     * share one instance.
     */
    public static OssUploadHelper get() {
        return InstanceHolder.instance;
    }

    public void uploadPhoto(String where, String localFile, OssUploadCallback<String> uploadCallback) {
        upload(OssConst.getBucket(), where, "image", localFile, uploadCallback);
    }

    public void uploadVideo(String where, String localFile, OssUploadCallback<String> uploadCallback) {
        upload(OssConst.getBucket(), where, "video", localFile, uploadCallback);
    }

    public void uploadFile(String where, String localFile, OssUploadCallback<String> uploadCallback) {
        upload(OssConst.getBucket(), where, "log", localFile, uploadCallback);
    }

    private void upload(String bucket, String where, String dataType, String localFile, OssUploadCallback<String> uploadCallback) {
        // If the retry fails too, oss stays null, the put call inside the try throws, and the
        // callback gets onStart followed by onFailure(-4).
        if (oss == null) {
            createOss();
        }

        File file = new File(localFile);
        // A missing file fails with -3 before onStart is ever called.
        if (!file.exists()) {
            if (uploadCallback != null) {
                uploadCallback.onFailure(-3, "file does not exist");
            }
            return;
        }

        try {
            // Key building can throw, for example on a photo or video name without a dot; the
            // catch below reports that as -4.
            String objectKey = getObjectKey(dataType, where, file);
            OssUploadTask ossUploadTask = new OssUploadTask(oss, bucket, objectKey, localFile, uploadCallback);
            OSSAsyncTask<PutObjectResult> ossAsyncTask = ossUploadTask.asyncPutObjectFromLocalFile();
            ossAsyncTasks.add(ossAsyncTask);
        } catch (Exception e) {
            e.printStackTrace();
            if (uploadCallback != null) {
                uploadCallback.onFailure(-4, e.getMessage());
            }
        }
    }

    private String getObjectKey(String dataType, String where, File file) {
        if (TextUtils.equals(dataType, "image")) {
            return getIconObjectKey(where, file);
        } else if (TextUtils.equals(dataType, "video")) {
            return getVideoObjectKey(where, file);
        } else if (TextUtils.equals(dataType, "log")) {
            return getLogObjectKey(where, file.getName());
        } else {
            return getObjectKey(where, file.getName());
        }
    }

    /**
     * Completed tasks are dropped from the list; unfinished ones are cancelled but stay listed
     * until a later call sees them completed. Cancelled uploads report onFailure(-1), not
     * onCancel.
     */
    public void cancel() {
        for (Iterator<OSSAsyncTask<PutObjectResult>> iterator = ossAsyncTasks.iterator(); iterator.hasNext(); ) {
            OSSAsyncTask<PutObjectResult> ossAsyncTask = iterator.next();
            if (ossAsyncTask.isCompleted()) {
                iterator.remove();
            } else if (!ossAsyncTask.isCanceled()) {
                ossAsyncTask.cancel();
            }
        }
    }

    /**
     * An exception here is only printed and leaves oss unchanged, so nothing reaches a caller;
     * upload retries while oss is null.
     */
    private void createOss() {
        try {
            OSSCredentialProvider credentialProvider = getOssCredentialProvider();

            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒
            conf.setSocketTimeout(15 * 1000); // socket超时，15秒
            conf.setMaxConcurrentRequest(5); // 最大并发请求数，5个
            conf.setMaxErrorRetry(2); // 失败后最大重试次数，2次
            OSSLog.enableLog();
            oss = new OSSClient(Utils.getApp(), OssConst.getEndpoint(), credentialProvider, conf);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private OSSCredentialProvider getOssCredentialProvider() {
        // The SDK calls this when it needs credentials; each call makes one blocking request to
        // sts/getkey and builds a token from the JSON reply.
        return new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() throws ClientException {
                try {
                    URL stsUrl = new URL(Config.getOSS_URL() + "sts/getkey");
                    HttpURLConnection conn = (HttpURLConnection) stsUrl.openConnection();
                    conn.setConnectTimeout(10 * 1000);
                    InputStream input = conn.getInputStream();
                    String jsonText = IOUtils.readStreamAsString(input, "utf-8");
                    JSONObject jsonObjs = new JSONObject(jsonText);
                    // Both checks must pass: the outer code must equal ErrorStatus.SUCCESS and the
                    // inner StatusCode must be 200; otherwise the matching code and message become
                    // the exception text.
                    String code = jsonObjs.getString("code");
                    if (!TextUtils.equals(code, ErrorStatus.SUCCESS)) {
                        // 请求sts服务错误，抛出对应的异常
                        code = jsonObjs.getString("code");
                        String message = jsonObjs.getString("message");
                        throw new ClientException("ErrorCode: " + code + "| ErrorMessage: " + message);
                    } else {
                        JSONObject jsonObjuct = jsonObjs.getJSONObject("result");
                        int status = jsonObjuct.getInt("StatusCode");
                        if (status == 200) {
                            String ak = jsonObjuct.getString("AccessKeyId");
                            String sk = jsonObjuct.getString("AccessKeySecret");
                            String token = jsonObjuct.getString("SecurityToken");
                            String expiration = jsonObjuct.getString("Expiration");
                            return new OSSFederationToken(ak, sk, token, expiration);
                        } else {
                            // 请求sts服务错误，抛出对应的异常
                            code = jsonObjuct.getString("ErrorCode");
                            String message = jsonObjuct.getString("ErrorMessage");
                            throw new ClientException("ErrorCode: " + code + "| ErrorMessage: " + message);
                        }
                    }
                } catch (Exception e) {
                    throw new ClientException(e);
                }
            }
        };
    }

    /**
     * 通用目录
     */
    private String getObjectKey(String where, String filename) {
        // The key is a fixed prefix, then where, the date, a slash, the millis and the name's hash
        // with no separator, and finally the extension from the last dot; a name without a dot
        // makes substring(-1) throw.
        return "aos/20735424/" + where + getDateString() + "/" + System.currentTimeMillis() + filename.hashCode() + filename.substring(filename.lastIndexOf("."));
    }

    /**
     * log日志目录
     */
    private String getLogObjectKey(String where, String filename) {
        // Seconds become a subfolder and the file name stays whole, so two logs with the same name
        // uploaded in the same second get the same key.
        return "aos/20735424/" + where + getDateString() + "/" + System.currentTimeMillis() / 1000 + "/" + filename;
    }

    /**
     * 头像目录
     */
    private String getIconObjectKey(String where, File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the image header, so no pixel data is loaded.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int width = options.outWidth;
        int height = options.outHeight;

        String filename = file.getName();
        // The size goes before the extension; a 640 by 480 file named a.jpg ends in
        // "(640x480).jpg".
        return "aos/20735424/" + where + getDateString() + "/" + System.currentTimeMillis() + filename.hashCode() + "(" + width + "x" + height + ")" + filename.substring(filename.lastIndexOf("."));
    }

    /**
     * 视频目录
     */
    private String getVideoObjectKey(String where, File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        String width;
        String height;
        try {
            retriever.setDataSource(file.getPath());
            width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            // extractMetadata returns null when a value is missing, which becomes the text null in
            // the key.
            height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String filename = file.getName();
        return "aos/20735424/" + where + getDateString() + "/" + System.currentTimeMillis() + filename.hashCode() + "(" + width + "x" + height + ")" + filename.substring(filename.lastIndexOf("."));
    }

    private String getDateString() {
        return TimeUtils.millis2String(System.currentTimeMillis(), "yyyyMMdd");
    }

    private static class InstanceHolder {
        static OssUploadHelper instance = new OssUploadHelper();
    }
}
