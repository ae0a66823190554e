/*
 * Renders each visitor-log record as a row with the visitor's real name, avatar, and a line saying
 * when they viewed which item. Taps on the row's contact button are forwarded to a listener set by
 * the hosting screen. convert fills each row. The listener is optional, and taps are ignored while
 * it is unset.
 */
package com.pj.project.module.mechanism.accessUser.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.pj.project.R;
import com.pj.project.module.mechanism.accessUser.model.AccessUserModel;
import com.pj.project.utils.GlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * describe:最近访问用户的适配器
 */
public class AccessUserAdapter extends CommonAdapter<AccessUserModel.RecordsDTO> {

    public AccessUserAdapter(Context context, int layoutId, List<AccessUserModel.RecordsDTO> datas) {
        super(context, layoutId, datas);
    }

    private AccessUserListener userListener;

    //联系用户的点击事件
    private void dispatchContactUser(AccessUserModel.RecordsDTO item, View v) {
        //回调给Activity
        if (userListener != null) {
            userListener.onContactUser(item);
        }
    }

    public AccessUserListener getUserListener() {
        return userListener;
    }

    public void setUserListener(AccessUserListener userListener) {
        this.userListener = userListener;
    }


    @Override
    public void convert(ViewHolder holder, AccessUserModel.RecordsDTO item, final int position) {

        //真实姓名
        holder.setText(R.id.tv_access_name, item.realName);

        //头像
        ImageView userHead = holder.getView(R.id.iv_access_pic);
        // Avatar loading is delegated to GlideUtils with the row view's own context.
        GlideUtils.setRequestOptionsHeaderBitmap(holder.itemView.getContext(), userHead, item.avatar);

        //时间+内容
        if (item.viewType.equals("COURSE")) {
            holder.setText(R.id.tv_access_time, String.format("%s 访问了%s课程", item.modifiedDate, item.targetName));
        } else if (item.viewType.equals("MATCH")) {
            holder.setText(R.id.tv_access_time, String.format("%s 访问了%s赛事", item.modifiedDate, item.targetName));
        } else if (item.viewType.equals("TEST_RANK")) {
            holder.setText(R.id.tv_access_time, String.format("%s 访问了%s考级", item.modifiedDate, item.targetName));
        } else if (item.viewType.equals("ACTIVITY")) {
            holder.setText(R.id.tv_access_time, String.format("%s 访问了%s活动", item.modifiedDate, item.targetName));
        } else if (item.viewType.equals("ORG")) {
            holder.setText(R.id.tv_access_time, String.format("%s 访问了%s店铺", item.modifiedDate, item.targetName));
        } else {
            holder.setText(R.id.tv_access_time, "");
        }


        //联系用户-聊天
        holder.setOnClickListener(R.id.tv_contact_user, (v) -> {
            dispatchContactUser(item, v);
        });


    }

    //联系用户按钮的点击
    public interface AccessUserListener {
        /**
         * 联系用户(私聊)
         */
        void onContactUser(AccessUserModel.RecordsDTO item);
    }

}
