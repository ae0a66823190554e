/*
 * Sends the app's organisation-side requests (organisations, courses, activity series, groups,
 * orders, comments, refunds and after-sales, coaches, pictures, video uploads and visit logs)
 * through RetrofitService and hands each outcome to a ResultCallback. getInstance has to run first
 * because it creates the static CompositeSubscription. Each request method adds its Subscription
 * to that container, so all pending requests can be cancelled from one place. No request method
 * returns a value; the outcome arrives only when the ApiSubscriber overrides call the callback.
 * Several write methods, as well as getPlayInfo and the two video upload calls, also post an
 * OrganEvent before running the callback, and only when that callback is non-null.
 */
package com.pj.project.module.mechanism;

import app.base.BaseEventPoster;

import app.core.EventBus;
import app.core.ManagerHub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pj.project.module.mechanism.accessUser.model.AccessUserModel;
import com.pj.project.module.mechanism.afterSale.model.AgreeRefundModel;
import com.pj.project.module.mechanism.afterSale.model.CustomerSupportDetailModel;
import com.pj.project.module.mechanism.afterSale.model.PageHandleModel;
import com.pj.project.module.mechanism.afterSale.model.RefuseRefundModel;
import com.pj.project.module.mechanism.afterSale.model.SearchMechanismAfterSaleModel;
import com.pj.project.module.mechanism.coach.coachsearch.model.CoachSearchModel;
import com.pj.project.module.mechanism.collectionUser.model.CollectionUserModel;
import com.pj.project.module.mechanism.construction.model.ConstructionGroupModel;
import com.pj.project.module.mechanism.discovery.model.DiscoveryModel;
import com.pj.project.module.mechanism.events.OrganEvent;
import com.pj.project.module.mechanism.events.OrganEventArg;
import com.pj.project.module.mechanism.fragment.goods.model.OrganGoodsModel;
import com.pj.project.module.mechanism.fragment.model.AddInstitutionsReturnModel;
import com.pj.project.module.mechanism.fragment.model.CoachIdentityModel;
import com.pj.project.module.mechanism.fragment.model.OrganFragmentModel;
import com.pj.project.module.mechanism.mechanismMyEvaluation.model.PageOrgCommentModel;
import com.pj.project.module.mechanism.mechanismMyEvaluation.model.SportCommentModel;
import com.pj.project.module.mechanism.mechanismorder.model.PageOrgOrderModel;
import com.pj.project.module.mechanism.mechanismorder.model.SearchMechanismOrderModel;
import com.pj.project.module.mechanism.mechanismorder.model.SportOrderBuyerModel;
import com.pj.project.module.mechanism.mechanismorder.model.SportOrderOrderDetailModel;
import com.pj.project.module.mechanism.model.CoachDialogModel;
import com.pj.project.module.mechanism.model.CommunityDetailsModel;
import com.pj.project.module.mechanism.model.CourseCategoryModel;
import com.pj.project.module.mechanism.model.CreateUploadVideoModel;
import com.pj.project.module.mechanism.model.PlayInfoModel;
import com.pj.project.module.mechanism.model.RefreshUploadVideoModel;
import com.pj.project.module.mechanism.moregoods.model.ActivityOrgModel;
import com.pj.project.module.mechanism.moregoods.model.CourseOrgModel;
import com.pj.project.module.mechanism.moregoods.model.MoreGoodsModel;
import com.pj.project.module.model.UploadPicModel;
import com.pj.project.service.DefaultTransformer;
import com.pj.project.service.RetrofitHelper;
import com.pj.project.service.RetrofitService;
import com.pj.project.service.entity.ApiSubscriber;
import com.pj.project.service.entity.ResponseDataBody;

import java.io.File;
import java.util.List;
import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscription;

import app.callback.ResultCallback;

/**
 * Wraps the organisation endpoints of RetrofitService. Every request method follows the same
 * steps: create the service, apply DefaultTransformer.create(0), subscribe with an ApiSubscriber,
 * then add the resulting Subscription to the shared container. Results reach the caller through
 * ResultCallback as (success, data, message). A failure gives (false, null, error text) and a
 * success gives (true, body data, body message). Some methods also post an OrganEvent on success;
 * the type code is noted at each post.
 */
public class OrganManager extends BaseEventPoster {

    /**
     * The one container for every request's Subscription, shared by all OrganManager instances
     * because it is static. It stays null until getInstance runs. Every request method calls add
     * on it without a null check, so getInstance must have been called before any request is made.
     */
    public static CompositeSubscription subscription;

    /**
     * The constructor is public and empty, so an instance made with new skips getInstance and
     * therefore skips creating the shared container. Such an instance can issue requests only
     * after some earlier getInstance call has created it.
     */
    public OrganManager(){
    }

    /**
     * Creates the shared container on first use, then returns the object ManagerHub.get gives for
     * the key OrganManager.class. Callers that go through here share whatever that lookup returns;
     * this method never builds a new manager itself.
     */
    public static OrganManager getInstance(){
        // The check is only for null, so a container that was unsubscribed stays in place. In
        // RxJava 1 an unsubscribed CompositeSubscription unsubscribes every Subscription added to
        // it afterwards, so each later request would be cancelled as soon as it was added.
        if (null == subscription) {
            subscription = new CompositeSubscription();
        }
        return ManagerHub.get(OrganManager.class);
    }

    /**
     * Returns the bus that EventBus.of gives for the key organ_manager. The bus is looked up on
     * every call instead of being kept in a field, so any OrganEvent work depends on that key
     * staying the same.
     */
    @Override
    public EventBus getEventBus() {
        return EventBus.of("organ_manager");
    }

    /**
     * Wraps a type code and a payload into an OrganEventArg inside an OrganEvent whose source is
     * this manager. replyComment, getPlayInfo, createUploadVideo and refreshUploadVideo come
     * through here with code 204 and a null payload. The other posting methods build the same
     * event inline and pass the whole ResponseDataBody, so a listener cannot count on a payload
     * being present for every code.
     */
    public void postEvents(int type, Object obj){
        this.postEvent(new OrganEvent(this,new OrganEventArg(type,obj)));
    }

