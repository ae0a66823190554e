/*
 * Declares the app's backend HTTP API as a Retrofit service interface; Retrofit builds the
 * implementation at runtime, so each method here stands for one request. The annotations on a
 * method supply the HTTP verb and path, and its parameters fill in the path, query, form fields or
 * body. Each reply is decoded into a ResponseDataBody wrapping the model named in the return type.
 * Every method returns an RxJava Observable, so the request is only made once a caller subscribes.
 * The paths begin with a slash, so Retrofit resolves them against the host root of the base URL
 * and drops any path segment the base URL carries.
 */
package com.pj.project.service;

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
import com.pj.project.module.login.model.LoginModel;
import com.pj.project.module.login.model.UserInfoModel;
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
import com.pj.project.module.mechanism.model.MsgSessionListModel;
import com.pj.project.module.mechanism.model.PlayInfoModel;
import com.pj.project.module.mechanism.model.RefreshUploadVideoModel;
import com.pj.project.module.mechanism.moregoods.model.ActivityOrgModel;
import com.pj.project.module.mechanism.moregoods.model.CourseOrgModel;
import com.pj.project.module.mechanism.moregoods.model.MoreGoodsModel;
import com.pj.project.module.model.GrainFindGrainModel;
import com.pj.project.module.model.MsgKfStaffModel;
import com.pj.project.module.model.OfflineModel;
import com.pj.project.module.model.UploadPicModel;
import com.pj.project.module.order.model.OrderDetailModel;
import com.pj.project.module.order.model.PageOrderModel;
import com.pj.project.module.order.model.SearchOrderListModel;
import com.pj.project.module.setting.historicalDetails.model.HistoricalDetailsModel;
import com.pj.project.module.shop.model.QueryCourseModel;
import com.pj.project.module.shop.model.UserShopModel;
import com.pj.project.service.entity.ResponseDataBody;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

public interface RetrofitService {
//////////////////////////////////////////// 推荐 /////////////////////////////////////////////////

    /**
     * 首页推荐查询
     *
     * @return
     */
    @GET("/sportconsumer/index/recommend")
    Observable<ResponseDataBody<HomeIndexRecommendModel>> getIndexRecommend();

    /////////////////////////////////////////// 课程订单 /////////////////////////////////////////////////

    /**
     * 查询课程分页
     *
     * @return
     */
    @POST("/sportconsumer/course/page")
    Observable<ResponseDataBody<CurriculumOrderCourseModel>> getCourseClientPage(@Query("current") int current,
                                                                                              @Query("size") int size,
                                                                                              @Body RequestBody body);

    /**
     * 获取课程类型
     *
     * @return
     */
    @GET("/sportconsumer/course/type/list/sport")
    Observable<ResponseDataBody<List<CourseCategoryClientModel>>> getCoachTypeListSport();


    /**
     * 活动详情
     *
     * @return
     */
    @GET("/sportconsumer/activity/activityDetail/{Id}")
    Observable<ResponseDataBody<ActivityDetailModel>> getActivityDetail(@Path("Id") String Id);


    /**
     * 商品种类列表
     *
     * @return
     */
    @GET("/sportconsumer/goods/category/list")
    Observable<ResponseDataBody<List<GoodsCategoryListModel>>> getGoodsCategoryList();


    /**
     * 发现分页查询
     *
     * @return
     */
    @GET("/sportorg/group/page")
    Observable<ResponseDataBody<DiscoveryModel>> getGroupPage(@QueryMap Map<String, Object> map);


    /////////////////////////////////////////// 详情 /////////////////////////////////////////////////

    /**
     * 课程详情
     *
     * @return
     */
    @GET("/sportconsumer/course/queryDetail/{Id}")
    Observable<ResponseDataBody<CourseQueryDetailModel>> getCourseQueryDetail(@Path("Id") String Id);

    /**
     * 精选分页查询接口
     *
     * @return
     */
    @POST("/sportconsumer/goods/info/page")
    Observable<ResponseDataBody<GoodsInfoPageModel>> getSportGoodsInfoPage(@Query("current") int current,
                                                                                        @Query("size") int size,
                                                                                        @Body RequestBody body);

