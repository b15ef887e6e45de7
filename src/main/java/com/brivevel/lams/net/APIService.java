/*
 * Declares the app's HTTP endpoints as one Retrofit interface, so callers get RxJava 3 Observables
 * instead of building requests by hand. Retrofit generates the implementation at runtime from the
 * annotations. Each method maps to one server path and returns an Observable of the BaseObjectBean
 * response envelope, typed with the bean the caller expects back. Requests are sent in one of
 * three ways: a serialized model body, form fields (often sign, token and userId), or GET query
 * parameters. There is no shared state between methods, and no call depends on another having run
 * first.
 */
package com.brivevel.lams.net;

import com.brivevel.lams.bean.Albums;
import com.brivevel.lams.bean.BaseArrayBean;
import com.brivevel.lams.bean.BaseBean;
import com.brivevel.lams.bean.BaseModel;
import com.brivevel.lams.bean.BaseObjectBean;
import com.brivevel.lams.bean.DynamicBean;
import com.brivevel.lams.bean.DynamicModel;
import com.brivevel.lams.bean.LocationInfo;
import com.brivevel.lams.bean.LoginBean;
import com.brivevel.lams.bean.RegisterBean;
import com.brivevel.lams.bean.UserVideosBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation from the annotations below; nothing in this interface runs
 * code itself. Each returned Observable sends its request only when subscribed, and it sends it
 * again on every new subscription. The response JSON is decoded by the Retrofit instance's
 * converter into the declared generic type. Where BaseObjectBean has no type argument, the payload
 * is left untyped. Several paths appear more than once with different return types, for example
 * trendsCoin, indent/add and diamondToSpeak. For those, only the declared type decides how the
 * same response is parsed. Because every URL here is absolute, Retrofit ignores the base URL for
 * these calls.
 */
public interface APIService {

    /**
     * Unlike the form-encoded calls, registration serializes the whole RegisterBean as the request
     * body through the converter. Any field the server needs must therefore be set on that object
     * before the call. The reply is decoded as a LoginBean inside the envelope, the same type used
     * by the login calls, so callers can read the result the same way.
     */
    @POST("https://api.app.example/nxandroid/lv2/appUser/register")
    Observable<BaseObjectBean<LoginBean>> register(@Body RegisterBean registerBean);

    /**
     * Sends a generic BaseModel as the JSON body rather than named form fields, so which keys
     * reach the server depends entirely on how the caller filled the model. The response reuses
     * the LoginBean envelope type, so any payload fields without a matching LoginBean property are
     * dropped when the response is decoded.
     */
    @POST("https://api.app.example/nxandroid/feedback/addFeedback")
    Observable<BaseObjectBean<LoginBean>> yijianfankui(@Body BaseModel params);

    //登录
    @FormUrlEncoded
    @POST("https://api.app.example/nxandroid/appUser/passwordLogin")
    Observable<BaseObjectBean<LoginBean>> login(
            @Field("equipmentId") String equipmentId,
            @Field("phone") String phone,
            @Field("sign") String sign,
            @Field("type") String type,
            @Field("comeFrom") String comeFrom,
            @Field("sysNum") String sysNum,
            @Field("password") String pwd
    );


    //验证码登录
    @FormUrlEncoded
    @POST("https://api.app.example/nxandroid/appUser/checkCodeLogin")
    Observable<BaseObjectBean<LoginBean>> checkCodeLogin(
            @Field("checkCode") String checkCodef,
            @Field("equipmentId") String equipmentId,
            @Field("phone") String phone,
            @Field("sign") String sign,
            @Field("type") String type,
            @Field("sysNum") String sysNum,
            @Field("comeFrom") String comeFrom
    );

    /**
     * 校验手机验证码
     */
    @FormUrlEncoded
    @POST("https://api.app.example/nxandroid/appUser/checkPhone")
    Observable<BaseObjectBean<LoginBean>> checkcode(
            @Field("phone") String phone,
            @Field("checkCode") String checkCode,
            @Field("sign") String sign
    );

    /**
     * 验证昵称
     */
    @FormUrlEncoded
    @POST("https://api.app.example/nxandroid/appUser/checkNick")
    Observable<BaseObjectBean<LoginBean>> checkNick(
            @Field("nick") String ticket
    );

    /**
     * 取随机昵称
     */
    @POST("https://api.app.example/nxandroid/trends/getRandNick")
    Observable<BaseObjectBean<LoginBean>> getNick();


    /**
     * 更新用户个人信息
     */
    @POST("https://api.app.example/nxandroid/lv2/appUser/updateUserInfo")
    Observable<BaseObjectBean<LoginBean>> updateUserInfo(@Body BaseModel params);


    /**
     * 获取注册验证码
     */
    @GET("https://api.app.example/nxandroid/lv2/appUser/getRegisterCode")
    Observable<BaseObjectBean<LoginBean>> getRegisterCodev2(@Query("phone") String phone, @Query("sysNum") String sysNum);

    /**
     * 注册验证
     */
    @POST("https://api.app.example/nxandroid/lv2/appUser/regVerificationPhone")
    Observable<BaseObjectBean<LoginBean>> registerCheck(@Body BaseModel params);

    /**
     * 获取登录验证码
     */
    @GET("https://api.app.example/nxandroid/lv2/appUser/getLoginCode")
    Observable<BaseObjectBean<LoginBean>> getLoginCode(@Query("phone") String phone, @Query("sysNum") String sysNum);


