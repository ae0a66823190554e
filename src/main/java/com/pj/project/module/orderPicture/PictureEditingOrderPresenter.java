/*
 * Turns view requests into calls on the OrganManager singleton. Each callback's result flag is
 * routed to the matching success or failure method of the view. Video creation, play lookup and
 * credential refresh send a map of string fields, while image upload sends the file itself. Each
 * notify method first checks the view and drops the result when it is null.
 */
package com.pj.project.module.orderPicture;

import app.base.BasePresenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pj.project.module.mechanism.OrganManager;
import com.pj.project.module.mechanism.model.CreateUploadVideoModel;
import com.pj.project.module.mechanism.model.PlayInfoModel;
import com.pj.project.module.mechanism.model.RefreshUploadVideoModel;
import com.pj.project.module.model.UploadPicModel;
import com.pj.project.utils.FileUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PictureEditingOrderPresenter extends BasePresenter<IPictureEditingOrderView> {

    private void notifyCreateUploadVideoResult(String filePath, String fileName,
                                               Boolean result, CreateUploadVideoModel model, String msg) {
        if (null == baseView) {
            return;
        }
        // result is a Boolean that is unboxed here, so a null flag from the callback would throw.
        if (result) {
            baseView.showCreateUploadVideoSuccess(filePath, fileName, model, msg);
        } else {
            baseView.showCreateUploadVideoFailed(msg);
        }
    }

    private void notifyPlayInfoResult(Boolean result, PlayInfoModel model, String msg) {
        if (null == baseView) {
            return;
        }
        if (result) {
            baseView.showPlayInfoSuccess(model, msg);
        } else {
            baseView.showPlayInfoFailed(msg);
        }
    }

    private void notifyRefreshUploadVideoResult(Boolean result, RefreshUploadVideoModel refreshUploadVideoModel, String msg) {
        if (null == baseView) {
            return;
        }
        if (result) {
            baseView.showRefreshUploadVideoSuccess(refreshUploadVideoModel, msg);
        } else {
            baseView.showRefreshUploadVideoFailed(msg);
        }

    }

    private void notifyUploadImageResult(Boolean result, UploadPicModel uploadPicModel, String msg) {
        if (null == baseView) {
            return;
        }
        if (result) {
            baseView.showUploadImageSuccess(uploadPicModel, msg);
        } else {
            baseView.showUploadImageFailed(msg);
        }
    }

    public PictureEditingOrderPresenter(IPictureEditingOrderView iPictureEditingOrderView) {
        super(iPictureEditingOrderView);
    }

    /**
     * 创建上传视频
     *
     * @param filePath 文件路径
     */
    public void createUploadVideo(String filePath) {

        // Both names come from the same path and differ only in the flag passed to FileUtils.
        // fileName is also passed back to the view, which uses it as the upload title.
        String fileName = FileUtils.getFileName(filePath, true);
        String title = FileUtils.getFileName(filePath, false);

        Map map = new HashMap<>();
        map.put("fileName", fileName);
        map.put("title", title);


        JSON json = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json.toString());
        // filePath and fileName are captured by the callback and passed to the view on success.
        // The view needs the local path to add the file to the uploader.
        OrganManager.getInstance().createUploadVideo(map, (Boolean result, CreateUploadVideoModel createUploadVideoModel, String msg) -> {
            notifyCreateUploadVideoResult(filePath, fileName, result, createUploadVideoModel, msg);
        });
    }

    /**
     * 播放地址
     *
     * @param videoId 视频id
     */
    public void getPlayInfo(String videoId) {

        // The videoId comes from the create response that the view stored.
        Map map = new HashMap<>();
        map.put("videoId", videoId);

        JSON json = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json.toString());
        OrganManager.getInstance().getPlayInfo(map, (Boolean result, PlayInfoModel playInfoModel, String msg) -> {
            notifyPlayInfoResult(result, playInfoModel, msg);
        });
    }

    /**
     * 刷新上传视频令牌
     *
     * @param videoId 视频id
     */
    public void refreshUploadVideo(String videoId) {
        // Called when the uploader reports an expired credential. The uploadAuth in the response
        // replaces the old one on the view.
        Map map = new HashMap<>();
        map.put("videoId", videoId);

        JSON json = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json.toString());
        OrganManager.getInstance().refreshUploadVideo(map, (Boolean result, RefreshUploadVideoModel refreshUploadVideoModel, String msg) -> {
            notifyRefreshUploadVideoResult(result, refreshUploadVideoModel, msg);
        });
    }

    public void submitPic(File file) {
        // The file is sent as is. On success the view turns the returned url into a list entry.
        OrganManager.getInstance().submitPic(file, (Boolean result, UploadPicModel uploadPicModel, String msg) -> {
            notifyUploadImageResult(result, uploadPicModel, msg);
        });
    }

}