    /**
     * 精选详情接口
     *
     * @return
     */
    @GET("/sportconsumer/goods/info/{Id}")
    Observable<ResponseDataBody<SurpriseDetailsModel>> getGoodsInfo(@Path("Id") String Id);


    /**
     * 场馆查询
     *
     * @return
     */
    @GET("/sportconsumer/org/queryCourse")
    Observable<ResponseDataBody<QueryCourseModel>> getQueryCourse(@QueryMap Map<String, Object> map);


    /**
     * 场馆详情
     *
     * @return
     */
    @GET("/sportconsumer/org/queryDetail/{Id}")
    Observable<ResponseDataBody<UserShopModel>> getQueryDetail(@Path("Id") String Id);

    //////////////////////////////////////////// 消息 /////////////////////////////////////////////////

    /**
     * 获取客服接口
     *
     * @return
     */
    @GET("/sportim/msg/kf/staff")
    Observable<ResponseDataBody<MsgKfStaffModel>> getMsgKfStaff(@QueryMap Map<String, Object> map);


    /**
     * 获取离线消息接口
     *
     * @return
     */
    @POST("/sportim/msg/offline")
    Observable<ResponseDataBody<List<OfflineModel>>> getMsgOffline(@Query("current") int current,
                                                                               @Query("size") int size,
                                                                               @Body RequestBody body);

    /**
     * 获取session列表
     *
     * @return
     */
    @POST("/sportim/msg/session/list")
    Observable<ResponseDataBody<List<MsgSessionListModel>>> getMsgSessionList();


    //////////////////////////////////////////// APP接口 /////////////////////////////////////////////////

    /**
     * 验证码发送
     *
     * @return
     */
    @GET("/sportmine/userinfo/sendVerificationCode")
    Observable<ResponseDataBody<Object>> getSendVerificationCode(@Query("codeType") String codeType, @Query("phone") String phone);

    /**
     * 校验验证码
     *
     * @param code
     * @param codeType
     * @param phone
     * @return
     */
    @GET("/sportmine/userinfo/verificationCode")
    Observable<ResponseDataBody<Object>> getVerificationCode(@Query("code") String code, @Query("codeType") String codeType, @Query("phone") String phone);

    /**
     * 手机验证码登录
     *
     * @param body
     * @return
     */
    @POST("/sportauth/phoneLogin")
    Observable<ResponseDataBody<LoginModel>> setPhoneLogin(@Body RequestBody body);

    /**
     * 手机号密码登录
     *
     * @param body
     * @return
     */
    @POST("/sportauth/oauth/token")
    Observable<ResponseDataBody<LoginModel>> setPhoneLoginPassword(@Body RequestBody body);

    /**
     * 忘记密码
     *
     * @param body
     * @return
     */
    @POST("/sportmine/userinfo/resetPassword")
    Observable<ResponseDataBody<Object>> setResetPassword(@Body RequestBody body);

    /**
     * 修改密码
     *
     * @param body
     * @return
     */
    @POST("/sportmine/user/updatePassword")
    Observable<ResponseDataBody<Object>> updatePassword(@Body RequestBody body);

    /**
     * 注册
     *
     * @param body
     * @return
     */
    @POST("/sportauth/token/register")
    Observable<ResponseDataBody<LoginModel>> setRegister(@Body RequestBody body);

    /**
     * 获取用户信息
     *
     * @return
     */
    @GET("/sportmine/user/getUserInfo")
    Observable<ResponseDataBody<UserInfoModel>> getUserInfo();

    /**
     * 用户删除
     *
     * @return
     */
    @GET("/sportmine/userinfo/delUser")
    Observable<ResponseDataBody<Object>> delUser();

    /**
     * 用户登出
     *
     * @return
     */
    @POST("/sportauth/token/logout")
    Observable<ResponseDataBody<Object>> logout();


    /**
     * 上传图片
     *
     * @param file
     * @return
     */
    @Multipart
    @POST("/sportmine/file/upload")
    Observable<ResponseDataBody<UploadPicModel>> uploadPicUrl(@Part MultipartBody.Part file);


    ////////////////////////////////////////////  场馆 /////////////////////////////////////////////////


