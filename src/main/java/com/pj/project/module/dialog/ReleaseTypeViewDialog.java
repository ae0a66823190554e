/*
 * Dialog offering four release options; tapping one calls the matching method on
 * ReleaseTypeListener and then closes. Clicks reach onClick through the binding class, and onClick
 * switches on the view id. Tapping the cl_dismiss area closes the dialog without any callback.
 */
package com.pj.project.module.dialog;

import app.base.BaseDialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pj.project.R;

public class ReleaseTypeViewDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.tv_release_title)
    public TextView tvReleaseTitle;
    @BindView(R.id.tv_curriculum)
    public TextView tvCurriculum;
    @BindView(R.id.tv_about)
    public TextView tvAbout;
    @BindView(R.id.tv_match)
    public TextView tvMatch;
    @BindView(R.id.tv_level_examination)
    public TextView tvLevelExamination;

    private ReleaseTypeListener releaseTypeListener;

    public ReleaseTypeViewDialog(Context context) {
        super(context);
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_release_type;
    }

    /**
     * cl_dismiss has no field in this class; only its click is bound.
     */
    @OnClick({
            R.id.cl_dismiss,
            R.id.tv_curriculum,
            R.id.tv_about,
            R.id.tv_match,
            R.id.tv_level_examination

    })
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_dismiss:
                dismiss();
                break;
            // Each option fires its callback before dismiss; with no listener set, the tap is
            // ignored and the dialog stays open.
            case R.id.tv_curriculum:
                if(releaseTypeListener!=null){
                    releaseTypeListener.onCurriculumClick();
                    dismiss();
                }

                break;
            case R.id.tv_about:
                if(releaseTypeListener!=null){
                    releaseTypeListener.onAboutClick();
                    dismiss();
                }
                break;
            case R.id.tv_match:
                if(releaseTypeListener!=null){
                    releaseTypeListener.onMatchClick();
                    dismiss();
                }
                break;
            case R.id.tv_level_examination:
                if(releaseTypeListener!=null){
                    releaseTypeListener.onLevelExaminationClick();
                    dismiss();
                }
                break;
        }
    }

    public ReleaseTypeListener getReleaseTypeListener() {
        return releaseTypeListener;
    }

    public void setReleaseTypeListener(ReleaseTypeListener releaseTypeListener) {
        this.releaseTypeListener = releaseTypeListener;
    }
    /**
     * One method per option; every implementer must provide all four.
     */
    public interface ReleaseTypeListener{
        void onCurriculumClick();
        void onAboutClick();
        void onMatchClick();
        void onLevelExaminationClick();
    }

}
