/*
 * Declares the app's HTTP API as a Retrofit interface. Each abstract method maps to a POST on a
 * relative path and returns an RxJava Observable that sends nothing until it is subscribed. Every
 * method except fileupload is form-encoded, and most send the session token as a form field named
 * Token, followed by fields specific to the endpoint. The only static method, getUserInfo, shows
 * the call chain the rest of the app is meant to follow: get the implementation from
 * RetrofitClient, call an endpoint with AccountHelper's token, compose the RxUtils scheduler and
 * exception transformers, then subscribe an LUObserver whose LonNext and LonError receive the
 * outcome. Replies arrive wrapped in LUHttpResponse, typed with a bean wherever the payload is
 * parsed.
 */
package com.lxj.logisticscompany.Http;

import android.net.Uri;
import android.text.TextUtils;

import com.lxj.logisticscompany.Base.AccountHelper;
import com.lxj.logisticscompany.Bean.AcountBean;
import com.lxj.logisticscompany.Bean.AgreementBean;
import com.lxj.logisticscompany.Bean.BankInfoBean;
import com.lxj.logisticscompany.Bean.BillDeatilInfoBean;
import com.lxj.logisticscompany.Bean.BillInfoBean;
import com.lxj.logisticscompany.Bean.CarGroupBean;
import com.lxj.logisticscompany.Bean.CarUserInfoBean;
import com.lxj.logisticscompany.Bean.CheckResultBean;
import com.lxj.logisticscompany.Bean.CityItemBean;
import com.lxj.logisticscompany.Bean.CouponBean;
import com.lxj.logisticscompany.Bean.FreightCardBean;
import com.lxj.logisticscompany.Bean.FreightCardUseBean;
import com.lxj.logisticscompany.Bean.GenRouteIngBean;
import com.lxj.logisticscompany.Bean.HomeDateBean;
import com.lxj.logisticscompany.Bean.IncrementDetailBean;
import com.lxj.logisticscompany.Bean.LinerDateBean;
import com.lxj.logisticscompany.Bean.LoginBean;
import com.lxj.logisticscompany.Bean.LogisticsRouteLinerBean;
import com.lxj.logisticscompany.Bean.LogisticsShopDetailBean;
import com.lxj.logisticscompany.Bean.MessageBean;
import com.lxj.logisticscompany.Bean.MineModelBean;
import com.lxj.logisticscompany.Bean.PurseBean;
import com.lxj.logisticscompany.Bean.RechargeItemBean;
import com.lxj.logisticscompany.Bean.TGListBean;
import com.lxj.logisticscompany.Bean.TuiGuangBean;
import com.lxj.logisticscompany.Bean.TuiGuangDetailBean;
import com.lxj.logisticscompany.Bean.UserInfoDetailBean;
import com.lxj.logisticscompany.Bean.VisitorBean;
import com.lxj.logisticscompany.Bean.WxRespBean;
import com.vondear.rxtool.view.RxToast;