    /**
     * 用户角色操作
     *
     * @return
     */
    @GET("/sportmine/userinfo/changeIdentity")
    Observable<ResponseDataBody<Object>> getChangeIdentity();


    /**
     * 教练查询接口
     *
     * @return
     */
    @GET("/sportorg/coach/page/org")
    Observable<ResponseDataBody<CoachDialogModel>> getCoachPageOrg(@QueryMap Map<String, Object> map);


    /**
     * 团队查询
     *
     * @return
     */
    @GET("/sportorg/group/queryMyOrg")
    Observable<ResponseDataBody<OrganFragmentModel>> queryMyOrg(@QueryMap Map<String, Object> map);


    /**
     * 已开通
     *
     * @return
     */
    @GET("/sportorg/org/findMyOrg")
    Observable<ResponseDataBody<OrganFragmentModel>> findMyOrg(@QueryMap Map<String, Object> map);


    /**
     * 审核中
     *
     * @return
     */
    @GET("/sportorg/org/findOperate")
    Observable<ResponseDataBody<OrganFragmentModel>> findOperate(@QueryMap Map<String, Object> map);


    /**
     * 身份查询接口
     *
     * @return
     */
    @GET("/sportmine/userinfo/getCoachIdentity")
    Observable<ResponseDataBody<CoachIdentityModel>> getCoachIdentity(@QueryMap Map<String, Object> map);


    /**
     * 机构创建
     *
     * @return
     */
    @POST("/sportorg/org/save")
    Observable<ResponseDataBody<AddInstitutionsReturnModel>> orgSave(@Body RequestBody body);


    ////////////////////////////////////////////  团队 /////////////////////////////////////////////////

    /**
     * 邀请教练接口
     *
     * @return
     */
    @POST("/sportorg/coach/inviteCoach")
    Observable<ResponseDataBody<Object>> postCoachInviteCoach(@Body RequestBody body);


    /**
     * 教练停止
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/sportorg/coach/stop")
    Observable<ResponseDataBody<Object>> putCoachStop(@FieldMap Map<String, Object> map);

    /**
     * 教练同意加入机构
     *
     * @return
     */
    @POST("/sportorg/coach/agreeJoinOrg")
    Observable<ResponseDataBody<Object>> coachAgreeJoinOrg(@Body RequestBody body);


    ////////////////////////////////////////////  运动业务订单 /////////////////////////////////////////////////

    /**
     * 订单查询单笔接口
     *
     * @return
     */
    @GET("/sportmine/sportorder/orderDetail/{Id}")
    Observable<ResponseDataBody<OrderDetailModel>> getOrderDetail(@Path("Id") String Id);


    /**
     * 查询接口
     *
     * @return
     */
    @GET("/sportmine/sportorder/pageOrder")
    Observable<ResponseDataBody<PageOrderModel>> getPageOrder(@QueryMap Map<String, Object> map);


    /**
     * 查询活动
     *
     * @return
     */
    @GET("/sportconsumer/activity/getPage")
    Observable<ResponseDataBody<HomeActivityListModel>> getActivityPage(@QueryMap Map<String, Object> map);


    /**
     * 查询分页查询
     *
     * @return
     */
    @GET("/sportorg/course/pageItem")
    Observable<ResponseDataBody<MoreGoodsModel>> getCoursePageOrg(@QueryMap Map<String, Object> map);


    /**
     * 活动增加
     *
     * @return
     */
    @POST("/sportorg/activity/save")
    Observable<ResponseDataBody<Object>> setActivitySave(@Body RequestBody body);


    /**
     * 课程分页查询
     *
     * @return
     */
    @GET("/sportorg/course/pageOrgItem")
    Observable<ResponseDataBody<OrganGoodsModel>> getCoursePage(@QueryMap Map<String, Object> map);


    /**
     * 活动修改
     *
     * @return
     */
    @POST("/sportorg/activity/update")
    Observable<ResponseDataBody<Object>> setActivityUpdate(@Body RequestBody body);


    /**
     * 删除订单
     *
     * @return
     */
    @POST("/sportmine/sportorder/remove")
    Observable<ResponseDataBody<Boolean>> removeOrder(@Body RequestBody body);


