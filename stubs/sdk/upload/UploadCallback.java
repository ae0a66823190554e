// Stands in for the Aliyun VOD upload SDK's VODUploadCallback, which no registry serves here: what an upload
// reports. Every method does nothing unless overridden.
package upload;

import uploadfile.UploadFileInfo;

public abstract class UploadCallback {
    /** 文件开始上传：在上传线程里同步调用，这里给上传器设置 auth 和 address */
    public void onUploadStarted(UploadFileInfo uploadFileInfo) {
    }

    public void onUploadProgress(UploadFileInfo uploadFileInfo, long uploadedSize, long totalSize) {
    }

    public void onUploadSucceed(UploadFileInfo uploadFileInfo) {
    }

    public void onUploadFailed(UploadFileInfo uploadFileInfo, String code, String message) {
    }

    /** 上传凭证失效，拿到新凭证后调用 refreshUploadAuth 继续 */
    public void onUploadTokenExpired() {
    }

    public void onUploadRetry(String code, String message) {
    }

    public void onUploadRetryResume() {
    }
}
