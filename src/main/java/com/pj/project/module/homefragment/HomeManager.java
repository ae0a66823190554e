/*
 * Sends the app's RetrofitService requests through one manager that ManagerHub supplies, and
 * reports some results on the bus looked up under "home_manager". A caller first obtains the
 * manager from getInstance, which also sets up the static CompositeSubscription that every request
 * method hands its Subscription to. It then calls a request method with its arguments and a
 * ResultCallback. The arguments go unchanged to the RetrofitService method of the same name, and
 * the ResponseDataBody is unwrapped into the callback's data and message slots. Order, after-sale
 * and comment calls also post numeric HomeEvent codes through the posting helpers at the end of
 * the class.
 */
package com.pj.project.module.homefragment;

import app.base.BaseEventPoster;

import app.core.EventBus;
import app.core.ManagerHub;

import com.pj.project.module.afterSale.model.ApplyCustomerModel;
import com.pj.project.module.afterSale.model.CancelAfterSalesModel;
import com.pj.project.module.afterSale.model.CustomerDetailModel;
import com.pj.project.module.afterSale.model.CustomerSupportPageOrderModel;
import com.pj.project.module.afterSale.model.CustomerSupportPageSupportModel;
import com.pj.project.module.afterSale.model.SearchAfterSaleModel;
import com.pj.project.module.client.activitydetails.model.ActivityDetailModel;
import com.pj.project.module.client.collection.model.CollectionOrderModel;
import com.pj.project.module.client.collection.model.CollectionOrganModel;
import com.pj.project.module.client.curriculumregistration.cashier.model.CashierPayModel;
import com.pj.project.module.client.curriculumregistration.model.SubmitOrderReturnModel;
import com.pj.project.module.client.surpriseDetails.model.SurpriseDetailsModel;
import com.pj.project.module.client.surpriseRecommendation.model.GoodsCategoryListModel;
import com.pj.project.module.client.surpriseRecommendation.model.GoodsInfoPageModel;
import com.pj.project.module.evaluate.model.AllEvaluationModel;
import com.pj.project.module.evaluate.model.CommentModel;
import com.pj.project.module.evaluate.model.EvaluatedDetailsModel;
import com.pj.project.module.evaluate.model.PageCommentModel;
import com.pj.project.module.evaluate.model.SearchEvaluateListModel;
import com.pj.project.module.homefragment.model.CourseCategoryClientModel;
import com.pj.project.module.homefragment.model.CourseQueryDetailModel;
import com.pj.project.module.homefragment.model.CurriculumOrderCourseModel;
import com.pj.project.module.homefragment.model.HomeActivityListModel;
import com.pj.project.module.homefragment.model.HomeIndexRecommendModel;
import com.pj.project.module.main.events.HomeEvent;
import com.pj.project.module.main.events.HomeEventArg;
import com.pj.project.module.mechanism.model.MsgSessionListModel;
import com.pj.project.module.model.GrainFindGrainModel;
import com.pj.project.module.model.MsgKfStaffModel;
import com.pj.project.module.model.OfflineModel;
import com.pj.project.module.order.model.OrderDetailModel;
import com.pj.project.module.order.model.PageOrderModel;
import com.pj.project.module.order.model.SearchOrderListModel;
import com.pj.project.module.setting.historicalDetails.model.HistoricalDetailsModel;
import com.pj.project.module.shop.model.QueryCourseModel;
import com.pj.project.module.shop.model.UserShopModel;
import com.pj.project.service.DefaultTransformer;
import com.pj.project.service.RetrofitHelper;
import com.pj.project.service.RetrofitService;
import com.pj.project.service.entity.ApiSubscriber;
import com.pj.project.service.entity.ResponseDataBody;

import java.util.List;
import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import okhttp3.RequestBody;

import rx.Subscription;

import app.callback.ResultCallback;

/**
 * Single entry point for the home, order, after-sale, comment, collection, message and goods
 * requests. Every request method follows one shape: build the service call, apply
 * DefaultTransformer.create(0), subscribe an ApiSubscriber, then pass the returned Subscription to the
 * shared subscription. Results reach the caller as three values: (true, response.data,
 * response.msg) on success and (false, null, errorMsg) on failure. A few mutating calls also post
 * a HomeEvent on this manager's bus before the caller's callback runs, so bus listeners see the
 * change before the caller reacts.
 */
public class HomeManager extends BaseEventPoster {
    /**
     * Shared by every request on this class and created lazily in getInstance. Each request method
     * calls subscription.add(...) with no null check, so getInstance must have run at least once
     * before any request is sent.
     */
    public static CompositeSubscription subscription;
    /**
     * The static composite is set up here and not in a constructor, so it exists once this method
     * has run, because the check comes before ManagerHub.get. The method then returns the instance
     * ManagerHub keeps for HomeManager.class. Request methods that reach the manager by any other
     * route still depend on this method having run once first.
     */
    public static HomeManager getInstance(){
        // Created only on the first call. Later calls reuse the same CompositeSubscription, so every request's Subscription
        // is collected in one place.
        if (subscription == null){
            subscription = new CompositeSubscription();
        }
        return ManagerHub.get(HomeManager.class);
    }

