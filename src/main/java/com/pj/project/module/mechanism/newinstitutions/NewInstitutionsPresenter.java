/*
 * Passes the new-institution screen's requests to the OrganManager singleton and turns each result
 * into one call on INewInstitutionsView. Each public method starts one request, and its lambda
 * hands the success flag, payload and message to a private handler. A handler does nothing when
 * baseView is null; otherwise it calls the matching success or failure method. Save and update
 * wrap the JSON string in a JSON UTF-8 request body, while image upload passes the File on
 * unchanged.
 */
package com.pj.project.module.mechanism.newinstitutions;

import app.base.BasePresenter;

import com.pj.project.module.mechanism.OrganManager;
import com.pj.project.module.mechanism.fragment.model.AddInstitutionsReturnModel;
import com.pj.project.module.mechanism.model.CourseCategoryModel;
import com.pj.project.module.model.UploadPicModel;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NewInstitutionsPresenter extends BasePresenter<INewInstitutionsView>
{

    public NewInstitutionsPresenter(INewInstitutionsView baseView)
    {
        super(baseView);
    }

    /**
     * 获取课程分类列表（运动）
     * */
    public void getCourseTypeListSport()
    {
        OrganManager.getInstance().getCourseTypeListSport((success, courseCategoryModels, msg) -> handleCourseCategoryResult(success, courseCategoryModels, msg));
    }

    /**
     * 保存机构
     * */
    public void orgSave(String json)
    {
        String mediaType = "application/json;charset=UTF-8";
        // OkHttp encodes the string with the charset named in the media type, which here is UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse(mediaType), json);
        OrganManager.getInstance().orgSave(body, (success, returnModel, msg) -> handleReleaseResult(success, returnModel, msg));
    }

    /**
     * 上传图片
     * */
    public void submitPic(File file)
    {
        OrganManager.getInstance().submitPic(file, (success, returnModel, msg) -> handleUploadPicResult(success, returnModel, msg));
    }

    /**
     * 更新机构详情
     * */
    public void updateOrgDetail(String json)
    {
        String mediaType = "application/json;charset=UTF-8";
        RequestBody body = RequestBody.create(MediaType.parse(mediaType), json);
        // The update result goes to the save callbacks, while orgSave above reports through the
        // release callbacks. The returned object o is not used.
        OrganManager.getInstance().updateOrgDetail(body, (success, o, msg) -> handleSaveResult(success, o, msg));
    }

    //===============================数据处理===============================

    private void handleCourseCategoryResult(Boolean success, List<CourseCategoryModel> list, String msg)
    {
        // With no view attached, the result is dropped silently.
        if (baseView == null)
            return;

        if (success)
        {
            baseView.showCourseCategorySuccess(list, msg);
        }else
        {
            baseView.showCourseCategoryFailed(msg);
        }
    }

    private void handleReleaseResult(Boolean success, AddInstitutionsReturnModel returnModel, String msg)
    {
        if (baseView == null)
            return;

        if (success)
        {
            // The returned AddInstitutionsReturnModel is discarded; only msg reaches the view.
            baseView.showReleaseSuccess(msg);
        }else
        {
            baseView.showReleaseFailed(msg);
        }
    }

    private void handleSaveResult(Boolean success, Object o, String msg)
    {
        if (baseView == null)
            return;

        if (success)
        {
            baseView.showSaveSuccess(msg);
        }else
        {
            baseView.showSaveFailed(msg);
        }
    }

    private void handleUploadPicResult(Boolean success, UploadPicModel returnModel, String msg)
    {
        if (baseView == null)
            return;

        if (success)
        {
            // The uploaded-picture model is passed on only on success; on failure the view gets
            // just the message.
            baseView.showUploadImageSuccess(returnModel, msg);
        }else
        {
            baseView.showUploadImageFailed(msg);
        }
    }
}
