/*
 * Turns view requests into OrganManager calls and passes the results back to IOrganView.
 * getCoachIdentity sends the organization's orgId, and getData sends the current page and size.
 * Each callback runs through a private handler that carries the caller's organModel, type or
 * refresh flag through unchanged, so the view knows which action or gesture a result belongs to.
 * Results are dropped while baseView is null.
 */
package com.pj.project.module.mechanism.fragment.organ;

import app.base.BasePresenter;

import com.pj.project.module.mechanism.OrganManager;
import com.pj.project.module.mechanism.fragment.model.CoachIdentityModel;
import com.pj.project.module.mechanism.fragment.model.OrganFragmentModel;

import java.util.HashMap;
import java.util.Map;

public class OrganPresenter extends BasePresenter<IOrganView> {

    public OrganPresenter(IOrganView baseView) {
        super(baseView);
    }

    public void getCoachIdentity(OrganFragmentModel.RecordsDTO organModel, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("orgId", organModel.orgId);

        OrganManager.getInstance().getCoachIdentity(map, (success, coachIdentityModel, message) -> onCoachIdentityResult(organModel, type, success, coachIdentityModel, message));
    }

    /**
     * A successful call that returns no identity model is reported to the view as a failure, with
     * the server's message.
     */
    private void onCoachIdentityResult(OrganFragmentModel.RecordsDTO organModel, int type, Boolean success, CoachIdentityModel coachIdentityModel, String message) {
        if (baseView != null) {
            if (success) {
                if (coachIdentityModel != null) {
                    baseView.showCoachIdentitySuccess(coachIdentityModel, organModel, message,type);
                } else {
                    baseView.showCoachIdentityFailed(message);
                }
            } else {
                baseView.showCoachIdentityFailed(message);
            }
        }
    }

    public void getData(int currentPage, int size, boolean refresh) {
        Map<String, Object> map = new HashMap<>();
        map.put("current", currentPage);
        map.put("size", size);

        OrganManager.getInstance().findMyOrg(map, (success, organFragmentModel, message) -> onDataResult(refresh, success, organFragmentModel, message));
    }

    /**
     * A successful call with no model still reaches showDataSuccess, with null records, which the
     * fragment treats as an empty page so its refresh or load animation is still ended.
     */
    private void onDataResult(boolean refresh, Boolean success, OrganFragmentModel organFragmentModel, String message) {
        if (baseView != null) {
            if (success) {
                if (organFragmentModel != null) {
                    baseView.showDataSuccess(organFragmentModel.records, refresh, message);
                } else {
                    baseView.showDataSuccess(null, refresh, message);
                }
            } else {
                baseView.showDataFailed(message);
            }
        }
    }
}