    /**
     * 验证码登录接口
     */
    @POST("https://api.app.example/nxandroid/lv2/appUser/phoneOneLogin")
    Observable<BaseObjectBean<LoginBean>> phoneOneLogin(@Body BaseModel params);

    /**
     * 获取忘记密码验证码
     */
    @GET("https://api.app.example/nxandroid/lv2/appUser/getModifyCode")
    Observable<BaseObjectBean<LoginBean>> getFowgetCode(@Query("phone") String phone, @Query("sysNum") String sysNum);

    /**
     * 忘记密码
     */
    @FormUrlEncoded
    @POST("https://api.app.example/nxandroid/xj/appUser/forgetPassword")
    Observable<BaseObjectBean<LoginBean>> updatePwdforget(@Field("phone") String phone,
                                                          @Field("checkCode") String 	checkCode,
                                                          @Field("password") String  	password,
                                                          @Field("password2") String   	confirm,
                                                          @Field("sysNum") String   	sysNum,
                                                          @Field("sign") String   		sign);


    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("https://api.app.example/nxandroid/appUser/forgetPassword")
    Observable<BaseObjectBean<LoginBean>> updatePwd(@Field("phone") String phone,
                                                    @Field("checkCode") String 	checkCode,
                                                    @Field("password1") String  	password,
                                                    @Field("password2") String   	confirm,
                                                    @Field("sysNum") String   	sysNum,
                                                    @Field("sign") String   		sign);


    /**
     * 实名认证
     */
    @POST("https://api.app.example/nxandroid/lv2/authIdCard/addAuthIdCard")
    Observable<BaseObjectBean<LoginBean>> cardRenzhen(@Body BaseModel params);
    /**
     * 实人认证
     */
    @POST("https://api.app.example/nxandroid/lv2/appUser/autoAuthRealPhoto")
    Observable<BaseObjectBean<LoginBean>> face_renzheng(@Body BaseModel params);

    /**
     * 提交真人认证照片
     */
    @FormUrlEncoded
    @POST("https://api.app.example/nxandroid/authRealPhoto/addPhoto")
    Observable<BaseObjectBean<LoginBean>> subRengzhen(
            @Field("photoAddr") String photoAddr,
            @Field("photoBucket") String photoBucket,
            @Field("photoKey") String photoKey,
            @Field("sign") String sign,
            @Field("token") String token,
            @Field("userId") String userId
    );


    //上传头像
    @FormUrlEncoded
    @POST("https://api.app.example/nxandroid/authHeadImage/addImage")
    Observable<BaseObjectBean<LoginBean>> Uploadheader(
            @Field("imageAddr") String imageAddr,
            @Field("imageBucket") String imageBucket,
            @Field("imageKey") String imageKey,
            @Field("sign") String sign,
            @Field("token") String token,
            @Field("userId") String userId
    );

    //上传视频
    @FormUrlEncoded
    @POST("https://api.app.example/nxandroid/authUserVideo/addVideo")
    Observable<BaseObjectBean> addUserVideo(
            @Field("sign") String ticket,
            @Field("token") String outOrderNo,
            @Field("userId") String types,
            @Field("videoAddr") String sex,
            @Field("videoBucket") String userId,
            @Field("videoKey") String videoKey

    );

    //上传语音
    @FormUrlEncoded
    @POST("https://api.app.example/nxandroid/authUserVoice/addVoice")
    Observable<BaseObjectBean> addVoice(
            @Field("voiceAddr") String voiceAddr,
            @Field("voiceBucket") String voiceBucket,
            @Field("voiceKey") String voiceKey,
            @Field("sign") String sign,
            @Field("token") String token,
            @Field("userId") String userId
    );


    //获取自己的真实头像
    @FormUrlEncoded
    @POST("https://api.app.example/nxandroid/appUser/getImage")
    Observable<BaseObjectBean<BaseBean>> getheaderName(
            @Field("userId") String ticket
    );

    /**
     * 上传位置
     */
    @POST("https://api.app.example/nxandroid/position/addPosition")
    Observable<BaseObjectBean> addpoint(@Body LocationInfo locationInfo);

    /**
     * 获取首页banner
     */
    @POST("https://api.app.example/nxandroid/lv2/circleBanner/getCircleBanners")
    Observable<BaseObjectBean<List<BaseBean>>> getBannerData(@Body BaseModel params);
    /**
     * 红包 获取红包的 钻石 金额
     */
    @POST("https://api.app.example/nxandroid/lv2/redPackets/getRedPacketInfo")
    Observable<BaseObjectBean<DynamicBean>> getDiaInfoData(@Body BaseModel params);

    /**
     * 领取红包
     */
    @POST("https://api.app.example/nxandroid/lv2/redPackets/grabRedEnvelope")
    Observable<BaseObjectBean<DynamicBean>> getOpenRedPaper(@Body BaseModel params);

    /**
     * 获取动态 默认 动态内容
     */
    @POST("https://api.app.example/nxandroid/trends/getDiaryContent")
    Observable<BaseObjectBean<DynamicBean>> getDynamicDefoult();

    /**
     * 获取动态数据
     */
    @POST("https://api.app.example/nxandroid/lv2/trends/xingGetTrends")
    Observable<BaseObjectBean<List<DynamicBean>>> getDynamicData(@Body BaseModel params);



