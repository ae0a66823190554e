/*
 * Callbacks through which the curriculum list screen receives either a loaded list of course
 * entries with a message, or a failure message.
 */
package com.pj.project.module.homefragment.curriculum.listfragment;

import app.base.LoadingView;

import java.util.List;

public interface IListCurriculumView extends LoadingView {
  void showCourseClientPageSuccess(List<String> courseClientPage, String msg);

  void showCourseClientPageFailed(String msg);
}
