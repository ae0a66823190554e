package com.pj.project.module.client.curriculumregistration.registrationinformation;

import app.base.LoadingView;

/**     填写报名信息*/
public interface ICurriculumRegistrationInformationView extends LoadingView {
}
