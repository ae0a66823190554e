/*
 * Shows the user-instructions block: initViews sets a fixed icon and heading, and setData fills
 * the content text while skipping blank input. It uses the same layout, view ids and presenter
 * type as ChargingStandardFragment; the icon, heading and blank check are what differ.
 */
package com.pj.project.module.client.activitydetails.fragment.userinstructions;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.pj.project.R;
import com.pj.project.module.client.activitydetails.adapter.SectionFragmentAdapter;
import com.pj.project.module.client.activitydetails.fragment.section.ISectionFragmentView;
import com.pj.project.module.client.activitydetails.fragment.section.SectionFragmentPresenter;
import com.selsarel.common.XBaseFragment;

import app.common.StringUtil;

public class UserInstructionsFragment extends XBaseFragment<SectionFragmentPresenter> implements ISectionFragmentView{
    @BindView(R.id.iv_user_instructions)
    public ImageView ivUserInstructions;
    @BindView(R.id.tv_user_instructions)
    public TextView tvUserInstructions;
    @BindView(R.id.tv_user_instructions_content)
    public TextView tvUserInstructionsContent;
    private SectionFragmentAdapter fragmentAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_instructions;
    }

    @Override
    public void initViews() {
        // Icon and heading are fixed at view setup; only the content text changes afterwards,
        // through setData.
        ivUserInstructions.setImageResource(R.mipmap.icon_user_instructions);
        tvUserInstructions.setText("用户须知");
    }

    @Override
    public void onLoad() {

    }

    /**
     * Input that StringUtil.isBlank reports as blank is ignored, so the previously shown text
     * stays. ChargingStandardFragment overwrites in that case.
     */
    public void setData(String s) {
        // Needs bound views: the view binding assigns tvUserInstructionsContent, and unbind sets
        // it back to null.
        if(!StringUtil.isBlank(s)) {
            tvUserInstructionsContent.setText(s);
        }
    }

    @Override
    public SectionFragmentPresenter createPresenter() {
        return new SectionFragmentPresenter(this);
    }
}
