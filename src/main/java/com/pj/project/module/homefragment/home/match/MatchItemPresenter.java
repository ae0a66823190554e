/*
 * Presenter that fetches the sport category list through HomeManager and passes the outcome to the
 * attached view.
 */
package com.pj.project.module.homefragment.home.match;

import app.base.BasePresenter;

import com.pj.project.module.homefragment.HomeManager;
import com.pj.project.module.homefragment.model.CourseCategoryClientModel;

import java.util.List;

public class MatchItemPresenter extends BasePresenter<IMatchItemView> {
    public MatchItemPresenter(IMatchItemView baseView)
    {
        super(baseView);
    }
    private void onCourseCategoryResult(Boolean result,List<CourseCategoryClientModel> courseCategoryClientModels,String msg)
    {
        // No callback is made when baseView is null; otherwise the Boolean flag picks success with
        // the list or failure with the message.
        if(baseView!= null)
        {
            if(result)
            {
                baseView.showCourseCategorySuccess(courseCategoryClientModels,msg);
            }
            else
            {
                baseView.showCourseCategoryFailed(msg);
            }
        }
    }

    public void getCourseTypeListSport(){
        HomeManager.getInstance().getCoachTypeListSport((b,l,s)->onCourseCategoryResult(b,l,s));
    }
}