    /**
     * 获取动态详情内容
     */
    @POST("https://api.app.example/nxandroid/lv2/trends/xingGetTrendsById")
    Observable<BaseObjectBean<DynamicBean >> getDynamicInfo(@Body BaseModel params);

    /**
     * 进入动态
     */
    @FormUrlEncoded
    @POST("https://api.app.example/nxandroid/trends/enterOne")
    Observable<BaseObjectBean<DynamicBean>> getDynamicInfoEnter(@Field("userId") String userId,
                                                                @Field("trendsId") String trendsId);

    /**
     * 查看动态
     */
    @FormUrlEncoded
    @POST("https://api.app.example/nxandroid/trends/peekOne")
    Observable<BaseObjectBean<DynamicBean>> getDynamicInfoLook(@Field("userId") String userId,
                                                               @Field("makeFiendSkill") String makeFiendSkill);

    /**
     * TA的动态
     */
    @POST("https://api.app.example/nxandroid/lv2/trends/xingGetTaTrends")
    Observable<BaseObjectBean<List<DynamicBean >>> xingGetTaTrends(@Body BaseModel params);

    /**
     * 获取 呼吁 消息
     */
    @POST("https://api.app.example/nxandroid/trendsNotice/appGetTrendsNotice")
    Observable<BaseObjectBean<List<BaseArrayBean.BannerBean >>> getDynamicNotice(@Body BaseModel params);

    /**
     * 获取用户的 名称 图片 （资料接口）
     */
    @POST("https://api.app.example/nxandroid//trends/whoChat")
    Observable<BaseObjectBean<List<DynamicBean >>> getUserTalk();

    /**
     * 获取动态评论的回复
     */
    @POST("https://api.app.example/nxandroid/lv2/trends/getReplyForTrendsComment")
    Observable<BaseObjectBean<List<DynamicBean >>> getReplyList(@Body BaseModel params);

    /**
     * 获取评论
     */
    @POST("https://api.app.example/nxandroid/lv2/trends/getCommentByTrendsId")
    Observable<BaseObjectBean<List<DynamicBean >>> getPinglun(@Body BaseModel params);
    /**
     *  添加评论
     */
    @POST("https://api.app.example/nxandroid/lv2/trends/addComment")
    Observable<BaseObjectBean<DynamicBean >> addCommtent(@Body BaseModel params);
    /**
     *  删除评论
     */
    @POST("https://api.app.example/nxandroid/lv2/trends/deleteComment")
    Observable<BaseObjectBean<BaseBean >> deleteCommtent(@Body BaseModel params);

    /**
     *  添加评论
     */
    @POST("https://api.app.example/nxandroid/lv2/makeFriendCard/addFriendCardComment")
    Observable<BaseObjectBean<DynamicBean >> addCommtent_card(@Body BaseModel params);

    /**
     *  删除评论
     */
    @POST("https://api.app.example/nxandroid/lv2/makeFriendCard/deleteCardComment")
    Observable<BaseObjectBean<BaseBean >> deleteCommtent_card(@Body BaseModel params);

    /**
     * 获取卡片评论的回复
     */
    @POST("https://api.app.example/nxandroid/lv2/makeFriendCard/getReplyForCardComment")
    Observable<BaseObjectBean<List<DynamicBean >>> getReplyListCard(@Body BaseModel params);

    /**
     * 获取评论
     */
    @POST("https://api.app.example/nxandroid/lv2/makeFriendCard/getCommentByCardId")
    Observable<BaseObjectBean<List<DynamicBean >>> getPinglun_card(@Body BaseModel params);
    /**
     * 发布动态
     */
    @POST("https://api.app.example/nxandroid/lv2/trends/addTrends2")
    Observable<BaseObjectBean<DynamicBean >> addDynamic(@Body DynamicModel  params);
    /**
     *  打赏  用户（聊天）
     */
    @POST("https://api.app.example/nxandroid/lv2/trends/trendsCoin")
    Observable<BaseObjectBean<LoginBean >> addCoinChart(@Body BaseModel params);
    /**
     *  打赏  用户
     */
    @POST("https://api.app.example/nxandroid/lv2/trends/trendsCoin")
    Observable<BaseObjectBean<DynamicBean >> addCoin(@Body BaseModel params);
    /**
     * 获取打赏列表
     */
    @POST("https://api.app.example/nxandroid/lv2/trends/getTrendsCoinList")
    Observable<BaseObjectBean<List<DynamicBean >>> getcoinList(@Body BaseModel params);

    /**
     * 举报动态接口
     */
    @FormUrlEncoded
    @POST("https://api.app.example/nxandroid/trends/updateComplaint")
    Observable<BaseObjectBean> complaitDynamic(@Field("sign") String sign,
                                               @Field("token") String token,
                                               @Field("trendsId") String trendsId,
                                               @Field("sysNum") String sysNum,
                                               @Field("initiatorId") String initiatorId);

    /**
     * 动态 点赞接口
     */
    @POST("https://api.app.example/nxandroid/lv2/trends/laudTrendsComment")
    Observable<BaseObjectBean<DynamicBean >> dianzan(@Body BaseModel params);

    /**
     * 卡片  点赞接口
     */
    @POST("https://api.app.example/nxandroid/lv2/makeFriendCard/laudCardComment")
    Observable<BaseObjectBean<DynamicBean >> dianzan_card(@Body BaseModel params);