    /**
     * 创建机构接口
     * @param builder
     * @param callback
     */
    public void orgSave(RequestBody builder, ResultCallback<Boolean, AddInstitutionsReturnModel, String> callback) {
       // The RequestBody goes to orgSave exactly as the caller built it; nothing here fills in or
       // validates fields. On success the data handed to the caller is an
       // AddInstitutionsReturnModel.
       Subscription s = RetrofitHelper.getInstance().createService(RetrofitService.class)
               .orgSave(builder)
               .compose(DefaultTransformer.create(0))
               .subscribe(new ApiSubscriber<ResponseDataBody<AddInstitutionsReturnModel>>() {
                   @Override
                   public void callbackError(String error) {
                       // A null callback is accepted. The request is still sent and added to the
                       // container, but its outcome, success or failure, is dropped.
                       if (null != callback) {
                           callback.run(false,null,error);
                       }
                   }

                   @Override
                   public void callback(ResponseDataBody<AddInstitutionsReturnModel> addInstitutionsReturnResponseDataBody) {
                       // The same null check also guards the event on the next line. So orgSave
                       // called without a callback still sends the request but posts no code 1
                       // event, and no listener hears of it.
                       if (null != callback) {
                           // Code 1 carries the entire ResponseDataBody as payload, not only its
                           // data. updateOrgDetail posts the same code, so a listener on 1 runs
                           // after either method succeeds and has to look at the payload to tell
                           // which one it was.
                           OrganManager.this.postEvent(new OrganEvent(OrganManager.this,new OrganEventArg(1,addInstitutionsReturnResponseDataBody)));
                           // Because the event is posted on the line above, the caller's callback
                           // runs only after postEvent has returned.
                           callback.run(true,addInstitutionsReturnResponseDataBody.data,addInstitutionsReturnResponseDataBody.msg);
                       }
                   }
               });
       // Adding to the static container lets one unsubscribe or clear on it cancel this request
       // together with all others still running. Nothing here removes the entry once the request
       // finishes, so entries stay in the container until it is cleared.
       subscription.add(s);
    }

    /**
     * 深度查询我的机构
     * @param builder
     * @param callback
     */
    public void queryMyOrg(Map<String, Object> builder, ResultCallback<Boolean, OrganFragmentModel, String> callback) {
        // Passes the caller's map unchanged to queryMyOrg and yields an OrganFragmentModel.
        // findOperate and findMyOrg deliver the same model type, so one screen can render the
        // result of any of the three. No event is posted.
        Subscription s = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .queryMyOrg(builder)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<OrganFragmentModel>>() {
                    @Override
                    public void callbackError(String error) {
                        if (null != callback) {
                            callback.run(false,null,error);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<OrganFragmentModel> organFragmentModelResponseDataBody) {
                        if (null != callback) {
                            // data is passed on as the field holds it, with no copy or check. A
                            // successful body whose data is null therefore reaches the caller as
                            // success true with null data.
                            callback.run(true,organFragmentModelResponseDataBody.data,organFragmentModelResponseDataBody.msg);
                        }
                    }
                });
        subscription.add(s);
    }

    /**
     * 深度查询运营的机构
     * @param builder
     * @param callback
     */
    public void findOperate(Map<String, Object>  builder,ResultCallback<Boolean, OrganFragmentModel, String> callback) {
        // findOperate differs from queryMyOrg only in the RetrofitService method it calls. The
        // map, the OrganFragmentModel result and the callback handling are the same, and it posts
        // no event.
        Subscription s = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .findOperate(builder)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<OrganFragmentModel>>() {
                    @Override
                    public void callbackError(String error) {
                        if (null != callback) {
                            callback.run(false,null,error);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<OrganFragmentModel> organFragmentModelResponseDataBody) {
                        if (null != callback) {
                            callback.run(true,organFragmentModelResponseDataBody.data,organFragmentModelResponseDataBody.msg);
                        }
                    }
                });
        subscription.add(s);
    }

    /**
     * 深度查询关注的机构
     * @param builder
     * @param callback
     */
    public void findCollector(Map<String, Object>  builder,ResultCallback<Boolean, CollectionUserModel, String> callback) {
        // findCollector delivers a CollectionUserModel, although its success parameter is named
        // like the OrganFragmentModel bodies above. The declared generic type, not that name,
        // decides what data holds.
        Subscription s = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .findCollector(builder)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<CollectionUserModel>>() {
                    @Override
                    public void callbackError(String error) {
                        if (null != callback) {
                            callback.run(false,null,error);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<CollectionUserModel> organFragmentModelResponseDataBody) {
                        if (null != callback) {
                            callback.run(true,organFragmentModelResponseDataBody.data,organFragmentModelResponseDataBody.msg);
                        }
                    }
                });
        subscription.add(s);
    }

    /**
     * 查询我的机构
     * @param builder
     * @param callback
     */
    public void findMyOrg(Map<String, Object> builder, ResultCallback<Boolean, OrganFragmentModel, String> callback) {
        // findMyOrg is the third call here that delivers OrganFragmentModel, through its own
        // service method. Like queryMyOrg and findOperate it posts no event.
        Subscription s = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .findMyOrg(builder)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<OrganFragmentModel>>() {
                    @Override
                    public void callbackError(String error) {
                        if (null != callback) {
                            callback.run(false,null,error);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<OrganFragmentModel> organModelResponseDataBody) {
                        if (null != callback) {
                            callback.run(true,organModelResponseDataBody.data,organModelResponseDataBody.msg);
                        }
                    }
                });
        subscription.add(s);
    }

    /**
     * 获取教练分页集合
     * @param builder
     * @param callback
     */
    public void getCoachPageOrg(Map<String, Object> builder,ResultCallback<Boolean,CoachDialogModel,String> callback){
        // getCoachPageOrg passes the caller's map unchanged and delivers a CoachDialogModel. Any
        // paging values have to be in the map already, because nothing is added here.
        Subscription s = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getCoachPageOrg(builder)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<CoachDialogModel>>() {
                    @Override
                    public void callbackError(String error) {
                        if (null != callback) {
                            callback.run(false,null,error);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<CoachDialogModel> coachDialogModelResponseDataBody) {
                        if (null != callback) {
                            callback.run(true,coachDialogModelResponseDataBody.data,coachDialogModelResponseDataBody.msg);
                        }
                    }
                });
        subscription.add(s);
    }

    /**
     * 查询教练身份
     * @param builder
     * @param callback
     */
    public void getCoachIdentity(Map<String, Object> builder,ResultCallback<Boolean,CoachIdentityModel,String> callback){
        // getCoachIdentity delivers a CoachIdentityModel for the map the caller supplies. It posts
        // no event, so only the caller's callback sees the result.
        Subscription s = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getCoachIdentity(builder)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<CoachIdentityModel>>() {
                    @Override
                    public void callbackError(String error) {
                        if (null != callback) {
                            callback.run(false,null,error);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<CoachIdentityModel> coachIdentityModelResponseDataBody) {
                        if (null != callback) {
                            callback.run(true,coachIdentityModelResponseDataBody.data,coachIdentityModelResponseDataBody.msg);
                        }
                    }
                });
        subscription.add(s);
    }