import io.reactivex.Observable;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {

    /**
     * 获取用户信息并刷新融云用户缓存
     */
    static void getUserInfo(String userId) {
        // The token is read from AccountHelper when this method runs. The chain is subscribed
        // right away, so the request starts at once and its result is handled asynchronously by
        // the observer below. The caller gets no return value and no completion signal, only the
        // side effects in the callbacks.
        RetrofitClient.getInstance().create(ApiService.class).getUserInfoByUserId(AccountHelper.getToken(), userId)
                .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                .subscribe(new LUObserver<UserInfoDetailBean>() {
                    // Success callback that LUObserver calls with the parsed envelope. The payload
                    // becomes a RongIM UserInfo for the same userId that was requested, not for
                    // any id found in the reply.
                    @Override
                    protected void LonNext(LUHttpResponse<UserInfoDetailBean> response) {
                        // The payload is used without a null check, so this path expects data for
                        // a known user. The display name falls back through TextUtils.isEmpty,
                        // which treats null and "" alike. For example, a realName of "" yields the
                        // phone number, while a realName of "Li" yields "Li".
                        UserInfoDetailBean data = response.getData();
                        // 没有真实姓名时用手机号作为显示名
                        UserInfo info = new UserInfo(userId,
                                TextUtils.isEmpty(data.getRealName()) ? data.getPhone() : data.getRealName(),
                                Uri.parse(data.getHeadUrl()));
                        // Stores the built UserInfo in RongIM's user cache under userId, replacing
                        // any earlier entry. IM views that read from that cache then show the
                        // refreshed name and avatar.
                        RongIM.getInstance().refreshUserInfoCache(info);
                    }

                    // LUObserver delivers failures here as an ApiException.
                    @Override
                    protected void LonError(ApiException e) {
                        // Only the copied message field is shown and the numeric code is not used.
                        // On failure the RongIM cache is not touched, so any earlier name and
                        // avatar for this user stay in place.
                        RxToast.error(e.message);
                    }
                });
    }

    /**
     * This call and verifyCaptcha are the only ones that carry no Token. The type value is passed
     * through unchanged.
     */
    @FormUrlEncoded
    @POST("auth/getCaptcha")
    Observable<LUHttpResponse> getCaptcha(@Field("phone") String phone,
                                          @Field("type") String type);

    /**
     * Posts the phone with the received captcha plus device details. It is the only call whose
     * payload is a LoginBean.
     */
    @FormUrlEncoded
    @POST("auth/verifyCaptcha")
    Observable<LUHttpResponse<LoginBean>> verifyCaptcha(@Field("phone") String phone,
                                                        @Field("captcha") String captcha,
                                                        @Field("deviceToken") String deviceToken,
                                                        @Field("type") String type,
                                                        @Field("mobileType")String mobileType);

    /**
     * The Java name getMyinfo differs from the path baseAppUser/getShopInfo. Retrofit uses only
     * the path, so renaming the method changes nothing on the wire, while editing the string
     * changes the endpoint.
     */
    @FormUrlEncoded
    @POST("baseAppUser/getShopInfo")
    Observable<LUHttpResponse<MineModelBean>> getMyinfo(@Field("Token") String Token);

    /**
     * Home data for one shop, returned as a HomeDateBean. Unlike getMyinfo, it needs an explicit
     * shopId in addition to the token.
     */
    @FormUrlEncoded
    @POST("logisticsShop/indexData")
    Observable<LUHttpResponse<HomeDateBean>> indexData(@Field("Token") String Token,
                                                       @Field("shopId") String shopId);

    /**
     *线路调度信息
     */
    @FormUrlEncoded
    @POST("logisticsShop/indexOnlineData")
    Observable<LUHttpResponse<LinerDateBean>> indexOnlineData(@Field("Token") String Token,
                                                              @Field("shopId") String shopId,
                                                              @Field("type") String type);

    /**
     *获取充值配置
     */
    @FormUrlEncoded
    @POST("rechargeConfig/getList")
    Observable<LUHttpResponse<List<RechargeItemBean>>> rechargeConfigGetList(@Field("Token") String Token);


    /**
     * Paged goods-source list. The limit and offset parameters are strings, so numeric page values
     * must be converted at the call site, for example String.valueOf(20).
     */
    @FormUrlEncoded
    @POST("sourceGoods/getMSourceGoodsPage")
    Observable<LUHttpResponse<List<BillInfoBean>>> getMSourceGoodsPage(@Field("Token") String Token,
                                                                       @Field("limit") String limit,
                                                                       @Field("offset") String offset,
                                                                       @Field("type") String type,
                                                                       @Field("flat") String flat);
    /**
     * Posts to the same path as the overload above, with one extra name field. Java picks this
     * version when six arguments are given. Passing null for name produces the same request as the
     * five-argument form, because Retrofit drops null fields.
     */
    @FormUrlEncoded
    @POST("sourceGoods/getMSourceGoodsPage")
    Observable<LUHttpResponse<List<BillInfoBean>>> getMSourceGoodsPage(@Field("Token") String Token,
                                                                       @Field("limit") String limit,
                                                                       @Field("offset") String offset,
                                                                       @Field("type") String type,
                                                                       @Field("flat") String flat,
                                                                       @Field("name") String name);

    /**
     * Detail of one goods source, looked up by id and parsed into BillDeatilInfoBean.
     */
    @FormUrlEncoded
    @POST("sourceGoods/getSourceGoodsInfoById")
    Observable<LUHttpResponse<BillDeatilInfoBean>> sourceGoodsgetSourceGoodsInfoById(@Field("Token") String Token,
                                                                                     @Field("id") String id);

    /**
     * Shop detail looked up by the shop's id. The field here is named id, whereas indexData and
     * the other shop calls name the same kind of value shopId.
     */
    @FormUrlEncoded
    @POST("logisticsShop/getsLogisticsShopById")
    Observable<LUHttpResponse<LogisticsShopDetailBean>> getsLogisticsShopById(@Field("Token") String Token,
                                                                              @Field("id") String id);

    /**
     *店铺增值服务信息
     */
    @FormUrlEncoded
    @POST("logisticsShop/getsLogisticsShopAppreciationInfoById")
    Observable<LUHttpResponse<IncrementDetailBean>> getsLogisticsShopAppreciationInfoById(@Field("Token") String Token,
                                                                                          @Field("id") String id);

    /**
     * Paged message list that follows the same limit and offset string convention as the other
     * page calls. The type value selects the category and is sent to the server as given.
     */
    @FormUrlEncoded
    @POST("message/getPage")
    Observable<LUHttpResponse<List<MessageBean>>> messageGetPage(@Field("Token") String Token,
                                                                 @Field("limit") String limit,
                                                                 @Field("offset") String offset,
                                                                 @Field("type") String type);

    /**
     * Posts a goods-source id together with a userId. The reply uses the raw LUHttpResponse type,
     * so no payload class is bound.
     */
    @FormUrlEncoded
    @POST("sourceGoods/addDriverSourceGoodFreight")
    Observable<LUHttpResponse> addDriverSourceGoodFreight(@Field("Token") String Token,
                                                          @Field("id") String id,
                                                          @Field("userId") String userId);

    /**
     *填写运费
     */
    @FormUrlEncoded
    @POST("sourceGoods/addWriteFreight")
    Observable<LUHttpResponse> addWriteFreight(@Field("Token") String Token,
                                               @Field("id") String id,
                                               @Field("freight") String freight,
                                               @Field("pickUpCharge") String pickUpCharge,
                                               @Field("deliveryAmount") String deliveryAmount);



    /**
     * Sends a new schedule value for one goods source. The cancelRemark field can be passed as
     * null to leave it out of the form.
     */
    @FormUrlEncoded
    @POST("sourceGoods/changeSourceGoodsById")
    Observable<LUHttpResponse> changeSourceGoodsById(@Field("Token") String Token,
                                                     @Field("id") String id,
                                                     @Field("schedule") String schedule,
                                                     @Field("cancelRemark") String cancelRemark);

    /**
     * The receiptImg value is sent as a plain form string, not as file bytes. An image therefore
     * has to be turned into a string reference before this call. fileupload is the only call in
     * this interface that takes a raw request body.
     */
    @FormUrlEncoded
    @POST("sourceGoods/addReceipt")
    Observable<LUHttpResponse> addReceipt(@Field("Token") String Token,
                                          @Field("id") String id,
                                          @Field("receiptImg") String receiptImg);
    //编辑店铺图片
    @FormUrlEncoded
    @POST("logisticsShop/updataLogisticsShop")
    Observable<LUHttpResponse> updataLogisticsShop(@Field("Token") String token,
                                                   @Field("id") String id,
                                                   @Field("imgLives") String imgLives);

    //编辑店铺信息
    @FormUrlEncoded
    @POST("logisticsShop/updataLogisticsShop")
    Observable<LUHttpResponse> updataLogisticsShop(@Field("Token") String token,
                                                   @Field("id") String id,
                                                   @Field("ship") String ship,
                                                   @Field("phone") String phone,
                                                   @Field("landline") String landline,
                                                   @Field("longitude") String longitude,
                                                   @Field("latitude") String latitude,
                                                   @Field("address") String address,
                                                   @Field("about") String about);

    /**
     * Every field, including makeTime, is sent as text exactly as given. The time format is
     * whatever the caller passes in.
     */
    @FormUrlEncoded
    @POST("makeAuthenticationShop/add")
    Observable<LUHttpResponse> makeAuthenticationShopAdd(@Field("Token") String token,
                                                         @Field("companyName") String companyName,
                                                         @Field("name") String name,
                                                         @Field("phone") String phone,
                                                         @Field("address") String address,
                                                         @Field("makeTime") String makeTime);

    /**
     * The amount is a string here, as in most calls. Only addFreightCardInfo and
     * editFreightCardInfo send typed numbers.
     */
    @FormUrlEncoded
    @POST("advertising/addAdvertisingInfo")
    Observable<LUHttpResponse> addAdvertisingInfo(@Field("Token") String token,
                                                  @Field("entName") String entName,
                                                  @Field("name") String name,
                                                  @Field("phone") String phone,
                                                  @Field("amount") String amount);

    /**
     * Despite the "My" in its name, this call posts to logisticsRoute/getPage and selects the shop
     * through the shopId field. It returns a list of LogisticsRouteLinerBean.
     */
    @FormUrlEncoded
    @POST("logisticsRoute/getPage")
    Observable<LUHttpResponse<List<LogisticsRouteLinerBean>>> logisticsRouteGetMyPage(@Field("Token") String token,
                                                                                      @Field("limit") String limit,
                                                                                      @Field("offset") String offset,
                                                                                      @Field("shopId")String shopId);

    /**
     *新增线路
     */
    @FormUrlEncoded
    @POST("logisticsRoute/addOrEdit")
    Observable<LUHttpResponse> logisticsRouteAddOrEdit( @Field("Token") String token,
                                                        @Field("id") String id,
                                                        @Field("shopId") String shopId,
                                                        @Field("startCityId") String startCityId,
                                                        @Field("endCityId") String endCityId,
                                                        @Field("transitCityId") String transitCityId,
                                                        @Field("unloadShopName") String unloadShopName,
                                                        @Field("unloadShopAddress") String unloadShopAddress,
                                                        @Field("unloadShopPhone") String unloadShopPhone,
                                                        @Field("ship") String ship,
                                                        @Field("phone") String phone,
                                                        @Field("time") String time);

    /**
     *删除线路
     */
    @FormUrlEncoded
    @POST("logisticsRoute/del")
    Observable<LUHttpResponse> logisticsRouteDel( @Field("Token") String token,@Field("id") String id);


    /**
*加载城市列表
 */
    @FormUrlEncoded
    @POST("provinces/getAreaPage")
    Observable<LUHttpResponse> getAreaPage( @Field("Token") String token,
                                            @Field("limit") String limit,
                                            @Field("offset") String offset,
                                            @Field("parentId")String parentId);

    /**
     * One of two region loaders. This one returns a flat, typed list of CityItemBean for a
     * province. getAreaPage is paged by parentId and returns a raw, untyped response.
     */
    @FormUrlEncoded
    @POST("provinces/getCityListByProvinceId")
    Observable<LUHttpResponse<List<CityItemBean>>> getCityListByProvinceId( @Field("Token") String token,
                                                                            @Field("provinceId") String provinceId);

    /**
     *支付宝支付
     */
    @FormUrlEncoded
    @POST("alipayPay/payment")
    Observable<LUHttpResponse> payment( @Field("Token") String token,
                                        @Field("amount") String amount,
                                        @Field("giveAmount") String giveAmount,
                                        @Field("mold")String mold,
                                        @Field("shopId")String shopId,
                                        @Field("orderId")String orderId,
                                        @Field("drawFreightId")String drawFreightId,
                                        @Field("redPacketId")String redPacketId

    );

    /**
     *微信支付
     */
    @FormUrlEncoded
    @POST("api/pay/wechatPay")
    Observable<LUHttpResponse<WxRespBean>> wechatPay( @Field("Token") String token,
                                        @Field("amount") String amount,
                                        @Field("giveAmount") String giveAmount,
                                        @Field("mold")String mold,
                                        @Field("shopId")String shopId,
                                        @Field("orderId")String orderId,
                                                      @Field("drawFreightId")String drawFreightId,
                                        @Field("source")String source,
                                                      @Field("redPacketId")String redPacketId
    );

    /**
     *添加车辆
     */
    @FormUrlEncoded
    @POST("carGroups/addCar")
    Observable<LUHttpResponse> addCar( @Field("Token") String token,
                                       @Field("id") String id,
                                       @Field("userId") String userId,
                                       @Field("carType")String carType);

    /**
     *删除车辆
     */
    @FormUrlEncoded
    @POST("carGroups/delCar")
    Observable<LUHttpResponse> delCar( @Field("Token") String token,
                                       @Field("id") String id,
                                       @Field("userId") String userId);

    /**
     * 获取我的车队列表
     */
    @FormUrlEncoded
    @POST("carGroups/getMyCarGroupPage")
    Observable<LUHttpResponse<List<CarGroupBean>>> getMyCarGroupPage( @Field("Token") String token,
                                                                      @Field("longitude") String longitude,
                                                                      @Field("latitude") String latitude);
    /**
     * 根据车牌号获取车辆用户信息
     */
    @FormUrlEncoded
    @POST("carGroups/getCarUserPage")
    Observable<LUHttpResponse<CarUserInfoBean>> getCarUserPage( @Field("Token") String token,
                                                                @Field("plateNum") String plateNum);

    /**
     * 删除车队
     */
    @FormUrlEncoded
    @POST("carGroups/delCarGroupInfo")
    Observable<LUHttpResponse> delCarGroupInfo( @Field("Token") String token,
                                                @Field("id") String id );

    /**
     *编辑车队
     */
    @FormUrlEncoded
    @POST("carGroups/addOrEdit")
    Observable<LUHttpResponse> addOrEdit( @Field("Token") String token,
                                          @Field("name") String name,
                                          @Field("id") String id);

    /**
     *编辑店铺增值服务
     */
    @FormUrlEncoded
    @POST("logisticsShop/editShopAppreciation")
    Observable<LUHttpResponse> editShopAppreciation( @Field("Token") String token,
                                                     @Field("shopId") String shopId,//	物流点
                                                     @Field("fulltime") String fulltime,	       //全天候服务	否	String
                                                     @Field("insurance") String insurance ,	  // 保价服务	否	String
                                                     @Field("major") String major ,	                //专业运输	否	String
                                                     @Field("delivery") String delivery  ,	   // 送货到门	否	String
                                                     @Field("jusda") String jusda ,	                    //车况保障	否	String
                                                     @Field("hazardous") String hazardous ,	       // 危险品运输	否	String
                                                     @Field("invoice") String invoice ,	                //发票服务	否	String
                                                     @Field("collection") String collection ,	      // 代收货款	否	String
                                                     @Field("carry") String carry ,	                    //搬运服务	否	String
                                                     @Field("backfire") String backfire ,	            //回单服务	否	String
                                                     @Field("allcarload") String allcarload );	       //整车运输	否	String

    /*
    添加银行卡
     */
    @FormUrlEncoded
    @POST("banksCard/addBankCardInfo")
    Observable<LUHttpResponse> addBankCardInfo( @Field("Token") String token,
                                                @Field("name") String name,
                                                @Field("cardNo") String cardNo,
                                                @Field("bankName")String bankName,
                                                @Field("type")String type,
                                                @Field("phone")String phone );
    /*
    余额支付接口
     */
    // "source"	来源（0 用户 1商家）	否	String
    // "moldId"	业务id	否	String
    // "moldType"	业务类型 (0充值1货运 3运费付款）	否	String
    // "Token": 令牌
    @FormUrlEncoded
    @POST("amountBill/payMoneyByBalance")
    Observable<LUHttpResponse> payMoneyByBalance( @Field("Token") String token,
                                               @Field("source") String source,
                                               @Field("moldId") String moldId,
                                               @Field("moldType") String moldType,
                                                  @Field("redPacketId") String redPacketId  );

    /**
相册图片上传
     */
    @POST("api/upload/fileupload")
    Observable<LUHttpResponse> fileupload(@Body RequestBody body);

    /*
    提现
     */
    //"Token": 令牌
    //		"amount": 金额
    //		"type"	类型（0微信1支付宝2线下转账3银行卡）	否	String
    //		 "name"真实姓名	否	String
    //		"cardNo"	卡号	否	String
    //		"bankId":银行ID	否	String（微信不需要用户id 和卡号）
    @FormUrlEncoded
    @POST("withdraw/saveInfoByUser")
    Observable<LUHttpResponse> saveInfoByUser( @Field("Token") String token,
                                                  @Field("source") String source,
                                                  @Field("type") String type,
                                               @Field("amount") String amount,
                                               @Field("name") String name,
                                               @Field("cardNo") String cardNo,
                                               @Field("bankId") String bankId );

    /*
    保证金退保
     */
    //  "Token": 令牌
    //    "shopId": 店铺Id
    @FormUrlEncoded
    @POST("logisticsShop/redundShopDepositAmount")
    Observable<LUHttpResponse> redundShopDepositAmount( @Field("Token") String token,
                                               @Field("shopId") String shopId );

    /*
    申请保证金
     */
    //  "Token": 令牌
    //  "shopId": 店铺id
    //  "depositAmount":保证金金额
    //   "paytype"支付类型 0 额度下单 1 其他支付
    @FormUrlEncoded
    @POST("logisticsShop/saveShopDepositAmount")
    Observable<LUHttpResponse> saveShopDepositAmount( @Field("Token") String token,
                                                        @Field("shopId") String shopId,
                                                      @Field("depositAmount") String depositAmount,
                                                      @Field("paytype") String paytype  );

    /**
     *获取用户信息
     */
    @FormUrlEncoded
    @POST("baseAppUser/getUserInfoByUserId")
    Observable<LUHttpResponse<UserInfoDetailBean>> getUserInfoByUserId(@Field("Token") String Token,
                                                                       @Field("userId") String userId);

    /**
     * 判断是否设置密码
     */
    @FormUrlEncoded
    @POST("baseAppUser/judgePayPassword")
    Observable<LUHttpResponse> judgePayPassword(@Field("Token") String Token,
                                                @Field("payPwd") String payPwd);

    /*
    提交反馈
     */
    @FormUrlEncoded
    @POST("baseFeedback/addFeedback")
    Observable<LUHttpResponse> addFeedback(@Field("Token") String Token,
                                                             @Field("type") String type,
                                                              @Field("content") String content);

    /*获取店铺钱包信息*/
    @FormUrlEncoded
    @POST("wallet/shopInfo")
    Observable<LUHttpResponse<PurseBean>> walletshopInfo(@Field("Token") String token,
                                                                            @Field("shopId") String shopId);
    /*查看访客记录*/
    @FormUrlEncoded
    @POST("shopVisits/getShopVisitsByShopIdPage")
    Observable<LUHttpResponse<VisitorBean>> getShopVisitsByShopIdPage(@Field("Token") String Token,
                                                                      @Field("limit") String limit,
                                                                      @Field("offset") String offset,
                                                                      @Field("time") String time,
                                                                      @Field("type") String type
    );
    /*获取协议*/
    @FormUrlEncoded
    @POST("baseAgreement/getInfo")
    Observable<LUHttpResponse<AgreementBean>> baseAgreementGetInfo(@Field("Token") String Token,
                                                                   @Field("id") String id);
    /*查看推广信息*/
    @FormUrlEncoded
    @POST("shopgeneralize/getGenBillPage")
    Observable<LUHttpResponse<List<TGListBean>>> getGenBillPage(@Field("Token") String Token,
                                                                @Field("limit") String limit,
                                                                @Field("offset") String offset,
                                                                @Field("shopId") String shopId,
                                                                @Field("time") String time,
                                                                @Field("type") String type
    );
    /*获取当前推广中信息 当前线路*/
    @FormUrlEncoded
    @POST("shopgeneralize/getGenRouteIng")
    Observable<LUHttpResponse<GenRouteIngBean>> getGenRouteIng(@Field("Token") String Token,
                                                       @Field("shopId") String shopId);
    /*获取线路推广信息*/
    @FormUrlEncoded
    @POST("shopgeneralize/getGenRouteInfoById")
    Observable<LUHttpResponse<TuiGuangDetailBean>> getGenRouteInfoById(@Field("Token") String Token,
                                                               @Field("routeId") String routeId);


    /*获取推广中数量*/
    @FormUrlEncoded
    @POST("shopgeneralize/getGeningNum")
    Observable<LUHttpResponse> getGeningNum(@Field("Token") String Token);

    /*获取店铺下的设置信息*/
    @FormUrlEncoded
    @POST("shopgeneralize/getGenShopInfoById")
    Observable<LUHttpResponse<TuiGuangDetailBean>> getGenShopInfoById(@Field("Token") String Token,
                                                       @Field("shopId") String shopId);

    /*使用兑换码*/
    @FormUrlEncoded
    @POST("redeemCode/useCode")
    Observable<LUHttpResponse> useCode(@Field("Token") String Token,
                                                                              @Field("code") String code,
                                       @Field("shopId") String shopId
    );

    /*使用编辑设置*/
    @FormUrlEncoded
    @POST("shopgeneralize/saveGenShopInfo")
    Observable<LUHttpResponse> saveGenShopInf(@Field("Token") String Token,
                                               @Field("shopId") String shopId,
                                               @Field("num") String num,
                                               @Field("amount") String amount,
                                               @Field("averageAmount") String averageAmount,
                                               @Field("generalizeType") String generalizeType,
                                               @Field("roldids") String roldids,
                                               @Field("cityId") String cityId
    );
    /*使用取消推广回显*/
    @FormUrlEncoded
    @POST("shopgeneralize/saveGenRoute")
    Observable<LUHttpResponse> saveGenRoute(@Field("Token") String Token,
                                              @Field("shopId") String shopId,
                                              @Field("routeId") String routeId,
                                              @Field("time") String time//0 直接关闭 1 使用中
    );

    /*查看推广信息*/
    @FormUrlEncoded
    @POST("shopgeneralize/getConfigList")
    Observable<LUHttpResponse<List<TuiGuangBean>>> getConfigList(@Field("Token") String Token,
                                                                 @Field("type") String type    //推广类型 3 首页 0 地区 1金牌 2 未知 4 搜索

    );

    /**
     * Creates a coupon that can be limited to certain routes. The routeIds value is one
     * comma-joined string, so ids 12 and 15 must be sent as "12,15". The num and limitDraw fields
     * take "0" to mean no limit. The days field is sent after the start and end times, as a string
     * like the rest.
     */
    @FormUrlEncoded
    @POST("baseDiscount/addDiscountkDaoDian")
    Observable<LUHttpResponse> addDiscountkDaoDian(@Field("Token") String Token,
                                                   @Field("usableRange") String usableRange,//优惠券使用范围，0：全部、1：指定线路
                                                   @Field("routeIds") String routeIds,//支持优惠券的线路id(逗号分开)
                                                   @Field("expenseAmount") String expenseAmount,//消费金额
                                                   @Field("amount") String amount,//优惠金额
                                                   @Field("num") String num,//限制数量（默认0是不限制）
                                                   @Field("limitDraw") String limitDraw,//每人限领几张（默认0是不限制)
                                                   @Field("effectiveStartTime") String effectiveStartTime,//有效期开始时间
                                                   @Field("effectiveEndTime") String effectiveEndTime,//有效期结束时间
                                                   @Field("days") String days

    );
    /**
     * Creates a threshold discount that uses the same expense, amount, time and days fields as
     * addDiscountkDaoDian, but has no range, route or quantity fields. For example, expenseAmount
     * "100" with amount "10" describes spending 100 to get 10 off.
     */
    @FormUrlEncoded
    @POST("baseDiscount/addDiscountkManJian")
    Observable<LUHttpResponse> addDiscountkManJian(@Field("Token") String Token,
                                                   @Field("expenseAmount") String expenseAmount,//满足消费金额
                                                   @Field("amount") String amount,//立减金额
                                                   @Field("effectiveStartTime") String effectiveStartTime,//有效期开始时间
                                                   @Field("effectiveEndTime") String effectiveEndTime,//有效期结束时间
                                                   @Field("days") String days

    );
    /**
     * The smallest discount form: it sends only an amount and days, with no threshold, range or
     * dates.
     */
    @FormUrlEncoded
    @POST("baseDiscount/addDiscountkXinKe")
    Observable<LUHttpResponse> addDiscountkXinKe(@Field("Token") String Token,
                                                   @Field("amount") String amount,
                                                   @Field("days") String days

    );
    /**
     * Lists one shop's coupons filtered by status. In this call shopId comes before limit and
     * offset, unlike most page calls, so positional arguments at call sites must follow this
     * order.
     */
    @FormUrlEncoded
    @POST("baseDiscount/getDiscountkDaoDianPage")
    Observable<LUHttpResponse<List<CouponBean>>> getDiscountkDaoDianPage(@Field("Token") String Token,
                                                                       @Field("shopId") String shopId,
                                                                       @Field("limit") String limit,
                                                                       @Field("offset") String offset,
                                                                       @Field("type") String type//优惠券状态 0 全部 1 使用中 2 已失效
                                                                       );
    /**
     * Detail of one discount, looked up by discountId and returned as an AcountBean.
     * getFreightCardBillById returns the same bean type for freight cards.
     */
    @FormUrlEncoded
    @POST("baseDiscount/getDiscountkInfoById")
    Observable<LUHttpResponse<AcountBean>> getDiscountkInfoById(@Field("Token") String Token,
                                                                         @Field("discountId") String discountId
    );
    /**
     * Paged records for one discount. It shares FreightCardUseBean with
     * getFreightCardBillPageById, so both produce the same row type.
     */
    @FormUrlEncoded
    @POST("baseDiscount/getDiscountkPageById")
    Observable<LUHttpResponse<List<FreightCardUseBean>>> getDiscountkPageById(@Field("Token") String Token,
                                                                         @Field("limit") String limit,
                                                                         @Field("offset") String offset,
                                                                         @Field("discountId") String discountId
    );
    /**
     * Despite "ById" in its name, this call sends no id field. It filters by shop, coupon type and
     * time, and its payload is a single CheckResultBean rather than a list, the same as
     * getShopFreightCardUsePage.
     */
    @FormUrlEncoded
    @POST("baseDiscount/getDiscountUsePageById")
    Observable<LUHttpResponse<CheckResultBean>> getDiscountUsePageById(@Field("Token") String Token,
                                                               @Field("limit") String limit,
                                                               @Field("offset") String offset,
                                                               @Field("type") String type,                //优惠券类型 0 满减 1 代金券 3 新客
                                                               @Field("time") String time,
                                                               @Field("shopId") String shopId
    );

    /**
     * Deletes a coupon by id. The path names the same coupon kind that addDiscountkDaoDian
     * creates.
     */
    @FormUrlEncoded
    @POST("baseDiscount/delDiscountkDaoDianById")
    Observable<LUHttpResponse> delDiscountkDaoDianById(@Field("Token") String Token,
                                                   @Field("id") String id
    );
    /**
     * Paged list of bank cards. No user or shop field is sent, so the server decides which cards
     * to return from the token alone. addBankCardInfo above and delBankCardById below act on the
     * same set of cards.
     */
    @FormUrlEncoded
    @POST("banksCard/getMyBankCardPage")
    Observable<LUHttpResponse<List<BankInfoBean>>> getMyBankCardPage(@Field("Token") String Token,
                                                               @Field("limit") String limit,
                                                               @Field("offset") String offset
    );

    /**
     * Deletes one bank card by its id and returns a raw response with no payload class.
     */
    @FormUrlEncoded
    @POST("banksCard/delBankCardById")
    Observable<LUHttpResponse> delBankCardById(@Field("Token") String Token,
                                                   @Field("id") String id
    );

    /**
     * Takes discountBillId, a different key from the discountId used by getDiscountkInfoById and
     * getDiscountkPageById. Passing a discountId here sends the wrong key.
     */
    @FormUrlEncoded
    @POST("baseDiscount/usedDiscountById")
    Observable<LUHttpResponse> usedDiscountById(@Field("Token") String Token,
                                                             @Field("discountBillId") String discountBillId
                                                            );

    /**
     * A query that sends only the token. The raw response type means any count has to be read from
     * an untyped payload.
     */
    @FormUrlEncoded
    @POST("index/getCallNum")
    Observable<LUHttpResponse> getCallNum(@Field("Token") String Token);

    /**
     * Freight card usage records for a shop, filtered by time. It shares the CheckResultBean
     * payload with getDiscountUsePageById.
     */
    @FormUrlEncoded
    @POST("freightCard/getShopFreightCardUsePage")
    Observable<LUHttpResponse<CheckResultBean>> getShopFreightCardUsePage(@Field("Token") String Token,
                                                                    @Field("limit") String limit,
                                                                    @Field("offset") String offset,
                                                                    @Field("time") String time,
                                                                          @Field("shopId") String shopId);

    /**
     * Sends only the token, so the server picks whose freight card info to return from the token.
     * It is still form-encoded, with that single field.
     */
    @FormUrlEncoded
    @POST("freightCard/getShopMyFreightCardInfo")
    Observable<LUHttpResponse<FreightCardBean>> getShopMyFreightCardInfo(@Field("Token") String Token
    );

    /**
     * Unlike the rest of this interface, the numbers here are boxed Double and Integer values.
     * Retrofit turns each into text with toString, so a Double of 100 is sent as "100.0", a
     * discount of 0.9 as "0.9" and an Integer 5 as "5". A null value leaves its field out. The
     * routeIds value is still a comma-joined string, as in the coupon calls.
     */
    @FormUrlEncoded
    @POST("freightCard/addFreightCardInfo")
    Observable<LUHttpResponse> addFreightCardInfo(@Field("Token") String Token,
                                                  @Field("amount") Double amount,
                                                  @Field("discount") Double discount,
                                                  @Field("receiptsAmount") Double receiptsAmount,
                                                  @Field("num") Integer num,
                                                  @Field("limiteBug") Integer limiteBug,
                                                  @Field("isquota") Integer isquota, //是否已购买 0 未购买 1 已购买
                                                  @Field("quotaAmount") Integer quotaAmount,//限定金额
                                                  @Field("usableRange") Integer usableRange,//0 全部 ，1 部分
                                                  @Field("routeIds") String routeIds
                                                 );

    /**
     * Takes the same fields and the same number-to-text conversion as addFreightCardInfo, plus the
     * card id. A null argument means that field is absent from the request, not sent as empty.
     */
    @FormUrlEncoded
    @POST("freightCard/editFreightCardInfo")
    Observable<LUHttpResponse> editFreightCardInfo(@Field("Token") String Token,
                                                  @Field("id") String id,
                                                  @Field("amount") Double amount,
                                                  @Field("discount") Double discount,
                                                  @Field("receiptsAmount") Double receiptsAmount,
                                                  @Field("num") Integer num,
                                                  @Field("limiteBug") Integer limiteBug,
                                                  @Field("isquota") Integer isquota, //是否已购买 0 未购买 1 已购买
                                                  @Field("quotaAmount") Integer quotaAmount,//限定金额
                                                  @Field("usableRange") Integer usableRange,//0 全部 ，1 部分
                                                  @Field("routeIds") String routeIds
    );

    /**
     * Paged records for one freight card, keyed by freightId rather than id.
     */
    @FormUrlEncoded
    @POST("freightCard/getFreightCardBillPageById")
    Observable<LUHttpResponse<List<FreightCardUseBean>>> getFreightCardBillPageById(@Field("Token") String Token,
                                                                         @Field("limit") String limit,
                                                                         @Field("offset") String offset,
                                                                         @Field("freightId") String freightId
    );

    /**
     * Summary of one freight card, looked up by freightId and parsed into AcountBean, the same as
     * getDiscountkInfoById.
     */
    @FormUrlEncoded
    @POST("freightCard/getFreightCardBillById")
    Observable<LUHttpResponse<AcountBean>> getFreightCardBillById(@Field("Token") String Token,
                                                                         @Field("freightId") String freightId
    );

    /**
     * Identifies the card by an id field, the same name editFreightCardInfo uses, not by freightId
     * as the two lookup calls above do.
     */
    @FormUrlEncoded
    @POST("freightCard/soldDownFreightCardInfo")
    Observable<LUHttpResponse> soldDownFreightCardInfo(@Field("Token") String Token,
                                                                  @Field("id") String id
    );
    /**
     * Shares its Java name with the deposit-refund call above but posts to a different path,
     * freightCard/consumptionByShop. Java chooses by argument count: three strings reach this
     * endpoint, while two reach logisticsShop/redundShopDepositAmount. The drawFreightId field
     * name matches the one sent by payment and wechatPay.
     */
    @FormUrlEncoded
    @POST("freightCard/consumptionByShop")
    Observable<LUHttpResponse> redundShopDepositAmount(@Field("Token") String Token,
                                                       @Field("amount") String amount,
                                                 @Field("drawFreightId") String drawFreightId
    );

}
