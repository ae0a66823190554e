/*
 * Wraps the login-related REST calls behind one manager obtained through getInstance: verification
 * codes, phone and password login, registration, logout, password reset and change, phone and
 * identity change, user info and account deletion. Every request method builds the service from
 * RetrofitHelper, calls one endpoint, applies DefaultTransformer.create(0) and subscribes an
 * ApiSubscriber. It then adds the resulting Subscription to the static CompositeSubscription. The
 * subscriber turns the outcome into exactly one ResultCallback call: true with the body's data and
 * message, or false with null and the error message. Events go out on the bus named
 * "login_manager".
 */
package com.pj.project.module.login;

import app.base.BaseEventPoster;

import app.core.EventBus;
import app.core.ManagerHub;

import com.alibaba.fastjson.JSONObject;
import com.pj.project.module.login.events.LoginEvent;
import com.pj.project.module.login.events.LoginEventArg;
import com.pj.project.module.login.model.LoginModel;
import com.pj.project.module.login.model.UserInfoModel;
import com.pj.project.service.DefaultTransformer;
import com.pj.project.service.RetrofitHelper;
import com.pj.project.service.RetrofitService;
import com.pj.project.service.entity.ApiSubscriber;
import com.pj.project.service.entity.ResponseDataBody;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;

import app.callback.ResultCallback;

public class LoginManager extends BaseEventPoster {
    /**
     * Shared by all instances, and each request adds its Subscription here so all pending requests
     * can be unsubscribed together. It is created lazily by getInstance, so getInstance must run
     * before any request method, since they call add on it directly. In RxJava 1, adding to a
     * CompositeSubscription that has already been unsubscribed unsubscribes the new request at
     * once.
     */
    public static CompositeSubscription subscription;

    /**
     * Creates the shared subscription on the first call only, then returns the instance ManagerHub
     * holds for this class; the cast relies on ManagerHub returning an object of the requested
     * class.
     */
    public static LoginManager getInstance() {
        if (subscription == null) {
            subscription = new CompositeSubscription();
        }
        return (LoginManager) ManagerHub.get(LoginManager.class);
    }

    @Override
    public EventBus getEventBus() {
        // Every postEvent from this manager lands on the bus named "login_manager", so listeners
        // must register under that same name to receive them.
        return EventBus.get("login_manager");
    }

    /**
     * Wraps the action code and payload in a LoginEvent whose source is this manager and posts it
     * on the bus from getEventBus. LoginPresenter posts action 909 with null data after a
     * successful password login.
     */
    public void postEvent(int action, Object data) {
        postEvent(new LoginEvent(this, new LoginEventArg(action, data)));
    }

