// Stands in for the Aliyun VOD upload SDK's VODUploadClientImpl, which no registry serves here. Instead of Aliyun's
// storage it uploads each file to the app's own server (the backend stand-in): a multipart POST to
// <server>/sportmine/file/upload (the upload endpoint RetrofitService declares) with the part "file" and the part
// "uploadAddress". As the real SDK reads its target and credentials out of what createUploadVideo/refreshUploadVideo
// gave (both Base64 JSON), the file goes to the address's Endpoint + UploadPath under its FileName, sent with
// "Authorization: Bearer <the auth's SecurityToken>". When they cannot be read, <server> is the system property
// pj.server (or the app's own API address when it is not set) and the raw auth is sent.
// onUploadStarted is called on the upload thread (the auth is set there); every other callback on the main thread.
// HTTP 401 means the auth expired: the file waits for refreshUploadAuth and is then sent again.
package upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;
import uploadfile.UploadFileInfo;
import uploadfile.UploadFileParams;

public class VideoUploaderImpl implements VideoUploader {
    private static final String UPLOAD_PATH = "/sportmine/file/upload";

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<UploadFileInfo> pending = new ArrayList<>();
    private UploadCallback callback;
    /** 正在上传（或等新凭证）的文件 */
    private UploadFileInfo current;
    private boolean running;
    private String uploadAuth;
    private String uploadAddress;

    public VideoUploaderImpl(Context context) {
    }

    @Override
    public void setCallback(UploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public synchronized void addFile(String filePath, UploadFileParams params) {
        pending.add(new UploadFileInfo(filePath, params));
    }

    @Override
    public synchronized void setUploadAuth(UploadFileInfo uploadFileInfo, String uploadAuth, String uploadAddress) {
        this.uploadAuth = uploadAuth;
        this.uploadAddress = uploadAddress;
    }

    @Override
    public synchronized void refreshUploadAuth(String uploadAuth) {
        this.uploadAuth = uploadAuth;
        if (!running && current != null) {
            running = true;
            new Thread(this::work, "VideoUploader").start();
        }
    }

    @Override
    public synchronized void start() {
        if (running) {
            return;
        }
        running = true;
        new Thread(this::work, "VideoUploader").start();
    }

    private void work() {
        while (true) {
            UploadFileInfo info;
            boolean resumed;
            synchronized (this) {
                resumed = current != null;
                if (!resumed) {
                    if (pending.isEmpty()) {
                        running = false;
                        return;
                    }
                    current = pending.remove(0);
                }
                info = current;
            }
            if (!resumed) {
                callback.onUploadStarted(info);
            }
            boolean expired = upload(info);
            synchronized (this) {
                if (expired) {
                    running = false;
                    return;
                }
                current = null;
            }
        }
    }

    /**
     * 上传一个文件，结果交给回调；凭证过期时返回 true
     */
    private boolean upload(final UploadFileInfo info) {
        final File file = new File(info.getFilePath());
        final long total = file.length();
        String auth;
        String address;
        synchronized (this) {
            auth = uploadAuth;
            address = uploadAddress;
        }
        String type = URLConnection.guessContentTypeFromName(file.getName());
        final MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
        RequestBody fileBody = new RequestBody() {
            @Override
            public MediaType contentType() {
                return mediaType;
            }

            @Override
            public long contentLength() {
                return total;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                try (Source source = Okio.source(file)) {
                    Buffer buffer = new Buffer();
                    long sent = 0;
                    long read;
                    while ((read = source.read(buffer, 64 * 1024)) != -1) {
                        sink.write(buffer, read);
                        sent += read;
                        final long uploaded = sent;
                        mainHandler.post(() -> callback.onUploadProgress(info, uploaded, total));
                    }
                }
            }
        };
        JSONObject target = decode(address), key = decode(auth);
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", target != null ? target.getString("FileName") : file.getName(), fileBody);
        if (address != null) {
            body.addFormDataPart("uploadAddress", address);
        }
        String url = target != null ? target.getString("Endpoint").replaceAll("/$", "") + target.getString("UploadPath")
                : System.getProperty("pj.server", "https://api.example:8183").replaceAll("/$", "") + UPLOAD_PATH;
        Request request = new Request.Builder()
                .url(url)
                .header("Authorization", "Bearer " + (key != null ? key.getString("SecurityToken") : auth))
                .post(body.build())
                .build();
        String code;
        String message;
        try (Response response = client.newCall(request).execute()) {
            if (response.code() == 401) {
                mainHandler.post(() -> callback.onUploadTokenExpired());
                return true;
            }
            String text = response.body() != null ? response.body().string() : "";
            JSONObject envelope = null;
            try {
                envelope = JSON.parseObject(text);
            } catch (RuntimeException e) {
                // 不是 JSON 时按失败处理，原文作为 message
            }
            if (response.isSuccessful() && envelope != null && envelope.getIntValue("code") == 0) {
                mainHandler.post(() -> callback.onUploadSucceed(info));
                return false;
            }
            code = envelope != null && envelope.containsKey("code") ? envelope.getString("code") : String.valueOf(response.code());
            message = envelope != null && envelope.containsKey("msg") ? envelope.getString("msg") : text;
        } catch (IOException e) {
            code = "UploadNetworkError";
            message = String.valueOf(e.getMessage());
        }
        final String failCode = code;
        final String failMessage = message;
        mainHandler.post(() -> callback.onUploadFailed(info, failCode, failMessage));
        return false;
    }

    /** The JSON object a Base64 upload address or auth holds, or null. */
    private static JSONObject decode(String base64) {
        try {
            return JSON.parseObject(new String(Base64.decode(base64, Base64.DEFAULT), StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            return null;
        }
    }
}