    /**
     * 卡片  取消点赞接口
     */
    @POST("https://api.app.example/nxandroid/lv2/makeFriendCard/unLaudCardComment")
    Observable<BaseObjectBean<DynamicBean >> dianzan_cance_card(@Body BaseModel params);

    /**
     * 动态 取消点赞接口
     */
    @POST("https://api.app.example/nxandroid/lv2/trends/unLaudTrendsComment")
    Observable<BaseObjectBean<DynamicBean >> dianzan_cance(@Body BaseModel params);

    /**
     * 获取用户余额
     */
    @FormUrlEncoded
    @POST("https://api.app.example/nxandroid/drawCash/getBalance")
    Observable<BaseObjectBean<LoginBean>> getBannerce(
            @Field("token") String token,
            @Field("userId") String userId,
            @Field("sign") String sign
    );

    /**
     * 动态  点赞接口
     */
    @FormUrlEncoded
    @POST("https://api.app.example/nxandroid/trendsUserAction/addAction")
    Observable<BaseObjectBean> dianzan_dynamic(@Field("action") String action,
                                               @Field("sign") String sign,
                                               @Field("token") String token,
                                               @Field("trendsId") String trendsId,
                                               @Field("userId") String userId);

    /**
     * 动态  取消点赞接口
     */
    @FormUrlEncoded
    @POST("https://api.app.example/nxandroid/trendsUserAction/deleteAction")
    Observable<BaseObjectBean> canceldianzan_dynamic(@Field("action") String action,
                                               @Field("sign") String sign,
                                               @Field("token") String token,
                                               @Field("trendsId") String trendsId,
                                               @Field("userId") String userId);

    /**
     *指定 关注接口
     */
    @FormUrlEncoded
    @POST("https://api.app.example/nxandroid/attentionList/add")
    Observable<BaseObjectBean> follow(@Field("sign") String sign,
                                        @Field("token") String token,
                                        @Field("attentionId") String trendsId,
                                        @Field("id") String userId);

    /**
     * 指定 取消关注接口
     */
    @FormUrlEncoded
    @POST("https://api.app.example/nxandroid/attentionList/remove")
    Observable<BaseObjectBean> cancel_follow(@Field("sign") String sign,
                                        @Field("token") String token,
                                        @Field("attentionId") String trendsId,
                                        @Field("id") String userId);

    /**
     * 提现申请
     */
    @FormUrlEncoded
    @POST("https://api.app.example/nxandroid/drawCash/add")
    Observable<BaseObjectBean<LoginBean>> addCash(
            @Field("sign") String sign,
            @Field("token") String token,
            @Field("userId") String userId,
            @Field("contentNum") String contentNum,
            @Field("kind") String 	kind,
            @Field("mobile") String 	mobile,
            @Field("money") String 	money,
            @Field("name") String 	name
    );
    /**
     * 退单申请
     */
    @FormUrlEncoded
    @POST("https://api.app.example/nxandroid/backMoney/add")
    Observable<BaseObjectBean<LoginBean>> reFound(
            @Field("sign") String sign,
            @Field("token") String token,
            @Field("contentNum") String contentNum,
            @Field("kind") String 	kind,
            @Field("userId") String userId,
            @Field("mobile") String 	mobile,
            @Field("money") String 	money,
            @Field("name") String 	name,
            @Field("type") String 	type,
            @Field("backContent") String 	backContent,
            @Field("payImage1") String 	payImage1,
            @Field("payImage2") String 	payImage2,
            @Field("payImage3") String 	payImage3
    );

    /**
     * 获取客服助手
     */
    @POST("https://api.app.example/nxandroid/sysUser/getCus")
    Observable<BaseObjectBean<List<BaseBean>>> getAssistant();

    /**
     * 获取最新版本
     */
    @POST("https://api.app.example/nxandroid/appVersion/getLastVersion")
    Observable<BaseObjectBean<BaseBean>> getVersion(@Body BaseModel params);

    /**
     * 设置 微信 和 QQ 号
     */
    @FormUrlEncoded
    @POST("https://api.app.example/nxandroid/appUserDesc/setWechat")
    Observable<BaseObjectBean> setWX(
            @Field("sign") String sign,
            @Field("token") String 	token,
            @Field("userId") String userId,
            @Field("wechat") String 	wechat,
            @Field("qqNum") String 	qqNum
    );
    /**
     * 设置 微信 查看微信是否收费
     */
    @FormUrlEncoded
    @POST("https://api.app.example/nxandroid/appUserDesc/wechatPay")
    Observable<BaseObjectBean> setWXPay(
            @Field("sign") String sign,
            @Field("token") String 	token,
            @Field("userId") String userId,
            @Field("wechatState") String 	wechatState
    );

    /**
     * 设置隐身
     */
    @FormUrlEncoded
    @POST("https://api.app.example/nxandroid/appUserDesc/setHide")
    Observable<BaseObjectBean<LoginBean>> sethide(
            @Field("sign") String sign,
            @Field("token") String 	token,
            @Field("userId") String userId,
            @Field("hide") String 	hide
    );

    /**
     * 设置打招呼
     */
    @POST("https://api.app.example/nxandroid/appUser/setSayHello")
    Observable<BaseObjectBean> setSayHello(@Body BaseModel params);

