// Stands in for MobileIMSDK's LocalDataSender (net.x52im.mobileimsdk.android.core), which no registry serves here.
// Instead of UDP it talks to the backend stand-in's IM relay over HTTP, JSON in the envelope {"code","msg","data"}:
//   POST /im/login {"userId","token"} -> data {"sessionId"}
//   POST /im/send {"sessionId","from","to","dataContent","typeu","fp"} -> data {"fp"}
//   GET  /im/poll?sessionId=... -> data {"kicked","messages":[{"from","to","dataContent","typeu","fp","time"}]}
//   POST /im/logout {"sessionId"}
// at http://ConfigEntity.serverIP:ConfigEntity.serverPort. The async tasks run the call off the main thread and
// answer on the main thread with code 0 when the relay took the request.
package net.x52im.mobileimsdk.android.core;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.x52im.mobileimsdk.android.ClientCoreSDK;
import net.x52im.mobileimsdk.android.conf.ConfigEntity;
import net.x52im.mobileimsdk.android.event.ChatBaseEvent;
import net.x52im.mobileimsdk.android.event.ChatMessageEvent;
import net.x52im.mobileimsdk.android.event.MessageQoSEvent;
import net.x52im.mobileimsdk.server.protocal.Protocal;
import net.x52im.mobileimsdk.server.protocal.c.PLoginInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class LocalDataSender {
    /** 尚未登录 */
    public static final int CODE_NO_LOGIN = 4;
    /** 连不上 IM 服务器 */
    public static final int CODE_BAD_CONNECT_TO_SERVER = 202;

    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "MobileIMSDK-sender");
        thread.setDaemon(true);
        return thread;
    });

    /** 中继拒绝请求时的应答（code 非 0） */
    public static class RelayException extends IOException {
        public final int code;

        RelayException(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static String baseUrl() {
        return "http://" + ConfigEntity.serverIP + ":" + ConfigEntity.serverPort;
    }

    /**
     * 调用中继接口，返回 data；code 非 0 时抛 RelayException，连不上时抛 IOException
     */
    private static JSONObject call(Request request) throws IOException {
        try (Response response = CLIENT.newCall(request).execute()) {
            String text = response.body() != null ? response.body().string() : "";
            JSONObject envelope;
            try {
                envelope = JSON.parseObject(text);
            } catch (RuntimeException e) {
                throw new IOException("IM relay answered HTTP " + response.code() + ": " + text);
            }
            if (envelope == null) {
                throw new IOException("IM relay answered HTTP " + response.code() + " with no body");
            }
            if (envelope.getIntValue("code") != 0) {
                throw new RelayException(envelope.getIntValue("code"), envelope.getString("msg"));
            }
            JSONObject data = envelope.getJSONObject("data");
            return data != null ? data : new JSONObject();
        }
    }

    private static JSONObject post(String path, JSONObject body) throws IOException {
        return call(new Request.Builder().url(baseUrl() + path)
                .post(RequestBody.create(JSON_TYPE, body.toJSONString())).build());
    }

    /** 登录，返回 sessionId */
    public static String login(PLoginInfo loginInfo) throws IOException {
        JSONObject body = new JSONObject();
        body.put("userId", loginInfo.getLoginUserId());
        body.put("token", loginInfo.getLoginToken());
        return post("/im/login", body).getString("sessionId");
    }

    /** 取走发给本会话的消息；data 含 kicked 与 messages */
    public static JSONObject poll(String sessionId) throws IOException {
        HttpUrl url = HttpUrl.get(baseUrl() + "/im/poll").newBuilder().addQueryParameter("sessionId", sessionId).build();
        return call(new Request.Builder().url(url).get().build());
    }

    /**
     * Sends the logout on a sender thread and drops any failure, so the caller never learns
     * whether it reached the relay. The library's own logout call is synchronous and returns a
     * result code.
     */
    public static void logout(String sessionId) {
        EXECUTOR.execute(() -> {
            JSONObject body = new JSONObject();
            body.put("sessionId", sessionId);
            try {
                post("/im/logout", body);
            } catch (IOException e) {
                // 会话在服务器上会随下一次登录失效，退出失败无需处理
            }
        });
    }

    /**
     * 发送登录信息；连不上时隔一个感知周期才回报失败，免得调用方立即重试空转
     */
    public static class SendLoginDataAsync {
        private final PLoginInfo loginInfo;

        public SendLoginDataAsync(PLoginInfo loginInfo) {
            this.loginInfo = loginInfo;
        }

        /**
         * Runs on the shared cached pool rather than as an Android AsyncTask, so the same object
         * can be executed more than once. AsyncTask throws on a second execute.
         */
        public void execute() {
            EXECUTOR.execute(() -> {
                int code = 0;
                int loginCode = -1;
                try {
                    String sessionId = login(loginInfo);
                    ClientCoreSDK.getInstance().loginSucceeded(loginInfo, sessionId);
                    loginCode = 0;
                } catch (RelayException e) {
                    loginCode = e.code;
                } catch (IOException e) {
                    code = CODE_BAD_CONNECT_TO_SERVER;
                    try {
                        Thread.sleep(ConfigEntity.getReconnectInterval());
                    } catch (InterruptedException ignored) {
                        Thread.currentThread().interrupt();
                    }
                }
                final int sendCode = code;
                final int responseCode = loginCode;
                ClientCoreSDK.runOnMain(() -> {
                    fireAfterSendLogin(sendCode);
                    ChatBaseEvent event = ClientCoreSDK.getInstance().getChatBaseEvent();
                    if (responseCode != -1 && event != null) {
                        event.onLoginResponse(responseCode);
                    }
                });
            });
        }

        /** 登录信息发出后（主线程），0 为成功发出 */
        protected void fireAfterSendLogin(int code) {
        }
    }

    /**
     * 发送一条消息给 toUserId（typeu 由调用方定义），结果在主线程交给 onPostExecute
     */
    public static class SendCommonDataAsync {
        private final String dataContent;
        private final String toUserId;
        private final int typeu;

        public SendCommonDataAsync(String dataContent, String toUserId, int typeu) {
            this.dataContent = dataContent;
            this.toUserId = toUserId;
            this.typeu = typeu;
        }

        public void execute() {
            EXECUTOR.execute(() -> {
                ClientCoreSDK core = ClientCoreSDK.getInstance();
                String sessionId = core.getSessionId();
                final Protocal p = new Protocal(core.getCurrentLoginUserId(), toUserId, dataContent, typeu,
                        UUID.randomUUID().toString());
                int code = 0;
                String msg = null;
                if (sessionId == null) {
                    code = CODE_NO_LOGIN;
                } else {
                    JSONObject body = new JSONObject();
                    body.put("sessionId", sessionId);
                    body.put("from", p.getFrom());
                    body.put("to", p.getTo());
                    body.put("dataContent", p.getDataContent());
                    body.put("typeu", p.getTypeu());
                    body.put("fp", p.getFp());
                    try {
                        post("/im/send", body);
                    } catch (RelayException e) {
                        code = e.code;
                        msg = e.getMessage();
                    } catch (IOException e) {
                        code = CODE_BAD_CONNECT_TO_SERVER;
                    }
                }
                final int result = code;
                final String errorMsg = msg;
                ClientCoreSDK.runOnMain(() -> {
                    onPostExecute(result);
                    if (result == 0) {
                        MessageQoSEvent qos = core.getMessageQoSEvent();
                        if (qos != null) {
                            // Fires as soon as the relay accepts the post. In the library,
                            // messagesBeReceived waits for the receiving client's acknowledgement,
                            // so here it says nothing about whether the peer got the message.
                            qos.messagesBeReceived(p.getFp());
                        }
                    } else if (result == CODE_BAD_CONNECT_TO_SERVER) {
                        MessageQoSEvent qos = core.getMessageQoSEvent();
                        if (qos != null) {
                            // Reported at the first failed post, with no resend. The library's QoS
                            // daemon retries an unacknowledged message several times before it
                            // calls messagesLost.
                            qos.messagesLost(new ArrayList<>(Collections.singletonList(p)));
                        }
                    } else if (errorMsg != null) {
                        ChatMessageEvent event = core.getChatMessageEvent();
                        if (event != null) {
                            event.onErrorResponse(result, errorMsg);
                        }
                    }
                });
            });
        }

        /** 发送结束后（主线程），0 为服务器已收下 */
        protected void onPostExecute(Integer code) {
        }
    }
}
