/*
 * Checks for and installs an app update. A worker thread fetches a version XML by GET, parses it
 * with ParseXmlService into hashMap for a user type, and compares its "version" with the installed
 * versionCode. Results go as message codes to a Handler, which shows a forced or optional update
 * prompt, an "already latest" notice (4) or a download-failure notice (6). Accepting the update
 * opens a non-cancelable progress dialog and starts a download thread. That thread writes the APK
 * to external storage and reports progress through the same Handler, and on completion the Handler
 * launches the package installer and exits the process. hashMap, progress, savePath and mUserType
 * are written on worker threads and read in the Handler.
 */
package com.pj.project.utils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.pj.project.R;
import com.pj.project.control.AlertDialog;
import com.pj.project.control.AlertDialogBase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

public class UpdateVerHelper {
    public Context context;
    /**
     * The download loop keeps reading only while this stays false. If it turns true, the loop
     * stops without sending DOWNLOAD_FINISH.
     */
    public boolean cancelUpdate = false;
    /**
     * Parsed XML values, read by the keys "version", "update", "updateState", "url" and "name". It
     * stays null until a parse succeeds.
     */
    public HashMap<String, String> hashMap;
    /**
     * Download percentage, written by the download thread just before each DOWNLOAD message.
     */
    public int progress;
    public String savePath;
    /**
     * Message codes handled below. Besides these, the literals 4 and 6 are handled, while 5 is
     * sent but matches no case, so it shows nothing.
     */
    public final int DOWNLOAD = 1;
    public final int DOWNLOAD_FINISH = 2;
    public final int READ_XML = 3;
    private Dialog downloadDialog;
    private ProgressBar progressBar;
    private TextView tvTitle;
    private String mUserType;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD:
                    // progressBar and tvTitle exist only after showDownloadDialog has inflated its
                    // layout, which always happens before the download thread starts.
                    progressBar.setProgress(progress);
                    tvTitle.setText("正在更新,请稍后 (" + progress + "%)");
                    break;
                case DOWNLOAD_FINISH:
                    installApk();
                    break;
                case READ_XML:
                    // An "update" value containing "true" gives the prompt that can't be dismissed
                    // without updating.
                    if (hashMap.get("update").contains("true")) {
                        showNoticeDialogNoCannel();
                    } else {
                        showNoticeDialog();
                    }
                    break;

                case 4:
                    //提示框
                    AlertDialog alertDialog = new AlertDialog(context);
                    alertDialog.setContent("已经是最新版本");
                    alertDialog.setTitle("提示");
                    alertDialog.setSingleMode("确定");
                    alertDialog.show();
                    break;