    /**
     * 主动打招呼
     */
    @POST("https://api.app.example/nxandroid/sayHello/oneSayHello")
    Observable<BaseObjectBean<LoginBean>> sayhelloOne(@Body BaseModel params);

    /**
     * 查询能否聊天
     *
     */
    @POST("https://api.app.example/nxandroid/sayHello/queryCanChat")
    Observable<BaseObjectBean<LoginBean>> checkchart(@Body BaseModel params);
    /**
     * 添加支付 订单 微信
     *
     */
    @POST("https://api.app.example/nxandroid/indent/add")
    Observable<BaseObjectBean<LoginBean>> addOrder_wx(@Body BaseModel params);
    /**
     * 添加支付 订单 支付宝
     *
     */
    @POST("https://api.app.example/nxandroid/indent/add")
    Observable<BaseObjectBean<LoginBean>> addOrder_alipy(@Body BaseModel params);

    /**
     * 获取卡片
     *
     */
    @POST("https://api.app.example/nxandroid/lv2/makeFriendCard/getACard")
    Observable<BaseObjectBean<LoginBean>> getCardInfo(@Body BaseModel params);

    /**
     * 卡片详情 命令
     *
     */
    @POST("https://api.app.example/nxandroid/lv2/makeFriendCard/getUserQrCodePush")
    Observable<BaseObjectBean<LoginBean>> getChartCardinfo(@Body BaseModel params);

    /**
     * 报名卡片 基本信息
     *
     */
    @POST("https://api.app.example/nxandroid/lv2/makeFriendCard/chatEnrollCard")
    Observable<BaseObjectBean<LoginBean>> baomingChartCardinfo(@Body BaseModel params);

    /**
     * 报名卡片
     *
     */
    @POST("https://api.app.example/nxandroid/lv2/makeFriendCard/addCardEnroll")
    Observable<BaseObjectBean<DynamicBean>> baoming(@Body BaseModel params);

    /**
     * 发布卡片
     *
     */
    @POST("https://api.app.example/nxandroid/lv2/makeFriendCard/sendMyCard")
    Observable<BaseObjectBean<LoginBean>> fabuCard(@Body BaseModel params);

    /**
     * 修改 卡片 信息
     *
     */
    @POST("https://api.app.example/nxandroid/lv2/makeFriendCard/userSetCard")
    Observable<BaseObjectBean<LoginBean>>  updateCardinfo(@Body BaseModel params);

    /**
     *获取类型
     *
     */
    @POST("https://api.app.example/nxandroid/lv2/makeFriendCard/getLikeTypeList2")
    Observable<BaseObjectBean<List<BaseBean>>>  getUserType(@Body BaseModel params);

    /**
     * 获取技能类型接口
     */
    @POST("https://api.app.example/nxandroid/lv2/makeFriendCard/getSkillTypeList2")
    Observable<BaseObjectBean<List<BaseBean>>>  getUserJineng(@Body BaseModel params);

    /**
     * 获取全局配置
     */
    @POST("https://api.app.example/nxandroid/globalConfig/get")
    Observable<BaseObjectBean<BaseBean>> getGlobal(@Body BaseModel params);

    /**
     * 获取用户列表
     */
    @POST("https://api.app.example/nxandroid/lv2/appUser/miFriends2")
    Observable<BaseObjectBean<List<BaseBean>>> getUserList(@Body BaseModel params);

    /**
     * 根据id获取卡片
     */
    @POST("https://api.app.example/nxandroid/lv2/makeFriendCard/getCardById")
    Observable<BaseObjectBean<List<BaseBean>>> seachUserlist(@Body BaseModel params);

    /**
     * 设置背景
     */
    @POST("https://api.app.example/nxandroid/lv2/appUser/updateBgImage")
    Observable<BaseObjectBean<LoginBean>> setHeaderBg(@Body BaseModel params);


    /**
     * 个人信息接口
     */
    @POST("https://api.app.example/nxandroid/lv2/appUser/xingBarMyPage")
    Observable<BaseObjectBean<LoginBean>> getMyInfo(@Body BaseModel params);

    /**
     * 他人信息接口
     */
    @POST("https://api.app.example/nxandroid/lv2/appUser/xingBarOtherPage")
    Observable<BaseObjectBean<LoginBean>> getOtherInfo(@Body BaseModel params);

    /**
     * 获取个人礼物
     */
    @FormUrlEncoded
    @POST("https://api.app.example/nxandroid/manGiftDepot/myGift")
    Observable<BaseObjectBean<List<BaseBean>>> getMyGift(@Field("page") int page,
                                                         @Field("sign") String sign,
                                                         @Field("rows") int rows,
                                                         @Field("token") String token,
                                                         @Field("userId") String userId

    );
    /**
     * 获取礼物价格
     */
    @FormUrlEncoded
    @POST("https://api.app.example/nxandroid/manGiftDepot/getPrice")
    Observable<BaseObjectBean<String >> getMyGiftprice(@Field("giftId") String giftId,
                                                             @Field("sign") String sign,
                                                             @Field("token") String token,
                                                             @Field("userId") String userId

    );
    /**
     * 购买礼物
     */
    @FormUrlEncoded
    @POST("https://api.app.example/nxandroid/gift/buy")
    Observable<BaseObjectBean> sendGift(@Field("sign") String ticket,
                                        @Field("token") String outOrderNo,
                                        @Field("giftId") String gif,
                                        @Field("targetId") String tagId,
                                        @Field("userId") String User,
                                        @Field("nick") String nick
    );


