/*
 * Sends page requests for the two comment lists and routes each asynchronous result back to the
 * view. Each public method packs the page number and page size under the keys current and size and
 * passes them to the HomeManager singleton with a callback. The matching private dispatcher then
 * calls the view's success or failure method, depending on the returned flag.
 */
package com.pj.project.module.evaluate.fragment;

import app.base.BasePresenter;

import com.pj.project.module.evaluate.model.CommentModel;
import com.pj.project.module.evaluate.model.PageCommentModel;
import com.pj.project.module.homefragment.HomeManager;

import java.util.HashMap;
import java.util.Map;

public class EvaluateFragmentPresenter extends BasePresenter<IEvaluateFragmentView> {

    public EvaluateFragmentPresenter(IEvaluateFragmentView baseView) {
        super(baseView);
    }
    //待评价信息结果
    private void dispatchPageCommentResult(Boolean flag, PageCommentModel model, String msg) {
        // Results are dropped when baseView is null.
        if (baseView != null){
            // flag is a Boolean that this test unboxes, so a null value would throw
            // NullPointerException.
            if (flag){
                baseView.showPageCommentSuccess(model, msg);
            }else {
                baseView.showPageCommentFailed(msg);
            }
        }
    }
    //待评价列表
    public void getPageComment(int index, int pageSize){
        Map<String, Object> params = new HashMap<>();
        params.put("current", index);//当前页号
        params.put("size", pageSize);//每页条数
        HomeManager.getInstance().getPageComment(params, (flag, model, msg) -> dispatchPageCommentResult(flag, model, msg));
    }
    //已评价信息结果
    private void dispatchCommentResult(Boolean flag, CommentModel model, String msg) {
        if (baseView != null){
            if (flag){
                baseView.showCommentSuccess(model, msg);
            }else {
                baseView.showCommentFailed(msg);
            }
        }
    }
    //已评价列表
    public void getComment(int index, int pageSize){
        Map<String, Object> params = new HashMap<>();
        params.put("current", index);//当前页号
        params.put("size", pageSize);//每页条数
        HomeManager.getInstance().getComment(params, (flag, model, msg) -> dispatchCommentResult(flag, model, msg));
    }
}
