/*
 * Shows the charging-standard block in the shared user-instructions layout: initViews sets a fixed
 * icon and heading, and setData writes the content text. It reuses SectionFragmentPresenter and
 * ISectionFragmentView, which add no behavior of their own.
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

public class ChargingStandardFragment extends XBaseFragment<SectionFragmentPresenter> implements ISectionFragmentView {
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
        // Uses the same layout as UserInstructionsFragment, so this icon and the heading below are
        // what tell the two apart on screen.
        ivUserInstructions.setImageResource(R.mipmap.icon_charging_standard);
        tvUserInstructions.setText("收费标准");
    }

    @Override
    public void onLoad() {

    }

    /**
     * Writes the text unconditionally, so an empty string clears earlier content. It needs bound
     * views, since tvUserInstructionsContent is null before binding and after unbind.
     */
    public void setData(String s) {
        tvUserInstructionsContent.setText(s);

    }

    @Override
    public SectionFragmentPresenter createPresenter() {
        return new SectionFragmentPresenter(this);
    }
}