    /**
     * 获取礼物列表
     */
    @FormUrlEncoded
    @POST("https://api.app.example/nxandroid/gift/selectAll")
    Observable<BaseObjectBean<LoginBean>> getGiftData1(@Field("page") int page,
                                                       @Field("rows") int rows,
                                                       @Field("token") String token,
                                                       @Field("userId") String userId

    );

    /**
     * 获取新礼物列表
     */
    @FormUrlEncoded
    @POST("https://api.app.example/nxandroid/gift/selectNew")
    Observable<BaseObjectBean<LoginBean>> getGiftData2(@Field("page") int page,
                                                       @Field("rows") int rows,
                                                       @Field("token") String token,
                                                       @Field("userId") String userId

    );

    /**
     * 获取VIP礼物列表
     */
    @FormUrlEncoded
    @POST("https://api.app.example/nxandroid/gift/selectVip")
    Observable<BaseObjectBean<LoginBean>> getGiftData3(@Field("page") int page,
                                                       @Field("rows") int rows,
                                                       @Field("token") String token,
                                                       @Field("userId") String userId

    );


    /**
     * 将商品兑换为余额
     */
    @FormUrlEncoded
    @POST("https://api.app.example/nxandroid/manGiftDepot/exchange")
    Observable<BaseObjectBean<LoginBean>> duihuangift(@Field("giftId") String id,
                                                      @Field("mobile") String mobile,
                                                      @Field("sign") String sign,
                                                      @Field("token") String token,
                                                      @Field("userId") String userId

    );

    /**
     * 获取评论
     */
    @POST("https://api.app.example/nxandroid/userMassageList/getCommentList")
    Observable<BaseObjectBean<List<DynamicBean>>> getCommentMsg(@Body BaseModel params);

    /**
     * 刷新在线时间
     */
    @FormUrlEncoded
    @POST("https://api.app.example/nxandroid/appUserOnline/refresh")
    Observable<BaseObjectBean<BaseBean>> refreshOnlineTime(
            @Field("sign") String sign,
            @Field("token") String token,
            @Field("userId") String userId
    );



    /**
     * 获取同城列表
     */
    @POST("https://api.app.example/nxandroid/userMassageList/getTongCity")
    Observable<BaseObjectBean<List<BaseBean>>> getSameCityList(@Body BaseModel params);

    /**
     * 设置招呼
     */
    @FormUrlEncoded
    @POST("https://api.app.example/nxandroid/appUser/setUserHello")
    Observable<BaseObjectBean> setHi(@Field("userId") String userId,
                                     @Field("state") int state
    );


    /**
     * 添加黑名单
     */
    @FormUrlEncoded
    @POST("https://api.app.example/nxandroid/blackList/add")
    Observable<BaseObjectBean<LoginBean>> addblack(@Field("sign") String sign,
                                                   @Field("blackId") String blackId,
                                                   @Field("token") String token,
                                                 @Field("id") String id

    );

    /**
     * 删除黑名单
     */
    @FormUrlEncoded
    @POST("https://api.app.example/nxandroid/blackList/delete")
    Observable<BaseObjectBean> deleteBlack(@Field("sign") String sign,
                                                   @Field("blackId") String blackId,
                                                   @Field("token") String token,
                                                    @Field("sysNum") String sysNum,
                                                   @Field("id") String id

    );


    /**
     * 或获取他人相册
     */
    @FormUrlEncoded
    @POST("https://api.app.example/nxandroid/album/getTaAlbum")
    Observable<BaseObjectBean<LoginBean>> getOtherPics(@Field("sign") String sign,
                                                       @Field("token") String token,
                                                       @Field("userId") String userId,
                                                       @Field("otherId") String otherId

    );

    /**
     * 或获取个人相册
     */
    @FormUrlEncoded
    @POST("https://api.app.example/nxandroid/album/getMyAlbum")
    Observable<BaseObjectBean<List<Albums>>> getMyPics(@Field("sign") String sign,
                                               @Field("token") String token,
                                               @Field("userId") String userId

    );

    /**
     * 添加照片
     */
    @POST("https://api.app.example/nxandroid/album/addAlbum")
    Observable<BaseObjectBean<LoginBean>> uploadPics(@Body BaseModel params);

    /**
     * 添加视频
     */
    @POST("https://api.app.example/nxandroid/userVideo/addUserVideo")
    Observable<BaseObjectBean<LoginBean>> addVideo(@Body BaseModel params);

    /**
     * 删除视频
     */
    @POST("https://api.app.example/nxandroid/userVideo/deleteUserVideo")
    Observable<BaseObjectBean<LoginBean>> deleteVideo(@Body BaseModel params);

    /**
     * 获取视频组
     */
    @POST("https://api.app.example/nxandroid/userVideo/viewTaVideo")
    Observable<BaseObjectBean< List<UserVideosBean>>> getVideolist(@Body BaseModel params);


    /**
     * 删除照片
     */
    @FormUrlEncoded
    @POST("https://api.app.example/nxandroid/album/deleteAlbum")
    Observable<BaseObjectBean<LoginBean>> deletePic(@Field("id") String id,
                                                    @Field("sign") String sign,
                                                    @Field("token") String token,
                                                    @Field("userId") String userId);