    /**
     * 图片上传
     * @param file
     * @param callback
     */
    public void submitPic(File file, ResultCallback<Boolean,UploadPicModel,String> callback){
        // The file is wrapped with the media type multipart/form-data and then put into a part
        // named file, with file.getName() as the filename. For photos/a.jpg the server receives
        // part file with filename a.jpg. Because file.getName() is called directly, a null file
        // throws here before any request is made.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // This is the only method that gets its helper through getInstance with the
        // multipart/form-data argument. uploadPicUrl receives just the single part built above.
        Subscription s = RetrofitHelper.getInstance("multipart/form-data").createService(RetrofitService.class).uploadPicUrl(body)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<UploadPicModel>>() {
                    @Override
                    public void callbackError(String error) {
                        if (null != callback){
                            // As in every other method here, the error text is passed on. A
                            // failed upload reaches the caller as false, null data and the error
                            // message.
                            callback.run(false,null,error);
                        }
                    }
                    @Override
                    public void callback(ResponseDataBody<UploadPicModel> uploadPicModelResponseDataBody) {
                        if (null != callback) {
                            callback.run(true,uploadPicModelResponseDataBody.data,uploadPicModelResponseDataBody.msg);
                        }
                    }
                });
        subscription.add(s);
    }

    /**
     * 查询所有订单
     * @param builder
     * @param callback
     */
    public void getPageOrgOrder(Map<String, Object> builder,ResultCallback<Boolean, PageOrgOrderModel, String> callback){
        // getPageOrgOrder delivers a PageOrgOrderModel. Its Javadoc reads the same as
        // getPageOrgOrderQuery's, but the two call different service methods and deliver different
        // model types, so one cannot stand in for the other.
        Subscription s = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getPageOrgOrder(builder)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<PageOrgOrderModel>>() {
                    @Override
                    public void callbackError(String error) {
                        if (null != callback) {
                            callback.run(false,null,error);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<PageOrgOrderModel> pageOrgOrderModelResponseDataBody) {
                        if (null != callback) {
                            callback.run(true,pageOrgOrderModelResponseDataBody.data,pageOrgOrderModelResponseDataBody.msg);
                        }
                    }
                });
        subscription.add(s);
    }

    /**
     * 查询所有订单
     * @param builder
     * @param callback
     */
    public void getPageOrgOrderQuery(Map<String, Object> builder,ResultCallback<Boolean, SearchMechanismOrderModel, String> callback){
        // getPageOrgOrderQuery delivers a SearchMechanismOrderModel. A screen that switches
        // between the two order calls also has to switch the model type it reads.
        Subscription s = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getPageOrgOrderQuery(builder)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<SearchMechanismOrderModel>>() {
                    @Override
                    public void callbackError(String error) {
                        if (null != callback) {
                            callback.run(false,null,error);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<SearchMechanismOrderModel> searchMechanismOrderModelResponseDataBody) {
                        if (null != callback) {
                            callback.run(true,searchMechanismOrderModelResponseDataBody.data,searchMechanismOrderModelResponseDataBody.msg);
                        }
                    }
                });
        subscription.add(s);
    }

    /**
     * 获取订购人信息
     * @param id
     * @param callback
     */
    public void getSportOrderBuyer(String id,ResultCallback<Boolean, SportOrderBuyerModel, String> callback){
        // The id string goes to getSportOrderBuyer as given, with no check for null or empty. The
        // result is a SportOrderBuyerModel, and no event is posted.
        Subscription s = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getSportOrderBuyer(id)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<SportOrderBuyerModel>>() {
                    @Override
                    public void callbackError(String error) {
                        if (null != callback) {
                            callback.run(false,null,error);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<SportOrderBuyerModel> sportOrderBuyerModelResponseDataBody) {
                        if (null != callback) {
                            callback.run(true,sportOrderBuyerModelResponseDataBody.data,sportOrderBuyerModelResponseDataBody.msg);
                        }
                    }
                });
        subscription.add(s);
    }

    /**
     * 获取订单详情
     * @param id
     * @param callback
     */
    public void getSportOrderDetails(String id,ResultCallback<Boolean, SportOrderOrderDetailModel, String> callback){
        // getSportOrderDetails takes the same kind of id string and delivers a
        // SportOrderOrderDetailModel. It and getSportOrderBuyer are separate requests, each with
        // its own callback, so a screen that needs both issues two calls.
        Subscription s = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getSportOrderDetails(id)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<SportOrderOrderDetailModel>>() {
                    @Override
                    public void callbackError(String error) {
                        if (null != callback) {
                            callback.run(false,null,error);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<SportOrderOrderDetailModel> sportOrderOrderDetailModelResponseDataBody) {
                        if (null != callback) {
                            callback.run(true,sportOrderOrderDetailModelResponseDataBody.data,sportOrderOrderDetailModelResponseDataBody.msg);
                        }
                    }
                });
        subscription.add(s);
    }

    /**
     * 获取机构评论分页集合
     * @param builder
     * @param callback
     */
    public void getPageOrgComment(Map<String, Object> builder,ResultCallback<Boolean, PageOrgCommentModel, String> callback){
        // getPageOrgComment delivers a PageOrgCommentModel for the caller's map. replyComment does
        // not touch this list; it only posts code 204.
        Subscription s = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getPageOrgComment(builder)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<PageOrgCommentModel>>() {
                    @Override
                    public void callbackError(String error) {
                        if (null != callback) {
                            callback.run(false,null,error);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<PageOrgCommentModel> pageOrgCommentModelResponseDataBody) {
                        if (null != callback) {
                            callback.run(true,pageOrgCommentModelResponseDataBody.data,pageOrgCommentModelResponseDataBody.msg);
                        }
                    }
                });
        subscription.add(s);
    }

    /**
     * 机构添加系列活动课接口
     * @param model 构造提交的数据集
     * @param callback
     */
    public void setActivitySave(RequestBody model,ResultCallback<Boolean,Object,String> callback){
        // setActivitySave sends the caller's RequestBody unchanged. Its success data is an untyped
        // Object, so callers that need fields from it must cast or convert it themselves.
        Subscription s = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .setActivitySave(model)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<Object>>() {
                    @Override
                    public void callbackError(String error) {
                        if (null != callback) {
                            callback.run(false,null,error);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<Object> objectResponseDataBody) {
                        if (null != callback) {
                            // Code 2 is shared by setActivitySave, setActivityUpdate,
                            // setGroupCreate, setCourseSave and setCourseUpdate, each with its own
                            // ResponseDataBody as payload. A listener on 2 cannot assume the
                            // payload's data type.
                            OrganManager.this.postEvent(new OrganEvent(OrganManager.this,new OrganEventArg(2,objectResponseDataBody)));
                            callback.run(true,objectResponseDataBody.data,objectResponseDataBody.msg);
                        }
                    }
                });
        subscription.add(s);
    }

    /**
     * 机构系列活动课程上架接口
     * @param id
     * @param callback
     */
    public void getActivityUpShelf(String id,ResultCallback<Boolean,Object,String> callback){
        // getActivityUpShelf sends only the id. Unlike the activity save and update calls it posts
        // no event, so listeners on code 2 are not told about shelf changes.
        Subscription s = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getActivityUpShelf(id)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<Object>>() {
                    @Override
                    public void callbackError(String error) {
                        if (null != callback) {
                            callback.run(false,null,error);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<Object> objectResponseDataBody) {
                        if (null != callback) {
                            callback.run(true,objectResponseDataBody.data,objectResponseDataBody.msg);
                        }
                    }
                });
        subscription.add(s);
    }

    /**
     * 机构系列活动课程下架接口
     * @param id
     * @param callback
     */
    public void getActivityDownShelf(String id,ResultCallback<Boolean,Object,String> callback){
        // getActivityDownShelf matches getActivityUpShelf except for the service method. It also
        // posts no event and delivers untyped Object data.
        Subscription s = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getActivityDownShelf(id)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<Object>>() {
                    @Override
                    public void callbackError(String error) {
                        if (null != callback) {
                            callback.run(false,null,error);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<Object> objectResponseDataBody) {
                        if (null != callback) {
                            callback.run(true,objectResponseDataBody.data,objectResponseDataBody.msg);
                        }
                    }
                });
        subscription.add(s);
    }

    /**
     * 机构修改系列活动课接口
     * @param model 构造提交的数据集
     * @param callback
     */
    public void setActivityUpdate(RequestBody model,ResultCallback<Boolean,Object,String> callback){
        // setActivityUpdate takes a prebuilt RequestBody, as setActivitySave does, and ends in the
        // same code 2 event.
        Subscription s = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .setActivityUpdate(model)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<Object>>() {
                    @Override
                    public void callbackError(String error) {
                        if (null != callback) {
                            callback.run(false,null,error);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<Object> objectResponseDataBody) {
                        if (null != callback) {
                            // Since this is the same code 2 as in setActivitySave, a listener
                            // reacts in the same way to a new and an edited activity unless it
                            // inspects the payload.
                            OrganManager.this.postEvent(new OrganEvent(OrganManager.this,new OrganEventArg(2,objectResponseDataBody)));
                            callback.run(true,objectResponseDataBody.data,objectResponseDataBody.msg);
                        }
                    }
                });
        subscription.add(s);
    }

    /**
     * 查询机构指定系列活动课接口
     * @param id
     * @param callback
     */
    public void getActivityOrgId(String id,ResultCallback<Boolean,ActivityOrgModel,String> callback){
        // getActivityOrgId delivers an ActivityOrgModel for one id and posts no event.
        Subscription s = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getActivityOrgId(id)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<ActivityOrgModel>>() {
                    @Override
                    public void callbackError(String error) {
                        if (null != callback) {
                            callback.run(false,null,error);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<ActivityOrgModel> activityOrgModelResponseDataBody) {
                        if (null != callback) {
                            callback.run(true,activityOrgModelResponseDataBody.data,activityOrgModelResponseDataBody.msg);
                        }
                    }
                });
        subscription.add(s);
    }

    /**
     * 创建机构群接口
     * @param model 构造提交的数据集
     * @param callback
     */
    public void setGroupCreate(RequestBody model,ResultCallback<Boolean,ConstructionGroupModel,String> callback) {
        // setGroupCreate delivers a ConstructionGroupModel as data. It posts code 2, shared with
        // the course and activity writes, not the code 3 used by joinGroup, quitGroup and
        // removeGroup.
        Subscription s = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .setGroupCreate(model)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<ConstructionGroupModel>>() {
                    @Override
                    public void callbackError(String error) {
                        if (null != callback) {
                            callback.run(false, null, error);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<ConstructionGroupModel> constructionGroupModelResponseDataBody) {
                        if (null != callback) {
                            // The payload here is a ResponseDataBody holding a
                            // ConstructionGroupModel, while the other code 2 payloads hold Object
                            // data.
                            OrganManager.this.postEvent(new OrganEvent(OrganManager.this,new OrganEventArg(2,constructionGroupModelResponseDataBody)));
                            callback.run(true, constructionGroupModelResponseDataBody.data, constructionGroupModelResponseDataBody.msg);
                        }
                    }
                });
        subscription.add(s);
    }

    /**
     * 获取机构群分页集合
     * @param builder
     * @param callback
     */
    public void getGroupPage(Map<String, Object> builder,ResultCallback<Boolean,DiscoveryModel,String> callback) {
        // getGroupPage delivers a DiscoveryModel for the caller's map. joinGroup, quitGroup and
        // removeGroup post code 3 but do not reload this page themselves.
        Subscription s = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getGroupPage(builder)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<DiscoveryModel>>() {
                    @Override
                    public void callbackError(String error) {
                        if (null != callback) {
                            callback.run(false, null, error);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<DiscoveryModel> discoveryModelResponseDataBody) {
                        if (null != callback) {
                            callback.run(true, discoveryModelResponseDataBody.data, discoveryModelResponseDataBody.msg);
                        }
                    }
                });
            subscription.add(s);
    }

    /**
     * 加入机构群接口
     * @param builder
     * @param callback
     */
    public void joinGroup(Map<String, Object> builder,ResultCallback<Boolean,Object,String> callback) {
        // joinGroup sends a map, not a RequestBody, and succeeds with untyped Object data.
        Subscription s = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .joinGroup(builder)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<Object>>() {
                    @Override
                    public void callbackError(String error) {
                        if (null != callback) {
                            callback.run(false, null, error);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<Object> objectResponseDataBody) {
                        if (null != callback) {
                            // Code 3 is posted by joinGroup, quitGroup and removeGroup alike, each
                            // carrying its own ResponseDataBody. From the code alone, a listener
                            // on 3 cannot tell which of the three succeeded.
                            OrganManager.this.postEvent(new OrganEvent(OrganManager.this,new OrganEventArg(3,objectResponseDataBody)));
                            callback.run(true, objectResponseDataBody.data, objectResponseDataBody.msg);
                        }
                    }
                });
        subscription.add(s);
    }

    /**
     * 退出机构群接口
     * @param id
     * @param callback
     */
    public void quitGroup(Map<String,Object> id,ResultCallback<Boolean,Object,String> callback){
        // The parameter called id is a whole map, passed unchanged to quitGroup. Which keys it
        // needs is up to that service method.
        Subscription s = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .quitGroup(id)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<Object>>() {
                    @Override
                    public void callbackError(String error) {
                        if (null != callback) {
                            callback.run(false,null,error);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<Object> objectResponseDataBody) {
                        if (null != callback) {
                            OrganManager.this.postEvent(new OrganEvent(OrganManager.this,new OrganEventArg(3,objectResponseDataBody)));
                            callback.run(true,objectResponseDataBody.data,objectResponseDataBody.msg);
                        }
                    }
                });
        subscription.add(s);
    }

    /**
     * 移除机构群接口
     * @param id
     * @param callback
     */
    public void removeGroup(Map<String,Object> id,ResultCallback<Boolean,Object,String> callback){
        // removeGroup takes the same kind of map named id and posts the same code 3 as quitGroup
        // and joinGroup.
        Subscription s = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .removeGroup(id)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<Object>>() {
                    @Override
                    public void callbackError(String error) {
                        if (null != callback) {
                            callback.run(false,null,error);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<Object> objectResponseDataBody) {
                        if (null != callback) {
                            OrganManager.this.postEvent(new OrganEvent(OrganManager.this,new OrganEventArg(3,objectResponseDataBody)));
                            callback.run(true,objectResponseDataBody.data,objectResponseDataBody.msg);
                        }
                    }
                });
        subscription.add(s);
    }

    /**
     * 群ID查询群信息
     * @param id
     * @param callback
     */
    public void getGroupId(String id,ResultCallback<Boolean,CommunityDetailsModel,String> callback){
        // getGroupId looks up one group by its id string and delivers a CommunityDetailsModel. No
        // event is posted.
        Subscription s = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getGroupId(id)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<CommunityDetailsModel>>() {
                    @Override
                    public void callbackError(String error) {
                        if (null != callback) {
                            callback.run(false,null,error);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<CommunityDetailsModel> communityDetailsModelResponseDataBody) {
                        if (null != callback) {
                            callback.run(true,communityDetailsModelResponseDataBody.data,communityDetailsModelResponseDataBody.msg);
                        }
                    }
                });
        subscription.add(s);
    }

    /**
     * 机构修改课程接口
     * @param model
     * @param callback
     */
    public void setCourseUpdate(RequestBody model,ResultCallback<Boolean, Object, String> callback){
        // setCourseUpdate sends the caller's RequestBody unchanged and delivers Object data.
        Subscription s = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .setCourseUpdate(model)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<Object>>() {
                    @Override
                    public void callbackError(String error) {
                        if (null != callback) {
                            callback.run(false,null,error);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<Object> objectResponseDataBody) {
                        if (null != callback) {
                            // Because this is the same code 2 as the activity writes and
                            // setGroupCreate, any listener on 2 runs after all of them.
                            OrganManager.this.postEvent(new OrganEvent(OrganManager.this,new OrganEventArg(2,objectResponseDataBody)));
                            callback.run(true,objectResponseDataBody.data,objectResponseDataBody.msg);
                        }
                    }
                });
        subscription.add(s);
    }

    /**
     * 机构添加课程接口
     * @param model
     * @param callback
     */
    public void setCourseSave(RequestBody model,ResultCallback<Boolean, Object, String> callback){
        // setCourseSave works like setActivitySave: same RequestBody input, Object data and code 2
        // event.
        Subscription s = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .setCourseSave(model)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<Object>>() {
                    @Override
                    public void callbackError(String error) {
                        if (null != callback) {
                            callback.run(false,null,error);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<Object> objectResponseDataBody) {
                        if (null != callback) {
                            // As in setCourseUpdate, the event is posted before the caller's
                            // callback runs.
                            OrganManager.this.postEvent(new OrganEvent(OrganManager.this,new OrganEventArg(2,objectResponseDataBody)));
                            callback.run(true,objectResponseDataBody.data,objectResponseDataBody.msg);
                        }
                    }
                });
        subscription.add(s);
    }

    /**
     * 更新机构接口
     * @param model
     * @param callback
     */
    public void updateOrgDetail(RequestBody model,ResultCallback<Boolean, Object, String> callback){
        // Like getLogView, this call passes a relative path itself, /sportorg/org/updateDetail,
        // together with the body. The endpoint for this request is therefore chosen by this
        // string.
        Subscription s = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .updateOrgDetail("/sportorg/org/updateDetail", model)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<Object>>() {
                    @Override
                    public void callbackError(String error) {
                        if (null != callback) {
                            callback.run(false,null,error);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<Object> objectResponseDataBody) {
                        if (null != callback) {
                            // Code 1 is also posted by orgSave, so both organisation writes reach
                            // the same listeners, each with its own body as payload.
                            OrganManager.this.postEvent(new OrganEvent(OrganManager.this,new OrganEventArg(1,objectResponseDataBody)));
                            callback.run(true,objectResponseDataBody.data,objectResponseDataBody.msg);
                        }
                    }
                });
        subscription.add(s);
    }

    /**
     * 机构课程上架接口
     * @param id
     * @param callback
     */
    public void getCourseUpShelf(String id,ResultCallback<Boolean,Object,String> callback){
        // getCourseUpShelf sends only the id and posts nothing, as the activity shelf calls do.
        Subscription s = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getCourseUpShelf(id)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<Object>>() {
                    @Override
                    public void callbackError(String error) {
                        if (null != callback) {
                            callback.run(false,null,error);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<Object> objectResponseDataBody) {
                        if (null != callback) {
                            callback.run(true,objectResponseDataBody.data,objectResponseDataBody.msg);
                        }
                    }
                });
        subscription.add(s);
    }

    /**
     * 机构课程下架接口
     * @param id
     * @param callback
     */
    public void getCourseDownShelf(String id,ResultCallback<Boolean,Object,String> callback) {
        // getCourseDownShelf is the reverse of getCourseUpShelf, with the same id input, Object
        // data and no event.
        Subscription s = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getCourseDownShelf(id)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<Object>>() {
                    @Override
                    public void callbackError(String error) {
                        if (null != callback) {
                            callback.run(false, null, error);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<Object> objectResponseDataBody) {
                        if (null != callback) {
                            callback.run(true, objectResponseDataBody.data, objectResponseDataBody.msg);
                        }
                    }
                });
        subscription.add(s);
    }

    /**
     * 查询机构指定课程接口
     * @param id
     * @param callback
     */
    public void getCourseOrgId(String id,ResultCallback<Boolean,CourseOrgModel,String> callback){
        // getCourseOrgId delivers a CourseOrgModel for one id, the course counterpart of
        // getActivityOrgId. It posts no event.
        Subscription s = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getCourseOrgId(id)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<CourseOrgModel>>() {
                    @Override
                    public void callbackError(String error) {
                        if (null != callback) {
                            callback.run(false,null,error);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<CourseOrgModel> courseOrgModelResponseDataBody) {
                        if (null != callback) {
                            callback.run(true,courseOrgModelResponseDataBody.data,courseOrgModelResponseDataBody.msg);
                        }
                    }
                });
        subscription.add(s);
    }

    /**
     * 发送订单接口
     *
     * @param model
     * @param callback
     */
    public void sendSportOrder(RequestBody model,ResultCallback<Boolean, Boolean, String> callback){
        // sendSportOrder's data is a Boolean. The first callback argument is true whenever the
        // success path runs, so a data value of false or null still arrives with success true and
        // has to be checked on its own.
        Subscription s = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .sendSportOrder(model)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<Boolean>>() {
                    @Override
                    public void callbackError(String error) {
                        if (null != callback) {
                            callback.run(false,null,error);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<Boolean> sportCommentModelResponseDataBody) {
                        if (null != callback) {
                            // Only this method posts code 202, with the Boolean ResponseDataBody
                            // as payload.
                            OrganManager.this.postEvent(new OrganEvent(OrganManager.this,new OrganEventArg(202,sportCommentModelResponseDataBody)));
                            callback.run(true,sportCommentModelResponseDataBody.data,sportCommentModelResponseDataBody.msg);
                        }
                    }
                });
        subscription.add(s);
    }

    /**
     * 回复用户评论接口
     *
     * @param model
     * @param callback
     */
    public void replyComment(RequestBody model,ResultCallback<Boolean, Boolean, String> callback){
        // replyComment also delivers Boolean data, and its first callback argument is true on the
        // success path whatever that data holds.
        Subscription s = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .replyComment(model)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<Boolean>>() {
                    @Override
                    public void callbackError(String error) {
                        if (null != callback) {
                            callback.run(false,null,error);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<Boolean> sportCommentModelResponseDataBody) {
                        if (null != callback) {
                            // postEvents sends code 204 with a null payload, so listeners learn
                            // that the call succeeded but get none of its data. getPlayInfo and
                            // the two video upload calls post the same code.
                            OrganManager.this.postEvents(204,null);
                            callback.run(true,sportCommentModelResponseDataBody.data,sportCommentModelResponseDataBody.msg);
                        }
                    }
                });
        subscription.add(s);
    }

    /**
     * 获取机构评论详情
     *
     * @param id
     * @param callback
     */
    public void getSportCommentDetail(String id,ResultCallback<Boolean, SportCommentModel, String> callback){
        // getSportCommentDetail delivers one SportCommentModel for the id and posts no event.
        Subscription s = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getSportCommentDetail(id)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<SportCommentModel>>() {
                    @Override
                    public void callbackError(String error) {
                        if (null != callback) {
                            callback.run(false,null,error);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<SportCommentModel> sportCommentModelResponseDataBody) {
                        if (null != callback) {
                            callback.run(true,sportCommentModelResponseDataBody.data,sportCommentModelResponseDataBody.msg);
                        }
                    }
                });
        subscription.add(s);
    }

    /**
     * 机构拒绝退款接口
     * @param model
     * @param callback
     */
    public void refuseRefund(RequestBody model,ResultCallback<Boolean, RefuseRefundModel, String> callback){
        // refuseRefund delivers RefuseRefundModel data for the caller's RequestBody.
        Subscription s = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .refuseRefund(model)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<RefuseRefundModel>>() {
                    @Override
                    public void callbackError(String error) {
                        if (null != callback) {
                            callback.run(false,null,error);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<RefuseRefundModel> refuseRefundModelResponseDataBody) {
                        if (null != callback) {
                            // Code 203 is shared with agreeRefund. The payload data here is a
                            // RefuseRefundModel while agreeRefund's is an untyped Object, so a
                            // listener that reads the payload has to handle both.
                            OrganManager.this.postEvent(new OrganEvent(OrganManager.this,new OrganEventArg(203,refuseRefundModelResponseDataBody)));
                            callback.run(true, refuseRefundModelResponseDataBody.data, refuseRefundModelResponseDataBody.msg);
                        }
                    }
                });
        subscription.add(s);
    }

    /**
     * 机构同意退款接口
     * @param model
     * @param callback
     */
    public void agreeRefund(RequestBody model,ResultCallback<Boolean,Object,String> callback){
        // agreeRefund sends the caller's RequestBody unchanged and delivers untyped Object data.
        Subscription s = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .agreeRefund(model)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<Object>>() {
                    @Override
                    public void callbackError(String error) {
                        if (null != callback) {
                            callback.run(false,null,error);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<Object> objectResponseDataBody) {
                        if (null != callback) {
                            // This is the same code 203 as refuseRefund, so listeners react to
                            // both calls alike unless they inspect the payload.
                            OrganManager.this.postEvent(new OrganEvent(OrganManager.this,new OrganEventArg(203,objectResponseDataBody)));
                            callback.run(true,objectResponseDataBody.data,objectResponseDataBody.msg);
                        }
                    }
                });
        subscription.add(s);
    }

    /**
     * 深度查询机构售后分页集合接口
     * @param builder
     * @param callback
     */
    public void getPageAllOrgSup(Map<String, Object> builder,ResultCallback<Boolean,AgreeRefundModel,String> callback){
        // getPageAllOrgSup delivers an AgreeRefundModel for the caller's map. The callback
        // receives that declared type, whatever the method name suggests.
        Subscription s = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getPageAllOrgSup(builder)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<AgreeRefundModel>>() {
                    @Override
                    public void callbackError(String error) {
                        if (null != callback) {
                            callback.run(false,null,error);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<AgreeRefundModel> objectResponseDataBody) {
                        if (null != callback) {
                            callback.run(true,objectResponseDataBody.data,objectResponseDataBody.msg);
                        }
                    }
                });
        subscription.add(s);
    }

    /**
     * 机构售后详情接口
     *
     * @param id
     * @param callback
     */
    public void getCustomerSupportDetail(String id,ResultCallback<Boolean,CustomerSupportDetailModel,String> callback){
        // getCustomerSupportDetail delivers a CustomerSupportDetailModel for one id. refuseRefund
        // and agreeRefund do not refresh it; they only post code 203.
        Subscription s = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getCustomerSupportDetail(id)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<CustomerSupportDetailModel>>() {
                    @Override
                    public void callbackError(String error) {
                        if (null != callback) {
                            callback.run(false,null,error);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<CustomerSupportDetailModel> customerSupportDetailModelResponseDataBody) {
                        if (null != callback) {
                            callback.run(true,customerSupportDetailModelResponseDataBody.data,customerSupportDetailModelResponseDataBody.msg);
                        }
                    }
                });
        subscription.add(s);
    }

    /**
     * 获取处理中的售后集合接口
     *
     * @param builder
     * @param callback
     */
    public void getPageHandle(Map<String, Object> builder,ResultCallback<Boolean,PageHandleModel,String> callback){
        // getPageHandle delivers a PageHandleModel for the caller's map. The inner parameter name
        // mentions customer support detail, but the declared type is PageHandleModel.
        Subscription s = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getPageHandle(builder)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<PageHandleModel>>() {
                    @Override
                    public void callbackError(String error) {
                        if (null != callback) {
                            callback.run(false,null,error);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<PageHandleModel> customerSupportDetailModelResponseDataBody) {
                        if (null != callback) {
                            callback.run(true,customerSupportDetailModelResponseDataBody.data,customerSupportDetailModelResponseDataBody.msg);
                        }
                    }
                });
        subscription.add(s);
    }

    /**
     * 机构售后搜索接口 查询
     * @param builder
     * @param callback
     */
    public void getPageAllOrgSupQuery(Map<String, Object> builder,ResultCallback<Boolean,SearchMechanismAfterSaleModel,String> callback){
        // getPageAllOrgSupQuery delivers a SearchMechanismAfterSaleModel, a different type from
        // getPageAllOrgSup's AgreeRefundModel, so results from the two need separate handling.
        Subscription s = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getPageAllOrgSupQuery(builder)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<SearchMechanismAfterSaleModel>>() {
                    @Override
                    public void callbackError(String error) {
                        if (null != callback) {
                            callback.run(false,null,error);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<SearchMechanismAfterSaleModel> searchMechanismAfterSaleModelResponseDataBody) {
                        if (null != callback) {
                            callback.run(true,searchMechanismAfterSaleModelResponseDataBody.data,searchMechanismAfterSaleModelResponseDataBody.msg);
                        }
                    }
                });
        subscription.add(s);
    }

    /**
     * Sends a RequestBody built by the caller to coachAgreeJoinOrg and delivers Object data. No
     * event is posted, so the result reaches no one beyond the callback.
     */
    public void coachAgreeJoinOrg(RequestBody model,ResultCallback<Boolean,Object,String> callback){
        Subscription s = RetrofitHelper.getInstance()
                .createService(RetrofitService.class)
                .coachAgreeJoinOrg(model)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<Object>>() {
                    @Override
                    public void callbackError(String error) {
                        if (null != callback) {
                            callback.run(false, null, error);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<Object> objectResponseDataBody) {
                        if (null != callback) {
                            callback.run(true, objectResponseDataBody.data, objectResponseDataBody.msg);
                        }
                    }
                });
        subscription.add(s);
    }

    /**
     * This is the only method that builds its own JSON body. The map is turned into JSON text and
     * sent with a JSON media type, and no event follows success.
     */
    public void postCoachInviteCoach(Map<String, Object> builder,ResultCallback<Boolean,Object,String> callback){
        // fastjson's JSONObject wraps the caller's map and toString serialises it, so a map with
        // key a mapped to 1 becomes {"a":1}.
        JSON json = new JSONObject(builder);
        // With this media type, okhttp encodes the string as UTF-8 and uses the type as the body's
        // content type.
        RequestBody model = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"),json.toString());
        Subscription s = RetrofitHelper.getInstance().createService(RetrofitService.class).postCoachInviteCoach(model)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<Object>>() {
                    @Override
                    public void callbackError(String error) {
                        if (null != callback) {
                            callback.run(false, null, error);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<Object> objectResponseDataBody) {
                        if (null != callback) {
                            callback.run(true, objectResponseDataBody.data, objectResponseDataBody.msg);
                        }
                    }
                });
        subscription.add(s);
    }

    /**
     * 搜索教练
     * @param search
     * @param callback
     */
    public void getCoachSearchCoach(String search,ResultCallback<Boolean,CoachSearchModel,String> callback){
        // getCoachSearchCoach passes the search string unchanged, with no trimming or empty check,
        // and delivers a CoachSearchModel.
        Subscription s = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getCoachSearchCoach(search)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<CoachSearchModel>>() {
                    @Override
                    public void callbackError(String error) {
                        if (null != callback) {
                            callback.run(false, null, error);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<CoachSearchModel> coachSearchModelResponseDataBody) {
                        if (null != callback) {
                            callback.run(true, coachSearchModelResponseDataBody.data, coachSearchModelResponseDataBody.msg);
                        }
                    }
                });
        subscription.add(s);
    }

    /**
     * 机构教练下架接口
     * @param builder
     * @param callback
     */
    public void putCoachManageDown(Map<String, Object> builder,ResultCallback<Boolean,Object,String> callback) {
        // putCoachManageDown sends the map unchanged and posts no event, as putCoachManageUp and
        // putCoachStop do not either.
        Subscription s = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .putCoachManageDown(builder)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<Object>>() {
                    @Override
                    public void callbackError(String error) {
                        if (null != callback) {
                            callback.run(false, null, error);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<Object> objectResponseDataBody) {
                        if (null != callback) {
                            callback.run(true, objectResponseDataBody.data, objectResponseDataBody.msg);
                        }
                    }
                });
        subscription.add(s);
    }

    /**
     * 机构教练上架接口
     * @param builder
     * @param callback
     */
    public void putCoachManageUp(Map<String, Object> builder,ResultCallback<Boolean,Object,String> callback) {
        // putCoachManageUp takes the same map form as putCoachManageDown and differs only in the
        // service method called.
        Subscription s = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .putCoachManageUp(builder)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<Object>>() {
                    @Override
                    public void callbackError(String error) {
                        if (null != callback) {
                            callback.run(false, null, error);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<Object> objectResponseDataBody) {
                        if (null != callback) {
                            callback.run(true, objectResponseDataBody.data, objectResponseDataBody.msg);
                        }
                    }
                });
        subscription.add(s);
    }

    /**
     * 机构教练删除接口
     * @param builder
     * @param callback
     */
    public void putCoachStop(Map<String, Object> builder,ResultCallback<Boolean,Object,String> callback){
        // putCoachStop follows the same steps with its own service method, and success delivers
        // untyped Object data.
        Subscription s = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .putCoachStop(builder)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<Object>>() {
                    @Override
                    public void callbackError(String error) {
                        if (null != callback) {
                            callback.run(false, null, error);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<Object> objectResponseDataBody) {
                        if (null != callback) {
                            callback.run(true, objectResponseDataBody.data, objectResponseDataBody.msg);
                        }
                    }
                });
        subscription.add(s);
    }

    /**
     * Gets a PlayInfoModel for the caller's map and also posts code 204 on success, as
     * replyComment does. Listeners on 204 therefore run after a play-info request too.
     */
    public void getPlayInfo(Map<String, Object> builder,ResultCallback<Boolean,PlayInfoModel,String> callback){
        Subscription s = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getPlayInfo(builder)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<PlayInfoModel>>() {
                    @Override
                    public void callbackError(String error) {
                        if(callback != null){
                            callback.run(false,null,error);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<PlayInfoModel> playInfoModelResponseDataBody) {
                        if (null !=callback){
                            // With a null payload, listeners cannot tell this 204 from the ones
                            // posted by replyComment or the upload-video calls.
                            OrganManager.this.postEvents(204,null);
                            callback.run(true,playInfoModelResponseDataBody.data,playInfoModelResponseDataBody.msg);
                        }
                    }
                });
        subscription.add(s);
    }

    /**
     * Delivers a CreateUploadVideoModel for the caller's map and posts code 204 with a null
     * payload on success.
     */
    public void createUploadVideo(Map<String, Object> builder,ResultCallback<Boolean,CreateUploadVideoModel,String> callback){
        Subscription s = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .createUploadVideo(builder)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<CreateUploadVideoModel>>() {
                    @Override
                    public void callbackError(String error) {
                        if(callback != null){
                            callback.run(false,null,error);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<CreateUploadVideoModel> createUploadVideoModelResponseDataBody) {
                        if (null !=callback){
                            // As in getPlayInfo, the event goes out before the caller's callback
                            // and only when a callback was supplied.
                            OrganManager.this.postEvents(204,null);
                            callback.run(true,createUploadVideoModelResponseDataBody.data,createUploadVideoModelResponseDataBody.msg);
                        }
                    }
                });
        subscription.add(s);
    }

    /**
     * Delivers a RefreshUploadVideoModel for the map. Like createUploadVideo it posts code 204, so
     * listeners cannot tell a create from a refresh.
     */
    public void refreshUploadVideo(Map<String, Object> builder,ResultCallback<Boolean, RefreshUploadVideoModel,String> callback){
        Subscription s = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .refreshUploadVideo(builder)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<RefreshUploadVideoModel>>() {
                    @Override
                    public void callbackError(String error) {
                        if(callback != null){
                            callback.run(false,null,error);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<RefreshUploadVideoModel> refreshUploadVideoModelResponseDataBody) {
                        if (null !=callback){
                            OrganManager.this.postEvents(204,null);
                            callback.run(true,refreshUploadVideoModelResponseDataBody.data,refreshUploadVideoModelResponseDataBody.msg);
                        }
                    }
                });
        subscription.add(s);
    }

    /**
     * Builds the path by appending id to /sportorg/log/view/. For example, id 15 with pageNum 1
     * and pageSize 10 requests /sportorg/log/view/15, with 1 and 10 passed as separate arguments.
     * Through string concatenation, a null id becomes the text null in the path.
     */
    public void getLogView(int pageNum, int pageSize,String id,ResultCallback<Boolean,AccessUserModel,String> callback){
        Subscription s = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getLogView("/sportorg/log/view/"+id, pageNum, pageSize)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<AccessUserModel>>() {
                    @Override
                    public void callbackError(String error) {
                        if(callback != null){
                            callback.run(false,null,error);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<AccessUserModel> accesUserModelResponseDataBody) {
                        if (null !=callback){
                            callback.run(true,accesUserModelResponseDataBody.data,accesUserModelResponseDataBody.msg);
                        }
                    }
                });
        subscription.add(s);
    }

    /**
     * 机构首页查询推荐课程
     * @param builder
     * @param callback
     */
    public void getCoursePage(Map<String, Object> builder,ResultCallback<Boolean,OrganGoodsModel,String> callback){
        // getCoursePage delivers an OrganGoodsModel for the map, whereas getCoursePageOrg delivers
        // a MoreGoodsModel, so the two course lists have different types.
        Subscription s = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getCoursePage(builder)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<OrganGoodsModel>>() {
                    @Override
                    public void callbackError(String error) {
                        if(callback != null){
                            callback.run(false,null,error);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<OrganGoodsModel> objectResponseDataBody) {
                        if (null !=callback){
                            callback.run(true,objectResponseDataBody.data,objectResponseDataBody.msg);
                        }
                    }
                });
        subscription.add(s);
    }

    /**
     * 机构详情查询课程类型-指定运动项目接口
     *
     * @param callback
     */
    public void getCourseTypeListSport(ResultCallback<Boolean,List<CourseCategoryModel>,String> callback){
        // Takes no request data at all. The data is a List of CourseCategoryModel, the only
        // list-typed result in this class.
        Subscription s = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getCourseTypeListSport()
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<List<CourseCategoryModel>>>() {
                    @Override
                    public void callbackError(String error) {
                        if(callback != null){
                            callback.run(false,null,error);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<List<CourseCategoryModel>> objectResponseDataBody) {
                        if (null !=callback){
                            callback.run(true,objectResponseDataBody.data,objectResponseDataBody.msg);
                        }
                    }
                });
        subscription.add(s);
    }

    /**
     * 深度分页查询机构课程
     * @param builder
     * @param callback
     */
    public void getCoursePageOrg(Map<String, Object> builder,ResultCallback<Boolean,MoreGoodsModel,String> callback){
        // getCoursePageOrg delivers a MoreGoodsModel for the caller's map and posts no event.
        Subscription s = RetrofitHelper.getInstance().createService(RetrofitService.class)
                .getCoursePageOrg(builder)
                .compose(DefaultTransformer.create(0))
                .subscribe(new ApiSubscriber<ResponseDataBody<MoreGoodsModel>>() {
                    @Override
                    public void callbackError(String error) {
                        if(callback != null){
                            callback.run(false,null,error);
                        }
                    }

                    @Override
                    public void callback(ResponseDataBody<MoreGoodsModel> objectResponseDataBody) {
                        if (null !=callback){
                            callback.run(true,objectResponseDataBody.data,objectResponseDataBody.msg);
                        }
                    }
                });
        subscription.add(s);
    }
}
