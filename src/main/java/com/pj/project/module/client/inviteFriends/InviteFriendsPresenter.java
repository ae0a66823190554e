/*
 * Supplies the invite page with ten fixed sample strings, delivering them to the view
 * synchronously within getData.
 */
package com.pj.project.module.client.inviteFriends;

import app.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class InviteFriendsPresenter extends BasePresenter<IInviteFriendsView> {
    public InviteFriendsPresenter(IInviteFriendsView baseView) {
        super(baseView);
    }

    public void getData(int currPage, int pageSize){
        List<String> data = new ArrayList<>();
        // Builds entries numbered 0 to 9.
        for (int i =0 ; i<10 ; i++){
            data.add("邀请好友:"+i);
        }
        baseView.showDataSuccess(data,"数据获取成功");
    }
}