    /**
     * 投诉
     */
    @POST("https://api.app.example/nxandroid/complaint/addComplaint")
    Observable<BaseObjectBean<LoginBean>> complant(@Body BaseModel params);

    /**
     * 删除动态
     */
    @POST("https://api.app.example/nxandroid/trends/deleteTrends")
    Observable<BaseObjectBean<DynamicBean>> deleteTrends(@Body BaseModel params);

    /**
     * 钻石兑换余额
     */
    @POST("https://api.app.example/nxandroid/lv2/diaConsRecord/diaToMoney")
    Observable<BaseObjectBean> duihuanyue(@Body BaseModel params);

    /**
     * 获取今日钻石
     */
    @FormUrlEncoded
    @POST("https://api.app.example/nxandroid/lv2/diaConsRecord/getToDayDia")
    Observable<BaseObjectBean> getTodayDia(@Field("userId") String userId);

    /**
     * 获取钻石套餐列表
     */
    @POST("https://api.app.example/nxandroid/androidDiamondPackage/selectAll")
    Observable<BaseObjectBean<List<BaseBean>>> getDiamondList();

    /**
     * 获取钻石明细
     */
    @POST("https://api.app.example/nxandroid/lv2/diaConsRecord/appUserDiaConsRecord2")
    Observable<BaseObjectBean<List<BaseBean>>> getDiaIncom(@Body BaseModel params);
    /**
     * 钻石 立即聊天
     */
    @FormUrlEncoded
    @POST("https://api.app.example/nxandroid/sayHelloTime/speakToTimer")
    Observable<BaseObjectBean> setHelloTime(@Field("userId") String userId,
                                            @Field("otherId") String otherId);
    /**
     * 钻石 立即聊天
     */
    @FormUrlEncoded
    @POST("https://api.app.example/nxandroid/sayHelloTime/diamondToSpeak")
    Observable<BaseObjectBean<LoginBean>> getDiamondToSpeak2(@Field("userId") String userId,
                                            @Field("otherId") String otherId);
    /**
     * 钻石 立即聊天 动态
     */
    @FormUrlEncoded
    @POST("https://api.app.example/nxandroid/sayHelloTime/diamondToSpeak")
    Observable<BaseObjectBean<DynamicBean>> getDiamondToSpeak(@Field("userId") String userId,
                                                             @Field("otherId") String otherId);

    /**
     * 获取用户招呼时间
     */
    @POST("https://api.app.example/nxandroid/sayHelloTime/userGetSayHelloTime")
    Observable<BaseObjectBean<LoginBean>> getUserTime(@Body BaseModel params);

    /**
     * 钻石 一键招呼
     */
    @FormUrlEncoded
    @POST("https://api.app.example/nxandroid/sayHello/jingLiaoToUser")
    Observable<BaseObjectBean> oneKeySayHi(@Field("userId") String userId,
                                           @Field("otherId") String otherId);

    /**
     * 获取价格
     */
    @FormUrlEncoded
    @POST("https://api.app.example/nxandroid/lv2/androidPrice/get")
    Observable<BaseObjectBean<BaseBean>> getPrice(@Field("sign") String sign,
                                                  @Field("userId") String userId);
    /**
     * 视频解锁
     */
    @POST("https://api.app.example/nxandroid/lv2/diaConsRecord/viewTaVideo")
    Observable<BaseObjectBean> videopay(@Body BaseModel params);

    /**
     * 钻石查看微信
     */
    @POST("https://api.app.example/nxandroid/lv2/diaConsRecord/seeTaWechat")
    Observable<BaseObjectBean> wx_diapay(@Body BaseModel params);

    /**
     * 打电话
     */
    @POST("https://api.app.example/nxandroid/lv2/diaConsRecord/callTa")
    Observable<BaseObjectBean<BaseBean>> callDia(@Body BaseModel params);

    /**
     * 照片  解锁
     */
    @FormUrlEncoded
    @POST("https://api.app.example/nxandroid/lv2/album/xingBarGetTaAlbum")
    Observable<BaseObjectBean<LoginBean>> pic_pay(@Field("sign") String sign,
                                                    @Field("token") String token,
                                                    @Field("userId") String userId,
                                                  @Field("appVersion") int appVersion,
                                                  @Field("mobile") int mobile,
                                                  @Field("otherId") String otherId);


    /**
     * 通话  结束
     */
    @FormUrlEncoded
    @POST("https://api.app.example/nxandroid/lv2/diaConsRecord/callStop")
    Observable<BaseObjectBean> sendCloseCall(@Field("otherId") String ticket,
                                             @Field("type") String outOrderNo,
                                             @Field("userId") String User,
                                             @Field("time") String time);

    /**
     * 获取 Vip 详情
     */
    @FormUrlEncoded
    @POST("https://api.app.example/nxandroid/appUser/viptime")
    Observable<BaseObjectBean> getVipTime(@Field("sign") String ticket,
                                          @Field("token") String outOrderNo,
                                          @Field("userId") String User);


    /**
     * 获取访客记录
     */
    @FormUrlEncoded
    @POST("https://api.app.example/nxandroid/visitor/record")
    Observable<BaseObjectBean<List<BaseBean>>> getRecordData(@Field("page") String page,
                                          @Field("rows") String rows,
                                          @Field("sign") String sign,
                                          @Field("token") String token,
                                                 @Field("type") String type,
                                          @Field("userId") String userId);