    /**
     * 取消订单
     *
     * @return
     */
    @POST("/sportmine/sportorder/cancel")
    Observable<ResponseDataBody<Boolean>> cancelOrder(@Body RequestBody body);


    /**
     * 运动报销接口
     *
     * @return
     */
    @GET("/sportmine/grain/findGrain")
    Observable<ResponseDataBody<GrainFindGrainModel>> getGrainFindGrain();


    /**
     * 订单提交接口
     *
     * @return
     */
    @POST("/sportmine/sportorder/submitOrder")
    Observable<ResponseDataBody<SubmitOrderReturnModel>> submitOrder(@Body RequestBody body);


    /**
     * 根据机构id查询课程
     *
     * @return
     */
    @GET("/sportorg/course/{orgId}")
    Observable<ResponseDataBody<CourseOrgModel>> getCourseOrgId(@Path("orgId") String orgId);


    /**
     * 优惠额度查询接口
     *
     * @return
     */
    @GET("/sportmine/grain/maxDeductionAmount")
    Observable<ResponseDataBody<Integer>> getMaxDeductionAmount(@QueryMap Map<String, Object> map);


    /**
     * 课程下架
     *
     * @return
     */
    @POST("/sportorg/course/downShelf/{Id}")
    Observable<ResponseDataBody<Object>> getCourseDownShelf(@Path("Id") String Id);


    /**
     * 修改
     *
     * @return
     */
    @PUT("/sportorg/course/update")
    Observable<ResponseDataBody<Object>> setCourseUpdate(@Body RequestBody body);


    /**
     * 新增
     *
     * @return
     */
    @POST("/sportorg/course/save")
    Observable<ResponseDataBody<Object>> setCourseSave(@Body RequestBody body);


    /**
     * 课程上架
     *
     * @return
     */
    @POST("/sportorg/course/upShelf/{Id}")
    Observable<ResponseDataBody<Object>> getCourseUpShelf(@Path("Id") String Id);


    /////////////////////////////////////////// 记录 /////////////////////////////////////////////////

    /**
     * 历史明细分页查询
     *
     * @return
     */
    @GET("/sportmine/log/grain/pageLog")
    Observable<ResponseDataBody<HistoricalDetailsModel>> getGrainPageLog(@QueryMap Map<String, Object> map);


    /**
     * 查询当前用户是否收藏当前商品
     *
     * @return
     */
    @GET("/sportmine/log/collect/collectFlag/{Id}")
    Observable<ResponseDataBody<Boolean>> getLogCollectCollectFlag(@Path("Id") String Id);


    /**
     * 收藏当前商品
     *
     * @return
     */
    @POST("/sportmine/log/collect/collect")
    Observable<ResponseDataBody<Boolean>> setLogCollectCollect(@Body RequestBody body);


    /**
     * 订单支付
     *
     * @return
     */
    @POST("/sportmine/sportorder/pay")
    Observable<ResponseDataBody<CashierPayModel>> orderPay(@Body RequestBody body);


    ////////////////////////////////////////////  机构 /////////////////////////////////////////////////

    /**
     * 获取用户订单列表
     *
     * @return
     */
    @GET("/sportorg/sportorder/pageOrgOrder")
    Observable<ResponseDataBody<PageOrgOrderModel>> getPageOrgOrder(@QueryMap Map<String, Object> map);


    /**
     * 机构订单查询
     *
     * @return
     */
    @GET("/sportorg/sportorder/query")
    Observable<ResponseDataBody<SearchMechanismOrderModel>> getPageOrgOrderQuery(@QueryMap Map<String, Object> map);


    /**
     * 机构订单详情
     *
     * @return
     */
    @GET("/sportorg/sportorder/orderDetail/{Id}")
    Observable<ResponseDataBody<SportOrderOrderDetailModel>> getSportOrderDetails(@Path("Id") String Id);


    /**
     * 查看客户收藏机构
     *
     * @return
     */
    @GET("/sportmine/user/findCollect")
    Observable<ResponseDataBody<CollectionOrganModel>> getORGFindCollect(@QueryMap Map<String, Object> map);