    //验证码
    public void getSendVerificationCode(String type, String phone, ResultCallback<Boolean, Object, String> callback) {
        // Asks the server to send a code for the given type and phone; PhoneLoginActivity passes
        // "LOGIN" through PhoneLoginPresenter. The success payload is passed on untyped as Object.
        Subscription disposable = RetrofitHelper.getInstance()
                .createService(RetrofitService.class)
                .getSendVerificationCode(type, phone)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<Object>>() {
                    // On failure the callback gets false, null data and the message supplied by
                    // ApiSubscriber; with a null callback the outcome is dropped silently.
                    @Override
                    public void callbackError(String msg) {
                        if (callback != null) {
                            callback.run(false, null, msg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<Object> body) {
                        // On success body.data and body.msg are forwarded unchanged. The same
                        // false/null/msg and true/data/msg contract holds for every request method
                        // in this class.
                        if (callback != null) {
                            callback.run(true, body.data, body.msg);
                        }
                    }
                });
        // Keeping the Subscription in the shared composite lets it be cancelled along with every
        // other pending request from this manager.
        subscription.add(disposable);
    }

    /**
     * Sends the phone, identity and code for checking. The result is only the success flag,
     * untyped data and the server message.
     */
    public void getVerificationCode(String phone, String identity, String code, ResultCallback<Boolean, Object, String> callback) {
        Subscription disposable = RetrofitHelper.getInstance()
                .createService(RetrofitService.class)
                .getVerificationCode(phone, identity, code)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<Object>>() {
                    @Override
                    public void callbackError(String msg) {
                        if (callback != null) {
                            callback.run(false, null, msg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<Object> body) {
                        if (callback != null) {
                            callback.run(true, body.data, body.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    /**
     * Unlike setResetPassword or setRegister, this method builds the request body itself from the
     * map, and the LoginModel in the response reaches the callback as is.
     */
    public void setPhoneLogin(Map<String, Object> map, ResultCallback<Boolean, LoginModel, String> callback) {
        // The content type is fixed to JSON in UTF-8, and fastjson writes the map as one JSON
        // object. For example, a map with entries phone=p and scope=server is sent as an object
        // with the string keys phone and scope.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new JSONObject(map).toString());
        Subscription disposable = RetrofitHelper.getInstance()
                .createService(RetrofitService.class)
                .setPhoneLogin(body)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<LoginModel>>() {
                    @Override
                    public void callbackError(String msg) {
                        if (callback != null) {
                            callback.run(false, null, msg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<LoginModel> body) {
                        if (callback != null) {
                            callback.run(true, body.data, body.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    /**
     * Uses the same JSON encoding as setPhoneLogin but posts to the password-login endpoint.
     * LoginPresenter.login calls it with phone, password, grant_type, scope and identity.
     */
    public void setPhoneLoginPassword(Map<String, Object> map, ResultCallback<Boolean, LoginModel, String> callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new JSONObject(map).toString());
        Subscription disposable = RetrofitHelper.getInstance()
                .createService(RetrofitService.class)
                .setPhoneLoginPassword(body)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<LoginModel>>() {
                    @Override
                    public void callbackError(String msg) {
                        if (callback != null) {
                            callback.run(false, null, msg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<LoginModel> body) {
                        if (callback != null) {
                            callback.run(true, body.data, body.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    /**
     * Takes no arguments and clears nothing local, such as stored token or preferences; only the
     * server call is made.
     */
    public void logout(ResultCallback<Boolean, Object, String> callback) {
        Subscription disposable = RetrofitHelper.getInstance()
                .createService(RetrofitService.class)
                .logout()
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<Object>>() {
                    @Override
                    public void callbackError(String msg) {
                        if (callback != null) {
                            callback.run(false, null, msg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<Object> body) {
                        if (callback != null) {
                            callback.run(true, body.data, body.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    /**
     * The caller builds the RequestBody, so its content type and encoding are the caller's choice;
     * setRegister and updatePassword work the same way.
     */
    public void setResetPassword(RequestBody requestBody, ResultCallback<Boolean, Object, String> callback) {
        Subscription disposable = RetrofitHelper.getInstance()
                .createService(RetrofitService.class)
                .setResetPassword(requestBody)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<Object>>() {
                    @Override
                    public void callbackError(String msg) {
                        if (callback != null) {
                            callback.run(false, null, msg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<Object> body) {
                        if (callback != null) {
                            callback.run(true, body.data, body.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    /**
     * Sends no parameters; the server's answer comes back only as the success flag, untyped data
     * and message.
     */
    public void getChangeIdentity( ResultCallback<Boolean, Object, String> callback) {
        Subscription disposable = RetrofitHelper.getInstance()
                .createService(RetrofitService.class)
                .getChangeIdentity()
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<Object>>() {
                    @Override
                    public void callbackError(String msg) {
                        if (callback != null) {
                            callback.run(false, null, msg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<Object> body) {
                        if (callback != null) {
                            callback.run(true, body.data, body.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    /**
     * The only method typed to UserInfoModel. Null is passed on failure, so callers must check the
     * flag before using the model.
     */
    public void getUserInfo( ResultCallback<Boolean, UserInfoModel, String> callback) {
        Subscription disposable = RetrofitHelper.getInstance()
                .createService(RetrofitService.class)
                .getUserInfo()
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<UserInfoModel>>() {
                    @Override
                    public void callbackError(String msg) {
                        if (callback != null) {
                            callback.run(false, null, msg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<UserInfoModel> body) {
                        if (callback != null) {
                            callback.run(true, body.data, body.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    /**
     * Parameterless request; as with logout, no local state is touched here.
     */
    public void delUser( ResultCallback<Boolean, Object, String> callback) {
        Subscription disposable = RetrofitHelper.getInstance()
                .createService(RetrofitService.class)
                .delUser()
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<Object>>() {
                    @Override
                    public void callbackError(String msg) {
                        if (callback != null) {
                            callback.run(false, null, msg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<Object> body) {
                        if (callback != null) {
                            callback.run(true, body.data, body.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    /**
     * Returns a LoginModel on success like the login methods, but from a body the caller has
     * already built.
     */
    public void setRegister(RequestBody requestBody, ResultCallback<Boolean, LoginModel, String> callback) {
        Subscription disposable = RetrofitHelper.getInstance()
                .createService(RetrofitService.class)
                .setRegister(requestBody)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<LoginModel>>() {
                    @Override
                    public void callbackError(String msg) {
                        if (callback != null) {
                            callback.run(false, null, msg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<LoginModel> body) {
                        if (callback != null) {
                            callback.run(true, body.data, body.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    //修改手机号码
    public void updatePhone(Map<String, Object> map, ResultCallback<Boolean, Object, String> callback) {
        // The map is passed straight to the service method rather than converted to JSON here, so
        // how its entries are sent depends on that method's declaration in RetrofitService.
        Subscription disposable = RetrofitHelper.getInstance()
                .createService(RetrofitService.class)
                .updatePhone(map)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<Object>>() {
                    @Override
                    public void callbackError(String msg) {
                        if (callback != null) {
                            callback.run(false, null, msg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<Object> body) {
                        if (callback != null) {
                            callback.run(true, body.data, body.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    //修改密码
    public void updatePassword(RequestBody requestBody, ResultCallback<Boolean, Object, String> callback) {
        // Caller-built body, as in setResetPassword; only the flag, untyped data and message come
        // back.
        Subscription disposable = RetrofitHelper.getInstance()
                .createService(RetrofitService.class)
                .updatePassword(requestBody)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<Object>>() {
                    @Override
                    public void callbackError(String msg) {
                        if (callback != null) {
                            callback.run(false, null, msg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<Object> body) {
                        if (callback != null) {
                            callback.run(true, body.data, body.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }
}
