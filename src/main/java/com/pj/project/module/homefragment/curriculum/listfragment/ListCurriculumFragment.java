/*
 * Shows one course category's entries in a vertical RecyclerView and asks its presenter for them
 * as soon as the views are set up. The category comes in through getInstance, is read back from
 * the arguments in initViews, and is passed to ListCurriculumPresenter.getCoursePage. The loaded
 * list returns through showCourseClientPageSuccess, which swaps in the new list and then calls
 * setListCurriculumAdapter.
 */
package com.pj.project.module.homefragment.curriculum.listfragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pj.project.R;
import com.pj.project.module.homefragment.curriculum.adapter.ListCurriculumAdapter;
import com.pj.project.module.homefragment.model.CourseCategoryClientModel;
import com.selsarel.common.XBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ListCurriculumFragment extends XBaseFragment<ListCurriculumPresenter>
    implements IListCurriculumView {

  @BindView(R.id.rv_curriculum_list)
  public RecyclerView rvCurriculumList;

  private CourseCategoryClientModel categoryClientModel;

  /**
   * showCourseClientPageSuccess replaces this whole reference without copying, so after a load it
   * points at the very list the presenter delivered.
   */
  private List<String> listCurriculum = new ArrayList<>();

  private ListCurriculumAdapter curriculumAdapter;

  /**
   * The category is kept in a field and in the fragment arguments, so a fragment recreated by
   * the system gets it back in initViews.
   */
  public static ListCurriculumFragment getInstance(CourseCategoryClientModel categoryClientModel) {
    ListCurriculumFragment fragment = new ListCurriculumFragment();
    fragment.categoryClientModel = categoryClientModel;
    Bundle args = new Bundle();
    args.putSerializable("categoryClientModel", categoryClientModel);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_list_curriculum;
  }

  @Override
  public void initViews() {
    // The arguments take precedence over the field because the field set in getInstance is lost
    // when the system recreates the fragment. Without arguments, the field keeps whatever
    // getInstance stored, which may be null.
    Bundle args = getArguments();
    if (args != null) {
      categoryClientModel = (CourseCategoryClientModel) args.getSerializable("categoryClientModel");
    }
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
    rvCurriculumList.setLayoutManager(linearLayoutManager);
    // The category is forwarded as it is, even when null. The request is made only after the
    // layout manager is attached to the list.
    presenter.getCoursePage(categoryClientModel);
  }

  @Override
  public void onLoad() {

  }

  @Override
  public void showCourseClientPageSuccess(List<String> courseClientPage, String msg) {
    // The reference is swapped rather than copied, so later changes to the presenter's list are
    // visible here.
    this.listCurriculum = courseClientPage;
    setListCurriculumAdapter();
  }

  @Override
  public void showCourseClientPageFailed(String msg) {

  }

  @Override
  public ListCurriculumPresenter createPresenter() {
    return new ListCurriculumPresenter(this);
  }

  private void setListCurriculumAdapter() {
  }
}
