/*
 * Callbacks through which the presenter reports the coach-identity lookup and the paged
 * organization list, each as a failed or success variant carrying the server message.
 */
package com.pj.project.module.mechanism.fragment.organ;

import app.base.LoadingView;

import com.pj.project.module.mechanism.fragment.model.CoachIdentityModel;
import com.pj.project.module.mechanism.fragment.model.OrganFragmentModel;

import java.util.List;

public interface IOrganView extends LoadingView {
    void showCoachIdentityFailed(String message);

    void showCoachIdentitySuccess(CoachIdentityModel model, OrganFragmentModel.RecordsDTO organModel, String message, int type);

    void showDataFailed(String message);

    void showDataSuccess(List<OrganFragmentModel.RecordsDTO> organList, boolean type, String message);
}
