// Stands in for the video facts handed to the Aliyun VOD upload SDK with a file (its VodInfo), which no registry
// serves here.
package uploadfile;

public class UploadFileParams {
    private String title;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