    /**
     * 获取置顶推荐用户
     */
    @POST("https://api.app.example/nxandroid/lv2/appUser/getOverHead")
    Observable<BaseObjectBean<List<BaseBean>>> getRcommentData(@Body BaseModel params);

    /**
     * 获取已送出的礼物
     */
    @FormUrlEncoded
    @POST("https://api.app.example/nxandroid/manGiftDepot/sended")
    Observable<BaseObjectBean<List<BaseBean>>> getSendGiftData(@Field("page") int page,
                                               @Field("rows") int rows,
                                               @Field("sign") String sign,
                                               @Field("token") String token,
                                               @Field("userId") String userId);

    /**
     * 获取自动招呼状态
     */
    @POST("https://api.app.example/nxandroid/sayHello/getAutoSayHelloInfo")
    Observable<BaseObjectBean<BaseBean>> getSayHellState(@Body BaseModel params);
    /**
     * 根据性别获取搭讪语
     */
    @POST("https://api.app.example/nxandroid/sayHelloAccoste/getSayHelloAccosteBySex")
    Observable<BaseObjectBean<List<BaseBean>>> getHelloData(@Body BaseModel params);
    /**
     * 开启钻石 自动 招呼
     */
    @POST("https://api.app.example/nxandroid/sayHello/openAutoSayHello")
    Observable<BaseObjectBean<BaseBean>> sayHelloone(@Body BaseModel params);

    /**
     * 解锁钻石 立即 聊天
     */
    @POST("https://api.app.example/nxandroid/sayHello/diaUnlockSayHello")
    Observable<BaseObjectBean<LoginBean>> diaOpenChart(@Body BaseModel params);
    /**
     * 首次打招呼
     */
    @POST("https://api.app.example/nxandroid/sayHello/firstSayHello")
    Observable<BaseObjectBean<LoginBean>> firstSayHello(@Body BaseModel params);

    /**
     * 获取 个人 收藏 伴聊  关注 粉丝
     */
    @POST("https://api.app.example/nxandroid/appUser/getMyFriend")
    Observable<BaseObjectBean<List<BaseBean>>> getPersondata1(@Body BaseModel params);

    /**
     * 粉丝
     */
    @FormUrlEncoded
    @POST("https://api.app.example/nxandroid/attentionList/selectMyA")
    Observable<BaseObjectBean<List<BaseBean>>> getPersondata2(@Field("page") int page,
                                                              @Field("rows") int rows,
                                                              @Field("sign") String sign,
                                                              @Field("token") String token,
                                                              @Field("id") String id
    );

    /**
     * 关注
     */
    @FormUrlEncoded
    @POST("https://api.app.example/nxandroid/attentionList/selectAMy")
    Observable<BaseObjectBean<List<BaseBean>>> getPersondata3(@Field("page") int page,
                                                              @Field("rows") int rows,
                                                              @Field("sign") String sign,
                                                              @Field("token") String token,
                                                              @Field("id") String id
    );

    /**
     * 黑名单
     */
    @FormUrlEncoded
    @POST("https://api.app.example/nxandroid/blackList/selectAll")
    Observable<BaseObjectBean<List<BaseBean>>> getPersondata4(@Field("page") int page,
                                                              @Field("rows") int rows,
                                                              @Field("sign") String sign,
                                                              @Field("token") String token,
                                                              @Field("id") String id
    );

    /**
     * 获取 单人 招呼
     */
    @POST("https://api.app.example/nxandroid/sayHello/getOneSayHello")
    Observable<BaseObjectBean<List<BaseBean>>> getSayhelloUser(@Body BaseModel params);


    /**
     * 获取 收支
     */
    @POST("https://api.app.example/nxandroid/appUser/getMyBudget")
    Observable<BaseObjectBean<List<BaseBean>>> getIncom(@Body BaseModel params);
    /**
     * 获取 认证权限
     */
    @POST("https://api.app.example/nxandroid/lv2/appUser/getAuthPower")
    Observable<BaseObjectBean<BaseBean>> getAuthPower(@Body BaseModel params);

    /**
     * 获取 解锁记录
     */
    @POST("https://api.app.example/nxandroid/lv2/visitor/myVisitorOtherRecord")
    Observable<BaseObjectBean<List<BaseBean>>> lookeOther(@Body BaseModel params);

    /**
     * 解锁微信
     */
    @POST("https://api.app.example/nxandroid/lv2/appUser/seeTaContact")
    Observable<BaseObjectBean<BaseBean>> lookwx(@Body BaseModel params);

    /**
     * 获取 客服用户
     */
    @POST("https://api.app.example/nxandroid/lv2/kefu/getCustom")
    Observable<BaseObjectBean<LoginBean>> sendMsgToServer(@Body BaseModel params);


    /**
     * 查询 个人列表
     */
    @POST("https://api.app.example/nxandroid/lv2/appUser/miFriends3")
    Observable<BaseObjectBean<List<BaseBean>>> getUserList14(@Body BaseModel params);

    /**
     * 注销账号
     */
    @POST("https://api.app.example/nxandroid/appUser/logOff")
    Observable<BaseObjectBean<LoginBean>> logOff(@Body BaseModel params);


}
