// Stands in for MobileIMSDK's ClientCoreSDK (net.x52im.mobileimsdk.android), which no registry serves here: the IM
// client core. After a login (LocalDataSender.SendLoginDataAsync) it polls the backend stand-in's IM relay on a
// background thread and hands messages, kick-out and link loss to the registered listeners on the main thread; a
// lost link is retried with a new login every sense interval (ConfigEntity), reported by onLoginResponse(0).
package net.x52im.mobileimsdk.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.x52im.mobileimsdk.android.conf.ConfigEntity;
import net.x52im.mobileimsdk.android.core.LocalDataSender;
import net.x52im.mobileimsdk.android.event.ChatBaseEvent;
import net.x52im.mobileimsdk.android.event.ChatMessageEvent;
import net.x52im.mobileimsdk.android.event.MessageQoSEvent;
import net.x52im.mobileimsdk.server.protocal.Protocal;
import net.x52im.mobileimsdk.server.protocal.c.PLoginInfo;
import net.x52im.mobileimsdk.server.protocal.s.PKickoutInfo;

import java.io.IOException;

public class ClientCoreSDK {
    private static final long POLL_INTERVAL = 400;

    private static ClientCoreSDK instance;

    private Context context;
    private volatile ChatBaseEvent chatBaseEvent;
    private volatile ChatMessageEvent chatMessageEvent;
    private volatile MessageQoSEvent messageQoSEvent;

    private PLoginInfo currentLoginInfo;
    /** 中继会话，掉线后为 null 直到重连成功 */
    private String sessionId;
    private Thread pollThread;

    public static synchronized ClientCoreSDK getInstance() {
        if (instance == null) {
            instance = new ClientCoreSDK();
        }
        return instance;
    }

    public static void runOnMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Only keeps the application context, which nothing in this stub reads again. The library's
     * init also sets up its socket receiver and daemons, none of which exist here, so whether init
     * is called changes nothing.
     */
    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * 停止收消息并退出登录
     */
    public synchronized void release() {
        // Here release only clears the thread field that the poll loop checks each round, and
        // sends the logout on a sender thread. The library's release also stops its keep-alive,
        // auto-relogin and QoS daemons.
        pollThread = null;
        if (sessionId != null) {
            LocalDataSender.logout(sessionId);
        }
        sessionId = null;
        currentLoginInfo = null;
    }

    public void setChatBaseEvent(ChatBaseEvent chatBaseEvent) {
        this.chatBaseEvent = chatBaseEvent;
    }

    public ChatBaseEvent getChatBaseEvent() {
        return chatBaseEvent;
    }

    public void setChatMessageEvent(ChatMessageEvent chatMessageEvent) {
        this.chatMessageEvent = chatMessageEvent;
    }

    public ChatMessageEvent getChatMessageEvent() {
        return chatMessageEvent;
    }

    public void setMessageQoSEvent(MessageQoSEvent messageQoSEvent) {
        this.messageQoSEvent = messageQoSEvent;
    }

    public MessageQoSEvent getMessageQoSEvent() {
        return messageQoSEvent;
    }

    public synchronized String getSessionId() {
        return sessionId;
    }

    public synchronized String getCurrentLoginUserId() {
        return currentLoginInfo != null ? currentLoginInfo.getLoginUserId() : null;
    }

    /**
     * 登录成功（上传线程调用）：记下会话并开始收消息，同一账号此前的会话被服务器踢掉
     */
    public synchronized void loginSucceeded(PLoginInfo loginInfo, String sessionId) {
        this.currentLoginInfo = loginInfo;
        this.sessionId = sessionId;
        if (pollThread == null) {
            Thread thread = new Thread(this::pollLoop, "MobileIMSDK-poll");
            thread.setDaemon(true);
            pollThread = thread;
            thread.start();
        }
    }

    private synchronized boolean isCurrent(Thread thread) {
        return pollThread == thread;
    }

    private void pollLoop() {
        Thread me = Thread.currentThread();
        while (isCurrent(me)) {
            String sid;
            PLoginInfo loginInfo;
            synchronized (this) {
                sid = sessionId;
                loginInfo = currentLoginInfo;
            }
            long wait = POLL_INTERVAL;
            try {
                if (sid == null) {
                    // 掉线：重新登录
                    String newSession = LocalDataSender.login(loginInfo);
                    synchronized (this) {
                        if (!isCurrent(me)) {
                            return;
                        }
                        sessionId = newSession;
                    }
                    runOnMain(() -> {
                        ChatBaseEvent event = chatBaseEvent;
                        if (event != null) {
                            event.onLoginResponse(0);
                        }
                    });
                } else {
                    JSONObject data = LocalDataSender.poll(sid);
                    if (data.getBooleanValue("kicked")) {
                        synchronized (this) {
                            if (!isCurrent(me)) {
                                return;
                            }
                            if (!sid.equals(sessionId)) {
                                // 本机已用新会话重新登录，旧会话被顶掉不算被踢
                                continue;
                            }
                            pollThread = null;
                            sessionId = null;
                            currentLoginInfo = null;
                        }
                        runOnMain(() -> {
                            ChatBaseEvent event = chatBaseEvent;
                            if (event != null) {
                                event.onKickout(new PKickoutInfo(PKickoutInfo.KICKOUT_FOR_DUPLICATE_LOGIN, "账号已在其它地方登录"));
                            }
                        });
                        return;
                    }
                    JSONArray messages = data.getJSONArray("messages");
                    for (int i = 0; messages != null && i < messages.size(); i++) {
                        JSONObject m = messages.getJSONObject(i);
                        Protocal p = new Protocal(m.getString("from"), m.getString("to"), m.getString("dataContent"),
                                m.getIntValue("typeu"), m.getString("fp"));
                        runOnMain(() -> {
                            ChatMessageEvent event = chatMessageEvent;
                            if (event != null) {
                                // No receipt goes back to the sender here. In the library, the
                                // receiving side acknowledges QoS messages, and that
                                // acknowledgement is what makes the sender's messagesBeReceived
                                // fire.
                                event.onRecieveMessage(p.getFp(), p.getFrom(), p.getDataContent(), p.getTypeu());
                            }
                        });
                    }
                }
            } catch (IOException e) {
                boolean wasConnected;
                synchronized (this) {
                    if (!isCurrent(me)) {
                        return;
                    }
                    wasConnected = sessionId != null && sessionId.equals(sid);
                    if (wasConnected) {
                        sessionId = null;
                    }
                }
                if (wasConnected) {
                    runOnMain(() -> {
                        ChatBaseEvent event = chatBaseEvent;
                        if (event != null) {
                            event.onLinkClose(-1);
                        }
                    });
                }
                wait = ConfigEntity.getReconnectInterval();
            }
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