    /**
     * 查看客户收藏的课程
     *
     * @return
     */
    @GET("/sportmine/user/findCollect")
    Observable<ResponseDataBody<CollectionOrderModel>> getUserFindCollect(@QueryMap Map<String, Object> map);

    /**
     * 查看机构收藏客户
     *
     * @return
     */
    @GET("/sportorg/log/collect/findCollector")
    Observable<ResponseDataBody<CollectionUserModel>> findCollector(@QueryMap Map<String, Object> map);


    /**
     * 设置用户确认收货
     *
     * @return
     */
    @POST("/sportmine/sportorder/receive")
    Observable<ResponseDataBody<Boolean>> receiveOrder(@Body RequestBody body);


    /**
     * 启用
     *
     * @return
     */
    @FormUrlEncoded
    @PUT("/sportorg/coach/manage/up")
    Observable<ResponseDataBody<Object>> putCoachManageUp(@FieldMap Map<String, Object> map);

    /**
     * 修改机构信息
     *
     * @return
     */
    @POST
    Observable<ResponseDataBody<Object>> updateOrgDetail(@Url String url, @Body RequestBody body);

    /**
     * 取消收藏
     *
     * @return
     */
    @POST("/sportmine/log/collect/cancel")
    Observable<ResponseDataBody<Boolean>> setLogCollectCancel(@Body RequestBody body);


    /**
     * 停用
     *
     * @return
     */
    @FormUrlEncoded
    @PUT("/sportorg/coach/manage/down")
    Observable<ResponseDataBody<Object>> putCoachManageDown(@FieldMap Map<String, Object> map);


    ////////////////////////////////////////////  浏览记录 /////////////////////////////////////////////////

    /**
     * 记录浏览
     *
     * @return
     */
    @POST("/sportmine/log/view/visit")
    Observable<ResponseDataBody<Boolean>> logViewVisit(@Body RequestBody body);


    /**
     * 浏览记录分页查询
     *
     * @return
     */
    @GET
    Observable<ResponseDataBody<AccessUserModel>> getLogView(@Url String url, @Query("current") int current, @Query("size") int size);


    ////////////////////////////////////////////  搜索 /////////////////////////////////////////////////

    /**
     * 运动订单查询
     *
     * @return
     */
    @GET("/sportmine/sportorder/query")
    Observable<ResponseDataBody<SearchOrderListModel>> getSearchPageOrder(@QueryMap Map<String, Object> map);


    /**
     * getPlayInfo
     *
     * @return
     */
    @GET("/sportmine/vod/getPlayInfo")
    Observable<ResponseDataBody<PlayInfoModel>> getPlayInfo(@QueryMap Map<String, Object> map);


    /**
     * 完全删除
     *
     * @return
     */
    @POST("/sportmine/sportcustomersupport/delete")
    Observable<ResponseDataBody<Object>> deleteCustomer(@Body RequestBody body);

    ////////////////////////////////////////////  售后 /////////////////////////////////////////////////


    /**
     * 机构售后详情查询
     *
     * @return
     */
    @GET("/sportorg/customersupport/detail/{Id}")
    Observable<ResponseDataBody<CustomerSupportDetailModel>> getCustomerSupportDetail(@Path("Id") String Id);

    /**
     * createUploadVideo
     *
     * @return
     */
    @GET("/sportmine/vod/createUploadVideo")
    Observable<ResponseDataBody<CreateUploadVideoModel>> createUploadVideo(@QueryMap Map<String, Object> map);


    /**
     * 客户订单查询
     *
     * @return
     */
    @GET("/sportmine/sportcustomersupport/pageOrder")
    Observable<ResponseDataBody<CustomerSupportPageOrderModel>> getCustomerSupportPageOrder(@QueryMap Map<String, Object> map);


    /**
     * 同意退款
     *
     * @return
     */
    @POST("/sportorg/customersupport/agreeRefund")
    Observable<ResponseDataBody<Object>> agreeRefund(@Body RequestBody body);


    /**
     * 客户售后全部查询
     *
     * @return
     */
    @GET("/sportmine/sportcustomersupport/pageAll")
    Observable<ResponseDataBody<CustomerSupportPageSupportModel>> getCustomerSupportPageAll(@QueryMap Map<String, Object> map);


