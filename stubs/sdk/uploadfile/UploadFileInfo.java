// Stands in for the Aliyun VOD upload SDK's UploadFileInfo, which no registry serves here: one file of the upload
// queue.
package uploadfile;

public class UploadFileInfo {
    private final String filePath;
    private final UploadFileParams params;

    public UploadFileInfo(String filePath, UploadFileParams params) {
        this.filePath = filePath;
        this.params = params;
    }

    public String getFilePath() {
        return filePath;
    }

    public UploadFileParams getParams() {
        return params;
    }
}
