/*
 * Sends coach-search requests to the OrganManager singleton and delivers each result to the
 * ICoachSearchView. One call searches for a user by text, and the other posts a coach invite map.
 * Results are dropped if baseView is null, and otherwise they go to the view's success or failure
 * method.
 */
package com.pj.project.module.mechanism.coach.coachsearch;

import app.base.BasePresenter;

import com.pj.project.module.mechanism.OrganManager;
import com.pj.project.module.mechanism.coach.coachsearch.model.CoachSearchModel;

import java.util.Map;

public class CoachSearchPresenter extends BasePresenter<ICoachSearchView> {
    public CoachSearchPresenter(ICoachSearchView baseView) {
        super(baseView);
    }
    /**
     * On success, the third callback argument is forwarded as the message shown beside the model.
     */
    private void searchCoachResult(Boolean isSuccess, CoachSearchModel model,String error){
        if (baseView == null) return;
        if(isSuccess){
            baseView.showSearchCoachSuccess(model,error);
        }else{
            baseView.showSearchCoachFailed(error);
        }
    }
    public void getCoachSearchCoach(String text){
        // The search text is passed through unchanged. The activity calls this only with text that
        // passes the phone-number check.
        OrganManager.getInstance().getCoachSearchCoach(text,(isSuccess, model,error)-> searchCoachResult(isSuccess,model,error));
    }
    private void coachInviteResult(Boolean isSuccess,Object data,String error){
        if (baseView == null) return;
        if(isSuccess){
            baseView.showCoachInviteSuccess(data,error);
        }else{
            baseView.showCoachInviteFailed(error);
        }
    }
    public void postCoachInviteCoach(Map<String,Object> map){
        // Unlike the chat join request, the map is passed straight to the manager rather than
        // converted to a JSON body here.
        OrganManager.getInstance().postCoachInviteCoach(map,(isSuccess,data,error)-> coachInviteResult(isSuccess,data,error));
    }
}