    /**
     * The bus is looked up by the fixed key "home_manager" on every call and is not cached on the
     * instance. Every HomeEvent posted by the helpers at the bottom therefore goes to whatever
     * EventBus.get returns for that key at the time of posting.
     */
    @Override
    public EventBus getEventBus() {
        return EventBus.get("home_manager");
    }
    /**
     * 查询轮播，推荐活动数据
     */
    public void getIndexRecommend(final ResultCallback<Boolean, HomeIndexRecommendModel, String> callback){
        // The callback may be null. The request is still sent and its Subscription still added to
        // subscription, but the result is dropped.
        Subscription disposable = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getIndexRecommend()
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<HomeIndexRecommendModel>>() {
                    // Failure path: the second argument is the literal null here, so callers must
                    // test the first argument before they read the data slot.
                    @Override
                    public void callbackError(String errorMsg) {
                        if (callback != null) {
                            callback.run(false,null,errorMsg);
                        }
                    }

                    // Success path: response.data is passed on without a null check. response.msg
                    // goes into the same third slot that carries errorMsg on failure, so what that
                    // string means depends on the first argument.
                    @Override
                    public void callback(ResponseDataBody<HomeIndexRecommendModel> response) {
                        if (callback != null) {
                            callback.run(true,response.data,response.msg);
                        }
                    }
                });
        // In RxJava 1, a CompositeSubscription keeps each added Subscription that has not yet
        // unsubscribed until it is removed, cleared or unsubscribed. No method of this class does
        // any of these, so the static field holds the entries. If the composite has itself been
        // unsubscribed, add unsubscribes the new Subscription at once, and the request is
        // cancelled before its callback can run.
        subscription.add(disposable);
    }

    /**
     * 分页查询课程
     */
    public void getCourseClientPage(int page, int limit, RequestBody body, final ResultCallback<Boolean, CurriculumOrderCourseModel, String> callback){
        // page and limit are separate arguments ahead of the body and are forwarded exactly as
        // given, with no range check. A page of 0 or a negative limit reaches the service call
        // unchanged, and any paging rule belongs to the server.
        Subscription disposable = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getCourseClientPage(page,limit,body)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<CurriculumOrderCourseModel>>() {
                    @Override
                    public void callbackError(String errorMsg) {
                        if (callback != null) {
                            callback.run(false,null,errorMsg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<CurriculumOrderCourseModel> response) {
                        if (callback != null) {
                            callback.run(true,response.data,response.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    //查询活动详情
    public void getActivityDetail(String id, final ResultCallback<Boolean, ActivityDetailModel, String> callback){
        // The id is forwarded with no null or empty check, so an empty id still sends a request.
        // The outcome then arrives through whichever of the two subscriber methods the response
        // triggers.
        Subscription disposable = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getActivityDetail(id)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<ActivityDetailModel>>() {
                    @Override
                    public void callbackError(String errorMsg) {
                        if (callback != null) {
                            callback.run(false,null,errorMsg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<ActivityDetailModel> response) {
                        if (callback != null) {
                            callback.run(true,response.data,response.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    //分页查询所有参加并且进行中的活动
    public void getActivityPage(Map<String,Object> maps, final ResultCallback<Boolean, HomeActivityListModel, String> callback){
        // The query map goes to the service call as the caller built it. This method adds no keys
        // of its own, so any paging or filter entries must already be in the map.
        Subscription disposable = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getActivityPage(maps)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<HomeActivityListModel>>() {
                    @Override
                    public void callbackError(String errorMsg) {
                        if (callback != null) {
                            callback.run(false,null,errorMsg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<HomeActivityListModel> response) {
                        if (callback != null) {
                            callback.run(true,response.data,response.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    //查询课程详情
    public void getCourseQueryDetail(String id, final ResultCallback<Boolean, CourseQueryDetailModel, String> callback){
        // A read with the same flow as getActivityDetail but a CourseQueryDetailModel payload. It
        // posts no HomeEvent, unlike getCustomerDetail, which posts code 5 on each successful
        // load.
        Subscription disposable = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getCourseQueryDetail(id)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<CourseQueryDetailModel>>() {
                    @Override
                    public void callbackError(String errorMsg) {
                        if (callback != null) {
                            callback.run(false,null,errorMsg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<CourseQueryDetailModel> response) {
                        if (callback != null) {
                            callback.run(true,response.data,response.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    //提交课程订单
    public void submitOrder(RequestBody body, final ResultCallback<Boolean, SubmitOrderReturnModel, String> callback){
        // This call creates an order, yet its success path posts no HomeEvent, unlike cancelOrder,
        // removeOrder and receiveOrder, which post code 4. Any refresh of order lists after a new
        // order is left to the callback. The SubmitOrderReturnModel in response.data is the only
        // result.
        Subscription disposable = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .submitOrder(body)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<SubmitOrderReturnModel>>() {
                    @Override
                    public void callbackError(String errorMsg) {
                        if (callback != null) {
                            callback.run(false,null,errorMsg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<SubmitOrderReturnModel> response) {
                        if (callback != null) {
                            callback.run(true,response.data,response.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    //获取运动项目
    public void getCoachTypeListSport(final ResultCallback<Boolean, List<CourseCategoryClientModel>, String> callback){
        // The payload is a List, passed on as the response.data reference. Nothing here replaces a
        // null list with an empty one or filters entries, so the callback has to handle both a
        // null and an empty list.
        Subscription disposable = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getCoachTypeListSport()
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<List<CourseCategoryClientModel>>>() {
                    @Override
                    public void callbackError(String errorMsg) {
                        if (callback != null) {
                            callback.run(false,null,errorMsg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<List<CourseCategoryClientModel>> response) {
                        if (callback != null) {
                            callback.run(true,response.data,response.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    //用户申请售后
    public void applyCustomer(RequestBody body, final ResultCallback<Boolean, ApplyCustomerModel, String> callback){
        // The body is forwarded unchanged. A successful response posts the after-sale code before
        // the caller sees the ApplyCustomerModel.
        Subscription disposable = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .applyCustomer(body)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<ApplyCustomerModel>>() {
                    @Override
                    public void callbackError(String errorMsg) {
                        if (callback != null) {
                            callback.run(false,null,errorMsg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<ApplyCustomerModel> response) {
                        if (callback != null) {
                            // The post sits inside the null check, so a caller that passes a null
                            // callback gets neither a callback nor the code 201 event. The event
                            // is posted before callback.run; if posting throws, the exception
                            // leaves this method and the callback is not reached.
                            updateEvaluatedFragment(201);
                            callback.run(true,response.data,response.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    //取消售后申请
    public void cancelCustomer(RequestBody body, final ResultCallback<Boolean, CancelAfterSalesModel, String> callback){
        // Same shape as applyCustomer with a CancelAfterSalesModel payload; the body alone
        // identifies what is cancelled.
        Subscription disposable = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .cancelCustomer(body)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<CancelAfterSalesModel>>() {
                    @Override
                    public void callbackError(String errorMsg) {
                        if (callback != null) {
                            callback.run(false,null,errorMsg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<CancelAfterSalesModel> response) {
                        if (callback != null) {
                            // This is the same code 201 that applyCustomer and deleteCustomer
                            // post, always with a null payload. Listeners cannot tell from the
                            // event which of the three after-sale actions succeeded.
                            updateEvaluatedFragment(201);
                            callback.run(true,response.data,response.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    //删除售后申请
    public void deleteCustomer(RequestBody body, final ResultCallback<Boolean, Object, String> callback){
        // The data type is plain Object, so the callback receives response.data untyped and has to
        // cast it if it needs any field. The first argument carries the outcome.
        Subscription disposable = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .deleteCustomer(body)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<Object>>() {
                    @Override
                    public void callbackError(String errorMsg) {
                        if (callback != null) {
                            callback.run(false,null,errorMsg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<Object> response) {
                        if (callback != null) {
                            // Posted under the same null-callback condition as the other 201
                            // posts, so a delete made with a null callback leaves listeners
                            // unaware.
                            updateEvaluatedFragment(201);
                            callback.run(true,response.data,response.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    //查询售后详情
    public void getCustomerDetail(String id, final ResultCallback<Boolean, CustomerDetailModel, String> callback){
        // A read that still posts an event, unlike the other detail queries in this class.
        Subscription disposable = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getCustomerDetail(id)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<CustomerDetailModel>>() {
                    @Override
                    public void callbackError(String errorMsg) {
                        if (callback != null) {
                            callback.run(false,null,errorMsg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<CustomerDetailModel> response) {
                        if (callback != null) {
                            // Every successful load with a non-null callback posts code 5. This is
                            // the same code submitComment posts, so listeners for 5 also fire each
                            // time an after-sale detail is fetched, and they fire before the
                            // detail reaches the caller.
                            updateEvaluatedFragment(5);
                            callback.run(true,response.data,response.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    //查询全部售后
    public void getCustomerSupportPageAll(Map<String,Object> maps,final ResultCallback<Boolean, CustomerSupportPageSupportModel, String> callback){
        // This returns CustomerSupportPageSupportModel, the same payload type as
        // getCustomerSupportPageSupport. The two differ only in which RetrofitService method
        // receives the map, so one callback type fits both.
        Subscription disposable = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getCustomerSupportPageAll(maps)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<CustomerSupportPageSupportModel>>() {
                    @Override
                    public void callbackError(String errorMsg) {
                        if (callback != null) {
                            callback.run(false,null,errorMsg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<CustomerSupportPageSupportModel> response) {
                        if (callback != null) {
                            callback.run(true,response.data,response.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    //查询待售后订单
    public void getCustomerSupportPageOrder(Map<String,Object> maps,final ResultCallback<Boolean, CustomerSupportPageOrderModel, String> callback){
        // Unlike its two sibling page queries, this yields CustomerSupportPageOrderModel, so a
        // callback written for them cannot be reused here.
        Subscription disposable = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getCustomerSupportPageOrder(maps)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<CustomerSupportPageOrderModel>>() {
                    @Override
                    public void callbackError(String errorMsg) {
                        if (callback != null) {
                            callback.run(false,null,errorMsg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<CustomerSupportPageOrderModel> response) {
                        if (callback != null) {
                            callback.run(true,response.data,response.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    //查询已售后
    public void getCustomerSupportPageSupport(Map<String,Object> maps,final ResultCallback<Boolean, CustomerSupportPageSupportModel, String> callback){
        // None of the after-sale page queries post an event. Among the after-sale calls, only
        // apply, cancel and delete post 201, and the detail query posts 5.
        Subscription disposable = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getCustomerSupportPageSupport(maps)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<CustomerSupportPageSupportModel>>() {
                    @Override
                    public void callbackError(String errorMsg) {
                        if (callback != null) {
                            callback.run(false,null,errorMsg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<CustomerSupportPageSupportModel> response) {
                        if (callback != null) {
                            callback.run(true,response.data,response.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    //查询售后列表
    public void getCustomerSupportQuery(Map<String,Object> maps,final ResultCallback<Boolean, SearchAfterSaleModel, String> callback){
        // The map is the only input and is forwarded unchanged. An empty map still sends a
        // request, and the SearchAfterSaleModel comes back as is.
        Subscription disposable = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getCustomerSupportQuery(maps)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<SearchAfterSaleModel>>() {
                    @Override
                    public void callbackError(String errorMsg) {
                        if (callback != null) {
                            callback.run(false,null,errorMsg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<SearchAfterSaleModel> response) {
                        if (callback != null) {
                            callback.run(true,response.data,response.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    //课程评价
    public void getQueryComment(int page, int pageSizes, String courseId, final ResultCallback<Boolean, AllEvaluationModel, String> callback){
        // The endpoint path is built here by string concatenation; for example, courseId "42"
        // gives "/sportconsumer/course/queryComment/42". A null courseId becomes the text "null"
        // in the path under Java's concatenation rules. page and pageSizes follow as separate
        // arguments in that order.
        Subscription disposable = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getQueryComment("/sportconsumer/course/queryComment/" + courseId,page,pageSizes)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<AllEvaluationModel>>() {
                    @Override
                    public void callbackError(String errorMsg) {
                        if (callback != null) {
                            callback.run(false,null,errorMsg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<AllEvaluationModel> response) {
                        if (callback != null) {
                            callback.run(true,response.data,response.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    //提交评论
    public void submitComment(RequestBody body, final ResultCallback<Boolean, Boolean, String> callback){
        // The body is forwarded unchanged. On success the comment code is posted before the
        // Boolean reaches the caller.
        Subscription disposable = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .submitComment(body)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<Boolean>>() {
                    @Override
                    public void callbackError(String errorMsg) {
                        if (callback != null) {
                            callback.run(false,null,errorMsg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<Boolean> response) {
                        if (callback != null) {
                            // Code 5 is posted whatever the Boolean in response.data holds, so the
                            // event fires on every successful response, even when the data is
                            // false or null.
                            updateEvaluatedFragment(5);
                            callback.run(true,response.data,response.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    /**
     * Same flow as submitComment with a different service method. On success it posts code 6
     * rather than 5, so listeners can tell a review from a comment. It also posts only when the
     * callback is non-null, and it posts before the callback runs.
     */
    public void submitReview(RequestBody body, final ResultCallback<Boolean, Boolean, String> callback){
        Subscription disposable = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .submitReview(body)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<Boolean>>() {
                    @Override
                    public void callbackError(String errorMsg) {
                        if (callback != null) {
                            callback.run(false,null,errorMsg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<Boolean> response) {
                        if (callback != null) {
                            updateEvaluatedFragment(6);
                            callback.run(true,response.data,response.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    //获取课程评价列表
    public void getComment(Map<String,Object> maps,final ResultCallback<Boolean, CommentModel, String> callback){
        // A comment list read that posts nothing. getCommentQuery and getPageComment also take a
        // map, but each calls its own service method and returns its own model.
        Subscription disposable = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getComment(maps)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<CommentModel>>() {
                    @Override
                    public void callbackError(String errorMsg) {
                        if (callback != null) {
                            callback.run(false,null,errorMsg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<CommentModel> response) {
                        if (callback != null) {
                            callback.run(true,response.data,response.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    //取消订单
    public void cancelOrder(RequestBody body,final ResultCallback<Boolean, Boolean, String> callback){
        // The body is forwarded unchanged. On success the order code is posted before the Boolean
        // reaches the caller.
        Subscription disposable = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .cancelOrder(body)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<Boolean>>() {
                    @Override
                    public void callbackError(String errorMsg) {
                        if (callback != null) {
                            callback.run(false,null,errorMsg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<Boolean> response) {
                        if (callback != null) {
                            // This goes through HomeManager.getInstance() rather than the
                            // enclosing instance, so the static composite check runs again and the
                            // ManagerHub instance posts the event. Because getEventBus uses the
                            // fixed key, the event goes to the same named bus either way. The
                            // posted code is 4.
                            HomeManager.getInstance().updateFragment();
                            callback.run(true,response.data,response.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    //查询课程评论列表
    public void getCommentQuery(Map<String,Object> maps,final ResultCallback<Boolean, SearchEvaluateListModel, String> callback){
        // The map is forwarded unchanged and SearchEvaluateListModel comes back. A service is
        // requested from RetrofitHelper on every call and nothing is cached, so an identical map
        // still sends a new request.
        Subscription disposable = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getCommentQuery(maps)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<SearchEvaluateListModel>>() {
                    @Override
                    public void callbackError(String errorMsg) {
                        if (callback != null) {
                            callback.run(false,null,errorMsg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<SearchEvaluateListModel> response) {
                        if (callback != null) {
                            callback.run(true,response.data,response.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    //分页查询
    public void getPageComment(Map<String,Object> maps,final ResultCallback<Boolean, PageCommentModel, String> callback){
        // The same map-in, model-out read as getCommentQuery, with PageCommentModel as the payload
        // and no event.
        Subscription disposable = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getPageComment(maps)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<PageCommentModel>>() {
                    @Override
                    public void callbackError(String errorMsg) {
                        if (callback != null) {
                            callback.run(false,null,errorMsg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<PageCommentModel> response) {
                        if (callback != null) {
                            callback.run(true,response.data,response.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    //评论详情
    public void getEvaluatedDetail(String id,final ResultCallback<Boolean, EvaluatedDetailsModel, String> callback){
        // The id is forwarded unchecked, and the EvaluatedDetailsModel is passed on as
        // response.data. Nothing is posted on the bus.
        Subscription disposable = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getEvaluatedDetail(id)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<EvaluatedDetailsModel>>() {
                    @Override
                    public void callbackError(String errorMsg) {
                        if (callback != null) {
                            callback.run(false,null,errorMsg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<EvaluatedDetailsModel> response) {
                        if (callback != null) {
                            callback.run(true,response.data,response.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    //支付
    public void orderPay(RequestBody body,final ResultCallback<Boolean, CashierPayModel, String> callback){
        // A payment call that posts no event. The CashierPayModel in response.data is the only
        // result, and any refresh of order state after paying is up to the callback.
        Subscription disposable = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .orderPay(body)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<CashierPayModel>>() {
                    @Override
                    public void callbackError(String errorMsg) {
                        if (callback != null) {
                            callback.run(false,null,errorMsg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<CashierPayModel> response) {
                        if (callback != null) {
                            callback.run(true,response.data,response.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    //查询成长值详情
    public void getGrainFindGrain(final ResultCallback<Boolean, GrainFindGrainModel, String> callback){
        // The callback is captured by the anonymous subscriber, so the caller's callback object
        // stays referenced while the static composite holds that subscriber.
        Subscription disposable = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getGrainFindGrain()
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<GrainFindGrainModel>>() {
                    @Override
                    public void callbackError(String errorMsg) {
                        if (callback != null) {
                            callback.run(false,null,errorMsg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<GrainFindGrainModel> response) {
                        if (callback != null) {
                            callback.run(true,response.data,response.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    //分页查询
    public void getGrainPageLog(Map<String,Object> maps,final ResultCallback<Boolean, HistoricalDetailsModel, String> callback){
        // The paging and filter entries all come from the map. The HistoricalDetailsModel payload
        // is passed on without inspection.
        Subscription disposable = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getGrainPageLog(maps)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<HistoricalDetailsModel>>() {
                    @Override
                    public void callbackError(String errorMsg) {
                        if (callback != null) {
                            callback.run(false,null,errorMsg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<HistoricalDetailsModel> response) {
                        if (callback != null) {
                            callback.run(true,response.data,response.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    //场馆收藏列表
    public void getORGFindCollect(Map<String,Object> maps,final ResultCallback<Boolean, CollectionOrganModel, String> callback){
        // The map is forwarded unchanged and the CollectionOrganModel comes back. This read posts
        // no event.
        Subscription disposable = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getORGFindCollect(maps)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<CollectionOrganModel>>() {
                    @Override
                    public void callbackError(String errorMsg) {
                        if (callback != null) {
                            callback.run(false,null,errorMsg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<CollectionOrganModel> response) {
                        if (callback != null) {
                            callback.run(true,response.data,response.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    //用户课程收藏
    public void getUserFindCollect(Map<String, Object> map, final ResultCallback<Boolean, CollectionOrderModel, String> callback){
        // The same map-in read as getORGFindCollect, but with a CollectionOrderModel payload. The
        // parameter is named map here, and that has no effect on the request.
        Subscription disposable = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getUserFindCollect(map)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<CollectionOrderModel>>() {
                    @Override
                    public void callbackError(String errorMsg) {
                        if (callback != null) {
                            callback.run(false,null,errorMsg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<CollectionOrderModel> response) {
                        if (callback != null) {
                            callback.run(true,response.data,response.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    //取消收藏
    public void setLogCollectCancel(RequestBody body,final ResultCallback<Boolean, Boolean, String> callback){
        // Collecting and cancelling post no event. The new state is known only from the Boolean
        // passed to this callback or from a later getLogCollectCollectFlag call.
        Subscription disposable = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .setLogCollectCancel(body)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<Boolean>>() {
                    @Override
                    public void callbackError(String errorMsg) {
                        if (callback != null) {
                            callback.run(false,null,errorMsg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<Boolean> response) {
                        if (callback != null) {
                            callback.run(true,response.data,response.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    //收藏
    public void setLogCollectCollect(RequestBody body,final ResultCallback<Boolean, Boolean, String> callback){
        // Mirror of setLogCollectCancel with a different service method. The Boolean result is
        // forwarded unchecked, and the collect state is not kept anywhere in this class.
        Subscription disposable = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .setLogCollectCollect(body)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<Boolean>>() {
                    @Override
                    public void callbackError(String errorMsg) {
                        if (callback != null) {
                            callback.run(false,null,errorMsg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<Boolean> response) {
                        if (callback != null) {
                            callback.run(true,response.data,response.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    //查询当前商家是否已收藏
    public void getLogCollectCollectFlag(String id,final ResultCallback<Boolean, Boolean, String> callback){
        // The flag arrives as a boxed Boolean in the second slot. On failure that slot holds null
        // rather than false, so unboxing it without checking the first argument throws a
        // NullPointerException.
        Subscription disposable = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getLogCollectCollectFlag(id)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<Boolean>>() {
                    @Override
                    public void callbackError(String errorMsg) {
                        if (callback != null) {
                            callback.run(false,null,errorMsg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<Boolean> response) {
                        if (callback != null) {
                            callback.run(true,response.data,response.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    /**
     * Takes a map like the page queries and returns a MsgKfStaffModel. It posts no event, and the
     * map is forwarded exactly as the caller built it.
     */
    public void getMsgKfStaff(Map<String, Object> map,final ResultCallback<Boolean, MsgKfStaffModel, String> callback){
        Subscription disposable = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getMsgKfStaff(map)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<MsgKfStaffModel>>() {
                    @Override
                    public void callbackError(String errorMsg) {
                        if (callback != null) {
                            callback.run(false,null,errorMsg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<MsgKfStaffModel> response) {
                        if (callback != null) {
                            callback.run(true,response.data,response.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    //查询历史聊天记录
    public void getMsgOffline(int pageNum, int pageSize, RequestBody body,final ResultCallback<Boolean, List<OfflineModel>, String> callback){
        // pageNum and pageSize are both int and go to the service call in this order, ahead of the
        // body. Swapping them would compile and still send a request, with the page and size
        // reversed.
        Subscription disposable = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getMsgOffline(pageNum,pageSize,body)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<List<OfflineModel>>>() {
                    @Override
                    public void callbackError(String errorMsg) {
                        if (callback != null) {
                            callback.run(false,null,errorMsg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<List<OfflineModel>> response) {
                        if (callback != null) {
                            callback.run(true,response.data,response.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    //删除订单
    public void removeOrder(RequestBody body,final ResultCallback<Boolean, Boolean, String> callback){
        // The body is forwarded unchanged. On success the order code is posted before the Boolean
        // reaches the caller.
        Subscription disposable = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .removeOrder(body)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<Boolean>>() {
                    @Override
                    public void callbackError(String errorMsg) {
                        if (callback != null) {
                            callback.run(false,null,errorMsg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<Boolean> response) {
                        if (callback != null) {
                            // The unqualified getInstance() resolves to the static
                            // HomeManager.getInstance(), so this is the same call cancelOrder and
                            // receiveOrder make. All three post code 4 with a null payload.
                            getInstance().updateFragment();
                            callback.run(true,response.data,response.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    //举报
    public void report(RequestBody body,final ResultCallback<Boolean, Boolean, String> callback){
        // Posts nothing and returns only a Boolean. The body is forwarded unchanged.
        Subscription disposable = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .report(body)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<Boolean>>() {
                    @Override
                    public void callbackError(String errorMsg) {
                        if (callback != null) {
                            callback.run(false,null,errorMsg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<Boolean> response) {
                        if (callback != null) {
                            callback.run(true,response.data,response.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    //查询消息列表
    public void getMsgSessionList(final ResultCallback<Boolean, List<MsgSessionListModel>, String> callback){
        // Takes no input and returns a List. As with the other list reads, a null or empty list
        // reaches the callback unchanged.
        Subscription disposable = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getMsgSessionList()
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<List<MsgSessionListModel>>>() {
                    @Override
                    public void callbackError(String errorMsg) {
                        if (callback != null) {
                            callback.run(false,null,errorMsg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<List<MsgSessionListModel>> response) {
                        if (callback != null) {
                            callback.run(true,response.data,response.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    //获取商品分类列表
    public void getGoodsCategoryList( final ResultCallback<Boolean, List<GoodsCategoryListModel>, String> callback){
        // Takes no input and passes the List of GoodsCategoryListModel on as response.data.
        // Nothing is sorted or filtered here.
        Subscription disposable = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getGoodsCategoryList()
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<List<GoodsCategoryListModel>>>() {
                    @Override
                    public void callbackError(String errorMsg) {
                        if (callback != null) {
                            callback.run(false,null,errorMsg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<List<GoodsCategoryListModel>> response) {
                        if (callback != null) {
                            callback.run(true,response.data,response.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    //惊喜分页查询
    public void getSportGoodsInfoPage(int pages, int pageSize,RequestBody body, final ResultCallback<Boolean, GoodsInfoPageModel, String> callback){
        // pages, pageSize and body go to the service call in this order, unchanged. Like the other
        // int paging arguments, they are not range-checked.
        Subscription disposable = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getSportGoodsInfoPage(pages,pageSize,body)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<GoodsInfoPageModel>>() {
                    @Override
                    public void callbackError(String errorMsg) {
                        if (callback != null) {
                            callback.run(false,null,errorMsg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<GoodsInfoPageModel> response) {
                        if (callback != null) {
                            callback.run(true,response.data,response.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    //查询商品详情
    public void getGoodsInfo(String id, final ResultCallback<Boolean, SurpriseDetailsModel, String> callback){
        // The id is forwarded unchecked and the SurpriseDetailsModel is passed on. No event is
        // posted.
        Subscription disposable = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getGoodsInfo(id)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<SurpriseDetailsModel>>() {
                    @Override
                    public void callbackError(String errorMsg) {
                        if (callback != null) {
                            callback.run(false,null,errorMsg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<SurpriseDetailsModel> response) {
                        if (callback != null) {
                            callback.run(true,response.data,response.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    //查询最大抵扣金额
    public void getMaxDeductionAmount(Map<String,Object> maps, final ResultCallback<Boolean, Integer, String> callback){
        // The amount is a boxed Integer; on failure it is null, so a caller that unboxes it into
        // an int must check the first argument first. No unit conversion or scaling is applied
        // here.
        Subscription disposable = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getMaxDeductionAmount(maps)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<Integer>>() {
                    @Override
                    public void callbackError(String errorMsg) {
                        if (callback != null) {
                            callback.run(false,null,errorMsg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<Integer> response) {
                        if (callback != null) {
                            callback.run(true,response.data,response.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    //接收
    public void receiveOrder(RequestBody body,final ResultCallback<Boolean, Boolean, String> callback){
        // The body is forwarded unchanged. On success the order code is posted before the Boolean
        // reaches the caller.
        Subscription disposable = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .receiveOrder(body)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<Boolean>>() {
                    @Override
                    public void callbackError(String errorMsg) {
                        if (callback != null) {
                            callback.run(false,null,errorMsg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<Boolean> response) {
                        if (callback != null) {
                            // Code 4 again, the same code cancelOrder and removeOrder post, so
                            // listeners cannot tell from the event which order action succeeded.
                            HomeManager.getInstance().updateFragment();
                            callback.run(true,response.data,response.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    //分页查询列表
    public void getSearchPageOrder(Map<String, Object> maps,final ResultCallback<Boolean, SearchOrderListModel, String> callback){
        // getSearchPageOrder and getPageOrder both take a map. They differ only in service method
        // and in payload type: SearchOrderListModel here, PageOrderModel there.
        Subscription disposable = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getSearchPageOrder(maps)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<SearchOrderListModel>>() {
                    @Override
                    public void callbackError(String errorMsg) {
                        if (callback != null) {
                            callback.run(false,null,errorMsg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<SearchOrderListModel> response) {
                        if (callback != null) {
                            callback.run(true,response.data,response.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    //分页查询列表
    public void getPageOrder(Map<String, Object> maps,final ResultCallback<Boolean, PageOrderModel, String> callback){
        // A map-in read with no event. Order lists change on the bus only through the code 4 posts
        // from cancel, remove and receive.
        Subscription disposable = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getPageOrder(maps)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<PageOrderModel>>() {
                    @Override
                    public void callbackError(String errorMsg) {
                        if (callback != null) {
                            callback.run(false,null,errorMsg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<PageOrderModel> response) {
                        if (callback != null) {
                            callback.run(true,response.data,response.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    //查询店铺详情
    public void getQueryDetail(String id,final ResultCallback<Boolean, UserShopModel, String> callback){
        // The id is forwarded unchecked and the UserShopModel is passed on as is.
        Subscription disposable = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getQueryDetail(id)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<UserShopModel>>() {
                    @Override
                    public void callbackError(String errorMsg) {
                        if (callback != null) {
                            callback.run(false,null,errorMsg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<UserShopModel> response) {
                        if (callback != null) {
                            callback.run(true,response.data,response.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    //查询订单详情
    public void getOrderDetail(String id,final ResultCallback<Boolean, OrderDetailModel, String> callback){
        // The id is forwarded unchecked. The OrderDetailModel is passed on, and no event is posted
        // even though the order mutations post one.
        Subscription disposable = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getOrderDetail(id)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<OrderDetailModel>>() {
                    @Override
                    public void callbackError(String errorMsg) {
                        if (callback != null) {
                            callback.run(false,null,errorMsg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<OrderDetailModel> response) {
                        if (callback != null) {
                            callback.run(true,response.data,response.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    //运动搜索分页查询
    public void getQueryCourse(Map<String, Object> maps,final ResultCallback<Boolean, QueryCourseModel, String> callback){
        // The map is the only input and goes to the service call unchanged. The QueryCourseModel
        // payload comes back without inspection.
        Subscription disposable = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getQueryCourse(maps)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<QueryCourseModel>>() {
                    @Override
                    public void callbackError(String errorMsg) {
                        if (callback != null) {
                            callback.run(false,null,errorMsg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<QueryCourseModel> response) {
                        if (callback != null) {
                            callback.run(true,response.data,response.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    //更新用户信息
    public void updateUserInfo(RequestBody body,final ResultCallback<Boolean, Boolean, String> callback){
        // Updating the user posts no event, so only the Boolean in this callback reports the
        // outcome.
        Subscription disposable = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .updateUserInfo(body)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<Boolean>>() {
                    @Override
                    public void callbackError(String errorMsg) {
                        if (callback != null) {
                            callback.run(false,null,errorMsg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<Boolean> response) {
                        if (callback != null) {
                            callback.run(true,response.data,response.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    //浏览接口
    public void logViewVisit(RequestBody body,final ResultCallback<Boolean, Boolean, String> callback){
        // The result is only a Boolean, so a caller that just needs the request sent can pass a
        // null callback and no event is posted.
        Subscription disposable = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .logViewVisit(body)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<Boolean>>() {
                    @Override
                    public void callbackError(String errorMsg) {
                        if (callback != null) {
                            callback.run(false,null,errorMsg);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<Boolean> response) {
                        if (callback != null) {
                            callback.run(true,response.data,response.msg);
                        }
                    }
                });
        subscription.add(disposable);
    }

    /**
     * Posts a bare code with no payload through the inherited postEvent(HomeEvent). It builds the
     * same event as updateEvaluatedFragment, and checkFragment(4) is equivalent to
     * updateFragment().
     */
    public void checkFragment(int type) {
        postEvent(new HomeEvent(this, new HomeEventArg(type, null)));
    }

    /**
     * This is the only helper that attaches an object to the event argument. It overloads the
     * inherited single-argument postEvent, and the call inside resolves to that overload because
     * its argument is a HomeEvent.
     */
    public void postEvent(int state,Object obj) {
        postEvent(new HomeEvent(this, new HomeEventArg(state,obj)));
    }

    /**
     * The code is fixed at 4. cancelOrder, removeOrder and receiveOrder post it on success, always
     * with a null payload.
     */
    public void updateFragment(){
        postEvent(new HomeEvent(this, new HomeEventArg(4, null)));
    }

    /**
     * Called with 201 by the after-sale mutations, 5 by getCustomerDetail and submitComment, and 6
     * by submitReview. Any int is accepted and passed into HomeEventArg without a check.
     */
    public void updateEvaluatedFragment(int type){
        postEvent(new HomeEvent(this, new HomeEventArg(type, null)));
    }
}
