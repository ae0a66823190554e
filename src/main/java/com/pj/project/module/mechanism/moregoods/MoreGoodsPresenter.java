/*
 * Sends the requests behind an organization's goods screen, covering paged course lists, course
 * and activity details, putting courses and activities on or off the shelf, and coach identity.
 * Each method hands OrganManager's singleton its parameters and a callback, then sends the outcome
 * to the matching success or failure method on the view kept by BasePresenter. Arguments such as
 * isAll, isActivity, isCollect, transactionId and the list item are captured by the callback and
 * handed back to the view unchanged. The view uses them to tell which call answered. The presenter
 * itself holds no request state, so calls may overlap and replies arrive in whatever order the
 * manager delivers them.
 */
package com.pj.project.module.mechanism.moregoods;

import app.base.BasePresenter;

import com.pj.project.module.mechanism.OrganManager;
import com.pj.project.module.mechanism.fragment.goods.model.OrganGoodsModel;
import com.pj.project.module.mechanism.fragment.model.CoachIdentityModel;
import com.pj.project.module.mechanism.moregoods.model.ActivityOrgModel;
import com.pj.project.module.mechanism.moregoods.model.CourseOrgModel;
import com.pj.project.module.mechanism.moregoods.model.MoreGoodsModel;

import java.util.HashMap;
import java.util.Map;

public class MoreGoodsPresenter extends BasePresenter<IMoreGoodsView> {

    public MoreGoodsPresenter(IMoreGoodsView baseView) {
        super(baseView);
    }

    /**
     * 体育课程按机构分页查询接口
     */
    public void getCoursePageOrg(int page,int size,String courseType,boolean isAll) {
        // The HashMap keys are the query names sent to the manager: current for the page, size for
        // the page size, orgId for the filter.
        Map<String, Object> params = new HashMap<>();
        params.put("current", page);
        params.put("size", size);
        // The courseType argument is sent under the orgId key, so whatever string the caller
        // passes becomes the organization filter.
        params.put("orgId", courseType);
        OrganManager.getInstance().getCoursePageOrg(params, (success, response, result) -> {
            // The reply comes back through a callback, possibly after the view is gone, so a null
            // baseView drops the result instead of throwing.
            if (baseView != null) {
                if (success) {
                    // isAll is not sent to the server; it only rides along so the view can decide
                    // how to use the page it receives.
                    baseView.showCoursePageOrgSuccess(response,isAll, result);
                } else {
                    baseView.showCoursePageOrgFailed(result);
                }
            }
        });
    }


    /**
     * Requests one course by id; isActivity is echoed back to the view untouched and plays no part
     * in the request.
     */
    public void getCourseOrgId(String id,boolean isActivity) {
        OrganManager.getInstance().getCourseOrgId(id, (success, response, result) -> {
            if (baseView != null) {
                if (success) {
                    baseView.showCourseOrgIdSuccess(response, result,isActivity);
                } else {
                    baseView.showCourseOrgIdFailed(result);
                }
            }
        });


    }


    /**
     * recordsDTO must be non-null, since its id is read before the request goes out; the same
     * object is passed back so the view can update that list row.
     */
    public void getActivityOrgId(MoreGoodsModel.RecordsDTO recordsDTO,boolean isCollect) {
        OrganManager.getInstance().getActivityOrgId(recordsDTO.id, (success, response, result) -> {
            if (baseView != null) {
                if (success) {
                    baseView.showActivityOrgIdSuccess(response, recordsDTO, result,isCollect);
                } else {
                    baseView.showActivityOrgIdFailed(result);
                }
            }
        });


    }


    /**
     * Only the record's id is sent; the record instance itself is returned on success so the view
     * can change that row's state in place.
     */
    public void getCourseUpShelf(MoreGoodsModel.RecordsDTO courseOrgModel) {
        OrganManager.getInstance().getCourseUpShelf(courseOrgModel.id, (success, response, result) -> {
            if (baseView != null) {
                if (success) {
                    baseView.showCourseUpShelfSuccess(response, courseOrgModel, result);
                } else {
                    baseView.showCourseUpShelfFailed(result);
                }
            }
        });


    }
    public void getCourseDownShelf(MoreGoodsModel.RecordsDTO courseOrgModel) {
        OrganManager.getInstance().getCourseDownShelf(courseOrgModel.id, (success, response, result) -> {
            if (baseView != null) {
                if (success) {
                    baseView.showCourseDownShelfSuccess(response, courseOrgModel, result);
                } else {
                    baseView.showCourseDownShelfFailed(result);
                }
            }
        });


    }

    public void getActivityUpShelf(MoreGoodsModel.RecordsDTO courseOrgModel) {
        OrganManager.getInstance().getActivityUpShelf(courseOrgModel.id, (success, response, result) -> {
            // The early return behaves exactly like the nested null check used in the course
            // methods above.
            if (baseView == null) return;
            if (success) {
                baseView.showActivityUpShelfSuccess(response, courseOrgModel, result);
            } else {
                baseView.showActivityUpShelfFailed(result);
            }
        });
    }



    public void getActivityDownShelf(MoreGoodsModel.RecordsDTO courseOrgModel) {
        OrganManager.getInstance().getActivityDownShelf(courseOrgModel.id, (success, response, result) -> {
            if (baseView == null) return;
            if (success) {
                baseView.showActivityDownShelfSuccess(response, courseOrgModel, result);
            } else {
                baseView.showActivityDownShelfFailed(result);
            }
        });
    }


    /**
     * Only item.orgId is sent. isModifyCoach and transactionId are passed through so the view can
     * resume whatever step started the lookup.
     */
    public void getCoachIdentity(OrganGoodsModel.RecordsDTO item,boolean isModifyCoach,int transactionId) {
        Map<String, Object> params = new HashMap<>();
        params.put("orgId", item.orgId);
        OrganManager.getInstance().getCoachIdentity(params, (success, response, result) -> {
            if (baseView == null) return;
            if (success) {
                // A reply that reports success but carries a null response is routed to the
                // failure method, so the success handler never receives a null model.
                if (response!=null) {
                    baseView.showCoachIdentitySuccess(response, item,result,isModifyCoach,transactionId);
                }else{
                    baseView.showCoachIdentityFailed(result);
                }
            } else {
                baseView.showCoachIdentityFailed(result);
            }
        });
    }
}