    /**
     * 客户售后搜索
     *
     * @return
     */
    @GET("/sportmine/sportcustomersupport/query")
    Observable<ResponseDataBody<SearchAfterSaleModel>> getCustomerSupportQuery(@QueryMap Map<String, Object> map);


    /**
     * refreshUploadVideo
     *
     * @return
     */
    @GET("/sportmine/vod/refreshUploadVideo")
    Observable<ResponseDataBody<RefreshUploadVideoModel>> refreshUploadVideo(@QueryMap Map<String, Object> map);


    /**
     * sportcustomersupport售后申请
     *
     * @return
     */
    @POST("/sportmine/sportcustomersupport/apply")
    Observable<ResponseDataBody<ApplyCustomerModel>> applyCustomer(@Body RequestBody body);

    /**
     * 分页查询接口
     *
     * @return
     */
    @GET("/sportmine/sportcustomersupport/pageSupport")
    Observable<ResponseDataBody<CustomerSupportPageSupportModel>> getCustomerSupportPageSupport(@QueryMap Map<String, Object> map);


    /**
     * 分页查询
     *
     * @return
     */
    @GET("/sportorg/customersupport/pageAllOrgSup")
    Observable<ResponseDataBody<AgreeRefundModel>> getPageAllOrgSup(@QueryMap Map<String, Object> map);


    ////////////////////////////////////////////  进入详情页面 /////////////////////////////////////////////////

    /**
     * 活动下架
     *
     * @return
     */
    @POST("/sportorg/activity/downShelf/{Id}")
    Observable<ResponseDataBody<Object>> getActivityDownShelf(@Path("Id") String Id);


    /**
     * 活动上架
     *
     * @return
     */
    @POST("/sportorg/activity/upShelf/{Id}")
    Observable<ResponseDataBody<Object>> getActivityUpShelf(@Path("Id") String Id);


    /**
     * 根据orgId查询活动
     *
     * @return
     */
    @GET("/sportorg/activity/{orgId}")
    Observable<ResponseDataBody<ActivityOrgModel>> getActivityOrgId(@Path("orgId") String orgId);

    /**
     * 机构售后查询
     *
     * @return
     */
    @GET("/sportorg/customersupport/query")
    Observable<ResponseDataBody<SearchMechanismAfterSaleModel>> getPageAllOrgSupQuery(@QueryMap Map<String, Object> map);


    /**
     * 拒绝退款
     *
     * @return
     */
    @POST("/sportorg/customersupport/refuseRefund")
    Observable<ResponseDataBody<RefuseRefundModel>> refuseRefund(@Body RequestBody body);


    /**
     * 售后处理分页查询
     *
     * @return
     */
    @GET("/sportorg/customersupport/pageHandle")
    Observable<ResponseDataBody<PageHandleModel>> getPageHandle(@QueryMap Map<String, Object> map);


    /**
     * 取消售后
     *
     * @return
     */
    @POST("/sportmine/sportcustomersupport/cancel")
    Observable<ResponseDataBody<CancelAfterSalesModel>> cancelCustomer(@Body RequestBody body);


    ////////////////////////////////////////////  更多 /////////////////////////////////////////////////

    /**
     * sportorder查询
     *
     * @return
     */
    @GET("/sportorg/sportorder/buyer")
    Observable<ResponseDataBody<SportOrderBuyerModel>> getSportOrderBuyer(@Query("userId") String userId);


    /**
     * 评价查询
     *
     * @return
     */
    @GET
    Observable<ResponseDataBody<AllEvaluationModel>> getQueryComment(@Url String url, @Query("current") int current, @Query("size") int size);

    /**
     * 用户举报
     *
     * @return
     */
    @POST("/sportmine/report")
    Observable<ResponseDataBody<Boolean>> report(@Body RequestBody body);

    /**
     * 加入群组
     *
     * @return
     */
    @POST("/sportorg/group/join")
    @FormUrlEncoded
    Observable<ResponseDataBody<Object>> joinGroup(@FieldMap Map<String, Object> map);

