// Stands in for the Aliyun VOD upload SDK's VODUploadClient, which no registry serves here: a queue of video files
// uploaded one after another with the auth and address the server handed out for them.
package upload;

import uploadfile.UploadFileInfo;
import uploadfile.UploadFileParams;

public interface VideoUploader {
    void setCallback(UploadCallback callback);

    void addFile(String filePath, UploadFileParams params);

    /** 在 onUploadStarted 里调用：本文件所用的上传凭证和上传地址 */
    void setUploadAuth(UploadFileInfo uploadFileInfo, String uploadAuth, String uploadAddress);

    /** 凭证过期后用新凭证继续上传暂停的文件 */
    void refreshUploadAuth(String uploadAuth);

    void start();
}