                case 6:
                    //下载失败提示框
                    AlertDialog failDialog = new AlertDialog(context);
                    failDialog.setContent("更新下载失败，请稍后重试");
                    failDialog.setTitle("提示");
                    failDialog.setSingleMode("确定");
                    failDialog.show();
                    break;
            }
        }
    };

    public UpdateVerHelper() {
    }

    public UpdateVerHelper(Context context) {
        this.context = context;
    }

    public UpdateVerHelper(Context context, boolean isTip) {
        this.context = context;
        this.isTip = isTip;
    }

    /**
     * When false, a "no newer version" result sends code 5 and shows nothing.
     */
    private boolean isTip;

    public void checkUpdate(String xmlPath, String type) {
        new checkUpate(xmlPath, type).start();
    }

    public class checkUpate extends Thread {
        private String xmlPath;

        public checkUpate(String xmlPath, String type) {
            this.xmlPath = xmlPath;
            // Writes the type into the outer helper, where installApk later reads it.
            mUserType = type;
        }

        @Override
        public void run() {
            try {
                // Any exception here, from the network, the parse or a non-numeric version, is
                // only printed. No message is sent and no dialog appears.
                boolean hasVer = getVersionFromXML(xmlPath, mUserType);
                if (hasVer) {
                    handler.sendEmptyMessage(READ_XML);
                } else if (!hasVer && !isTip) {
                    handler.sendEmptyMessage(5);
                } else {
                    handler.sendEmptyMessage(4);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public boolean getVersionFromXML(String xmlPath, String type) throws Exception {
        URL url = new URL(xmlPath);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            // Only the read timeout is set. The connect timeout keeps the connection's default.
            connection.setReadTimeout(5000);
            connection.setRequestMethod("GET");
            int responseCode = connection.getResponseCode();
            // Any status other than 200 counts as "no update".
            if (200 == responseCode) {
                InputStream inputStream = connection.getInputStream();
                try {
                    return isUpdate(inputStream, type);
                } finally {
                    inputStream.close();
                }
            }
            return false;
        } finally {
            connection.disconnect();
        }
    }

    private boolean isUpdate(InputStream inputStream, String type) {
        int versionCode = getVersionCode(context);
        System.out.println("版本号：" + versionCode);
        ParseXmlService parseXmlService = new ParseXmlService();
        try {
            // A failed parse keeps the previous hashMap, which is null on the first check, so
            // isUpdate returns false.
            hashMap = parseXmlService.parseXml(inputStream, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null != hashMap) {
            // A missing or non-numeric "version" throws NumberFormatException up to the thread's
            // catch. As an example, a server value of 12 against an installed 11 means an update.
            int serviceCode = Integer.valueOf(hashMap.get("version"));
            if (serviceCode > versionCode) {
                return true;
            }
        }
        return false;
    }

    public class downloadApkThread extends Thread {
        /**
         * The constructor is private, so instances come only from downloadApk.
         */
        private downloadApkThread() {
        }

        @Override
        public void run() {
            try {
                // 判断SD卡是否存在
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    // 获得存储卡的路径
                    String sdPath = Environment.getExternalStorageDirectory() + "/";
                    // Files go under "<external storage>/download", and installApk rebuilds the
                    // same path from savePath.
                    savePath = sdPath + "download";
                    URL url = new URL(hashMap.get("url"));
                    // 创建连接
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestMethod("POST");
                    // Asking for identity encoding keeps the body uncompressed, so
                    // getContentLength can give the real byte count for the percentage.
                    conn.setRequestProperty("Accept-Encoding", "identity");
                    conn.connect();
                    // 获取文件大小
                    int length = conn.getContentLength();
                    // 创建输入流
                    InputStream is = conn.getInputStream();
                    FileOutputStream fos = null;
                    try {
                    File file = new File(savePath);
                    // 判断文件目录是否存在
                    if (!file.exists()) {
                        // mkdir creates only the last directory level, and an APK file with the
                        // same name is overwritten.
                        file.mkdir();
                    }
                    File apkFile = new File(savePath, hashMap.get("name"));
                    fos = new FileOutputStream(apkFile);
                    int count = 0;
                    // 缓存
                    byte[] buf = new byte[1024];
                    // 写入到文件中
                    do {
                        // At end of stream, read returns -1, which is added to count before the
                        // check. With length 2048 and reads of 1024, 1024 and -1, the reported
                        // progress is 50, 100 and then 99 before DOWNLOAD_FINISH.
                        int numread = is.read(buf);
                        count += numread;
                        // 计算进度条位置
                        progress = (int) (((float) count / length) * 100);
                        // 更新进度
                        handler.sendEmptyMessage(DOWNLOAD);
                        if (numread <= 0) {
                            // 下载完成
                            handler.sendEmptyMessage(DOWNLOAD_FINISH);
                            break;
                        }
                        // 写入文件
                        fos.write(buf, 0, numread);
                    } while (!cancelUpdate);// 点击取消就停止下载.
                    } finally {
                        // The nested finally closes the network stream even if closing the file
                        // stream throws.
                        try {
                            if (fos != null) {
                                fos.close();
                            }
                        } finally {
                            is.close();
                        }
                    }
                } else {
                    // Storage that isn't mounted gives the same failure dialog as a network error.
                    handler.sendEmptyMessage(6);
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
                handler.sendEmptyMessage(6);
            } catch (IOException e) {
                e.printStackTrace();
                handler.sendEmptyMessage(6);
            }
            // 取消下载对话框显示
            downloadDialog.dismiss();
        }
    }

    /**
     * 获取当前版本号
     */
    private int getVersionCode(Context context) {
        // Stays 0 if the package can't be found, so any server version above 0 then counts as
        // newer.
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 下载apk
     */
    private void downloadApk() {
        new downloadApkThread().start();
    }

    /**
     * 安装apk
     */
    private void installApk() {
        // If the expected file is missing, it returns silently without starting the installer.
        File apkfile = new File(savePath, hashMap.get("name"));
        if (!apkfile.exists()) {
            return;
        }
        // 通过Intent安装APK文件

        Intent i = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri apkUri = null;

            if (mUserType.equals("shangyitong")) {
                apkUri = FileProvider
                        .getUriForFile(context,
                                "com.pj.project" + ".fileprovider",
                                apkfile);
            } else {
                apkUri = FileProvider
                        .getUriForFile(context,
                                "com.pj.project" + ".fileprovider",
                                apkfile);
            }
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            i.setDataAndType(apkUri,
                    "application/vnd.android.package-archive");
            context.startActivity(i);

        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse("file://" + apkfile.toString()), "application/vnd.android.package-archive");
            context.startActivity(intent);
        }
        // Ends the app's process right after handing the APK to the installer.
        System.exit(0);

    }

    /**
     * 显示下载对话框
     */
    @SuppressLint("InflateParams")
    private void showDownloadDialog() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        // 给下载对话框增加进度条
        final LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.softupdate_progress, null);
        progressBar = (ProgressBar) v.findViewById(R.id.update_progress);
        tvTitle = (TextView) v.findViewById(R.id.tvTitle);
        builder.setView(v);
        // The dialog can't be cancelled by the user, and the download thread dismisses it when it
        // finishes.
        builder.setCancelable(false);

        downloadDialog = builder.create();
        downloadDialog.show();
        // The download starts only after the progress views are assigned, because the Handler's
        // DOWNLOAD case uses them.
        downloadApk();
    }

    /**
     * 显示更新提示对话框
     */
    private void showNoticeDialog() {
        String updateState = hashMap.get("updateState");
        // Colon-separated notes become separate lines, so "Fix A:Add B" becomes "Fix A\nAdd B",
        // with no newline after the last one.
        String[] divUps = updateState.split(":");
        String updates = "";
        for (int i = 0; i < divUps.length; i++) {
            if (divUps.length == i + 1) updates += divUps[i];
            else
                updates += divUps[i] + "\n";
        }
        AlertDialog alertDialog = new AlertDialog(context);
        alertDialog.setTitle("检测到新版本，请立即更新");
        alertDialog.setContent("更新内容：\n" + updates);
        alertDialog.setLeftRightMode("更新", "暂不更新");
        alertDialog.setListener(new AlertDialogBase.DialogListener() {
            @Override
            public boolean onClick(Dialog dialog, int which) {
                // Button index 1 starts the download, and index 0 only closes the prompt.
                switch (which) {
                    case 0:
                        break;
                    case 1:
                        showDownloadDialog();
                        break;
                }
                return true;
            }

            @Override
            public void onDialogCancel() {
            }
        });
        alertDialog.show();
    }

    /**
     * 显示更新提示对话框，强制更新
     */
    private void showNoticeDialogNoCannel() {
        String updateState = hashMap.get("updateState");
        String[] divUps = updateState.split(":");
        String updates = "";
        for (int i = 0; i < divUps.length; i++) {
            if (divUps.length == i + 1) updates += divUps[i];
            else
                updates += divUps[i] + "\n";
        }
        AlertDialog alertDialog = new AlertDialog(context);
        // There is no cancel path, and the single button always starts the download.
        alertDialog.setCancelable(false);
        alertDialog.setTitle("检测到新版本，请立即更新");
        alertDialog.setContent("更新内容：\n" + updates);
        alertDialog.setSingleMode("更新");
        alertDialog.setListener(new AlertDialogBase.DialogListener() {
            @Override
            public boolean onClick(Dialog dialog, int which) {
                showDownloadDialog();
                return true;
            }

            @Override
            public void onDialogCancel() {
            }
        });
        alertDialog.show();
    }
}