    /**
     * 退出群组
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/sportorg/group/quit")
    Observable<ResponseDataBody<Object>> quitGroup(@FieldMap Map<String, Object> map);

    /**
     * 评论查询详情
     *
     * @return
     */
    @GET("/sportorg/sportcomment/detail/{Id}")
    Observable<ResponseDataBody<SportCommentModel>> getSportCommentDetail(@Path("Id") String Id);

    /**
     * 订单发货
     *
     * @return
     */
    @POST("/sportorg/sportorder/send")
    Observable<ResponseDataBody<Boolean>> sendSportOrder(@Body RequestBody body);

    /**
     * 售后详情
     *
     * @return
     */
    @GET("/sportmine/sportcustomersupport/detail/{Id}")
    Observable<ResponseDataBody<CustomerDetailModel>> getCustomerDetail(@Path("Id") String Id);

    /**
     * 群组详情
     *
     * @return
     */
    @GET("/sportorg/group/{Id}")
    Observable<ResponseDataBody<CommunityDetailsModel>> getGroupId(@Path("Id") String Id);

    /**
     * 查询教练
     *
     * @return
     */
    @GET("/sportorg/coach/searchCoach/{Id}")
    Observable<ResponseDataBody<CoachSearchModel>> getCoachSearchCoach(@Path("Id") String Id);


    ////////////////////////////////////////////  搜索 /////////////////////////////////////////////////

    /**
     * 机构课程类型
     *
     * @return
     */
    @GET("/sportorg/course/type/list/sport")
    Observable<ResponseDataBody<List<CourseCategoryModel>>> getCourseTypeListSport();

    /**
     * 评价搜索
     *
     * @return
     */
    @GET("/sportmine/sportcomment/query")
    Observable<ResponseDataBody<SearchEvaluateListModel>> getCommentQuery(@QueryMap Map<String, Object> map);

    /**
     * 机构评价分页查询
     *
     * @return
     */
    @GET("/sportorg/sportcomment/pageOrgComment")
    Observable<ResponseDataBody<PageOrgCommentModel>> getPageOrgComment(@QueryMap Map<String, Object> map);

    /**
     * 修改用户信息
     *
     * @return
     */
    @POST("/sportmine/user/updateUserInfo")
    Observable<ResponseDataBody<Boolean>> updateUserInfo(@Body RequestBody body);

    /**
     * 移除群组
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/sportorg/group/removeGroup")
    Observable<ResponseDataBody<Object>> removeGroup(@FieldMap Map<String, Object> map);

    /**
     * 修改手机号
     *
     * @return
     */
    @GET("/sportmine/userinfo/updatePhone")
    Observable<ResponseDataBody<Object>> updatePhone(@QueryMap Map<String, Object> map);

    /**
     * 群组创建
     *
     * @param body
     * @return
     */
    @POST("/sportorg/group/create")
    Observable<ResponseDataBody<ConstructionGroupModel>> setGroupCreate(@Body RequestBody body);

    /**
     * 运动评价
     *
     * @param body
     * @return
     */
    @POST("/sportmine/sportcomment/submitReview")
    Observable<ResponseDataBody<Boolean>> submitReview(@Body RequestBody body);

    /**
     * 评论回复
     *
     * @param body
     * @return
     */
    @POST("/sportmine/sportcomment/submitComment")
    Observable<ResponseDataBody<Boolean>> submitComment(@Body RequestBody body);

    /**
     * 评论回复
     *
     * @param body
     * @return
     */
    @POST("/sportorg/sportcomment/reply")
    Observable<ResponseDataBody<Boolean>> replyComment(@Body RequestBody body);

    /**
     * 评论查询
     *
     * @param map
     * @return
     */
    @GET("/sportmine/sportcomment/getComment")
    Observable<ResponseDataBody<CommentModel>> getComment(@QueryMap Map<String, Object> map);

    /**
     * 评论
     *
     * @param Id
     * @return
     */
    @GET("/sportmine/sportcomment/detail/{Id}")
    Observable<ResponseDataBody<EvaluatedDetailsModel>> getEvaluatedDetail(@Path("Id") String Id);

    /**
     * 评论
     *
     * @param map
     * @return
     */
    @GET("/sportmine/sportcomment/pageComment")
    Observable<ResponseDataBody<PageCommentModel>> getPageComment(@QueryMap Map<String, Object> map);


}
