/*
 * Callbacks that ConstructionGroupPresenter uses to report the course type list and the outcome of
 * group creation. Each handled response ends in either the matching success call or the failure
 * call. The interface also extends LoadingView.
 */
package com.pj.project.module.mechanism.construction;

import app.base.LoadingView;

import com.pj.project.module.mechanism.construction.model.ConstructionGroupModel;
import com.pj.project.module.mechanism.model.CourseCategoryModel;

import java.util.List;

public interface IConstructionGroupView extends LoadingView{

    /**
     * 课程类型列表成功
     */
    void showCourseCategorySuccess(List<CourseCategoryModel> list, String msg);

    /**
     * 课程类型列表失败
     */
    void showCourseCategoryFailed(String msg);

    /**
     * 创建成功
     */
    void showGroupCreateSuccess(ConstructionGroupModel constructionGroupModel, String msg);

    /**
     * 创建失败
     */
    void showGroupCreateFailed(String msg);

}
