/*
 * Turns the activity's requests into OrganManager calls and routes each asynchronous result back
 * to the view. getCoachList packs the paging and filter values into a map, and
 * getCourseTypeListSport takes no arguments. Both callbacks pass through notify helpers that drop
 * the result when baseView is null and otherwise call the matching success or failure method.
 */
package com.pj.project.module.mechanism.discovery;

import app.base.BasePresenter;

import com.pj.project.module.mechanism.OrganManager;
import com.pj.project.module.mechanism.discovery.model.DiscoveryModel;
import com.pj.project.module.mechanism.model.CourseCategoryModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiscoveryPresenter extends BasePresenter<IDiscoveryView> {
    public DiscoveryPresenter(IDiscoveryView view) {
        super(view);
    }

    private void notifyGroupPage(boolean isRefresh,Boolean bool, DiscoveryModel data, String code){
        if (baseView == null) return;
        // bool is a boxed Boolean, so a null result flag would throw on unboxing.
        if (bool) {
            this.baseView.showGroupPageSuccess(data,isRefresh,code);
        }else {
            this.baseView.showGroupPageFailed(code);
        }
    }
    private void notifyCourseCategories(Boolean bool, List<CourseCategoryModel> data, String code) {
        if (baseView == null) return;
        if (bool) {
            this.baseView.showCourseCategorySuccess(data, code);
        } else {
            this.baseView.showCourseCategoryFailed(code);
        }
    }
    public void getCoachList(int index, int pageSize,String courseTypeId, String groupName,boolean isRefresh) {
        Map<String, Object> map = new HashMap<>();
        // Keys sent to getGroupPage; the activity starts "current" at 1, and the empty filter
        // strings are sent as they are.
        map.put("current",index);
        map.put("size",pageSize);

        map.put("courseTypeId",courseTypeId);
        map.put("groupName",groupName);
        OrganManager.getInstance().getGroupPage(map, (bool, data, code) -> {
            notifyGroupPage(isRefresh,bool, data, code);
        });
    }

    public void getCourseTypeListSport() {
        OrganManager.getInstance().getCourseTypeListSport((bool, data, code) -> {
            notifyCourseCategories(bool, data, code);
        });
    }
}
