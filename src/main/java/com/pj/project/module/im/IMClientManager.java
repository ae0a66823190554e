/*
 * Configures the MobileIMSDK client core from a server URI and sends the stored login token and
 * user id to the IM server when the app user is logged in. Building the singleton starts the core
 * at once. findLogin sends the login asynchronously. Its callback uses the shared loginRetrying
 * flag to allow one release, re-init and resend after a failed send.
 */
package com.pj.project.module.im;

import android.content.Context;

import app.config.PageConstants;

import com.pj.project.module.login.model.LoginModel;
import com.pj.project.module.manager.PjActivityManager;
import com.selsarel.BaseApplication;

import app.common.JsonUtils;
import app.common.LogUtils;
import app.common.PreferenceStore;

import net.x52im.mobileimsdk.android.conf.ConfigEntity;
import net.x52im.mobileimsdk.server.protocal.c.PLoginInfo;

import net.x52im.mobileimsdk.android.ClientCoreSDK;
import net.x52im.mobileimsdk.android.core.LocalDataSender;

public class IMClientManager {

    /**
     * Created on the first getInstance call. getInstance is not synchronized.
     */
    private static IMClientManager instance;

    /**
     * Starts the client core right away, so the first getInstance call also initializes the SDK
     * with this context.
     */
    private IMClientManager(Context pContext) {

        this.context = pContext;
        //开始客户端服务
        initMobileIMSDK();
    }

    private Context context = null;

    /**
     * True only while the single retry after a failed login send is outstanding.
     */
    private boolean loginRetrying = false;

    public static IMClientManager getInstance(Context context) {
        if (instance == null)
         {
             instance = new IMClientManager(context);
         }
        return instance;
    }

    /**
     * 已登录时向IM服务器发送登录信息，发送失败则重新初始化并重试
     */

    public void findLogin() {
        if (PjActivityManager.isLogin()) {
            // When PageConstants.connectStatus is 0, nothing is sent. If the retry call returns
            // here, loginRetrying stays true, and the next failed send will not retry.
            if (PageConstants.connectStatus == 0) {
                return;
            }
            String token = PreferenceStore.getInstance(BaseApplication.getApp()).getString("token");
            // Uses the same preference keys for the token and the login JSON as
            // DbController.getInfo.
            String userInfo = PreferenceStore.getInstance(BaseApplication.getApp()).getString("userInformation/");
            LoginModel model = JsonUtils.fromJson(userInfo, LoginModel.class);
            PLoginInfo loginInfo = new PLoginInfo(model.userInfo.userId, token);// 发送登陆信息
            // The callback receives the send result code. 0 means the login data went out.
            LocalDataSender.SendLoginDataAsync lt = new LocalDataSender.SendLoginDataAsync(loginInfo) {
                @Override
                public void fireAfterSendLogin(int code)
                {
                    // 登陆/连接信息发送成功
                    if (code == 0) {
                        loginRetrying = false;
                        LogUtils.logDebug("NETWORKURL", "\u767b\u9646/\u8fde\u63a5\u4fe1\u606f\u5df2\u6210\u529f\u53d1\u51fa\uff01");
                    } else {
                        // On a non-zero code the core is stopped, reconfigured and the login is
                        // sent again once. A failure of that resend ends the cycle.
                        if (!loginRetrying) {
                            loginRetrying = true;
                            // release must come before initMobileIMSDK so the core is stopped
                            // before it is set up again. Only then does findLogin resend.
                            release();
                            initMobileIMSDK();
                            findLogin();
                        } else {
                            loginRetrying = false;
                        }

                        LogUtils.logDebug("NETWORKURL", "\u6570\u636e\u53d1\u9001\u5931\u8d25\u3002\u9519\u8bef\u7801\u662f\uff1a"+code+"\uff01");
                    }
                }
            };
            lt.execute();
        }
    }


    public void initMobileIMSDK() {
        // The server comes from the system property "pj.server" or the built-in URI. Host and port
        // are taken from that URI, and java.net.URI reports port -1 when none is given.
        java.net.URI server = java.net.URI.create(System.getProperty("pj.server", "udp://im-server.example:18901"));
        ConfigEntity.serverIP= server.getHost();
        ConfigEntity.serverPort=server.getPort();
        // The static ConfigEntity values are set before ClientCoreSDK.init.
        ConfigEntity.setSenseMode(ConfigEntity.SenseMode.MODE_3S);
        ClientCoreSDK.getInstance().init(context);
    }

    /**
     * Stops the client core. initMobileIMSDK must run again before another login is sent, as the
     * failure path does.
     */
    public void release() {
        ClientCoreSDK.getInstance().release();
    }
}
