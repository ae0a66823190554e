/*
 * Turns the screen's requests into parameter maps for the organisation manager singleton, and
 * passes each reply to the matching success or failure method of the view. Every result handler
 * first returns if baseView is null, so a reply that arrives while baseView is null is ignored.
 * List requests carry the isFresh flag through the callback lambda, which lets the view tell a
 * refresh from a load-more. The three coach actions send the same coachId and orgId map and differ
 * only in the manager method they call.
 */
package com.pj.project.module.mechanism.coach.management;

import app.base.BasePresenter;

import com.pj.project.module.mechanism.OrganManager;
import com.pj.project.module.mechanism.model.CoachDialogModel;

import java.util.HashMap;
import java.util.Map;

public class CoachManagementPresenter extends BasePresenter<ICoachManagementView> {

    public CoachManagementPresenter(ICoachManagementView baseView) {
        super(baseView);
    }

    /**
     * success is a boxed Boolean and the if unboxes it, so a null value from the callback would
     * throw a NullPointerException.
     */
    private void onCoachListResult(boolean isFresh, Boolean success, CoachDialogModel coachDialogModel, String message) {
        if (baseView == null) return;
        if (success) {
            baseView.showCoursePageSuccess(coachDialogModel, isFresh, message);
        } else {
            baseView.showCoursePageFailed(message);
        }
    }

    /**
     * Only success and message go to the view; the data payload is not passed on.
     */
    private void onManageDownResult(Boolean success, Object data, String message) {
        if (baseView == null) return;
        if (success) {
            baseView.showCoachManageDownSuccess(message);
        } else {
            baseView.showCoachManageDownFailed(message);
        }
    }

    private void onManageUpResult(Boolean success, Object data, String message) {
        if (baseView == null) return;
        if (success) {
            baseView.showCoachManageUpSuccess(message);
        } else {
            baseView.showCoachManageUpFailed(message);
        }
    }

    private void onCoachStopResult(Boolean success, Object data, String message) {
        if (baseView == null) return;
        if (success) {
            baseView.showCoachStopSuccess(message);
        } else {
            baseView.showCoachStopFailed(message);
        }
    }

    /**
     * 获取教练列表
     *
     * @param current
     * @param size
     */
    public void getCoachList(int current, int size, String orgId, boolean isFresh) {
        // For the second page of an organisation the map is current=2, size=PAGE_SIZE and the
        // orgId, sent under exactly these three keys.
        Map<String, Object> params = new HashMap<>();
        params.put("current", current);
        params.put("size", size);
        params.put("orgId", orgId);
        // isFresh is captured by the lambda rather than stored, so overlapping refresh and
        // load-more requests each report their own flag.
        OrganManager.getInstance().getCoachPageOrg(params, (success, coachDialogModel, message) -> onCoachListResult(isFresh, success, coachDialogModel, message));
    }


    /**
     * 取消管理
     * @param coachId
     * @param orgId
     */
    public void putCoachManageDown(String coachId, String orgId) {
        // The coach and the organisation together identify the role to drop; this same two-key map
        // is built for putCoachManageUp and putCoachStop.
        Map<String, Object> params = new HashMap<>();
        params.put("coachId", coachId);
        params.put("orgId", orgId);
        OrganManager.getInstance().putCoachManageDown(params, (success, result, message) -> onManageDownResult(success, result, message));
    }

    /**
     * 设为管理
     * @param coachId
     * @param orgId
     */
    public void putCoachManageUp(String coachId, String orgId) {
        Map<String, Object> params = new HashMap<>();
        params.put("coachId", coachId);
        params.put("orgId", orgId);
        OrganManager.getInstance().putCoachManageUp(params, (success, result, message) -> onManageUpResult(success, result, message));
    }

    /**
     * 停止合作
     * @param coachId
     * @param orgId
     */
    public void putCoachStop(String coachId, String orgId) {
        Map<String, Object> params = new HashMap<>();
        params.put("coachId", coachId);
        params.put("orgId", orgId);
        OrganManager.getInstance().putCoachStop(params, (success, result, message) -> onCoachStopResult(success, result, message));
    }


}
