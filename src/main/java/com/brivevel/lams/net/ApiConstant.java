/*
 * Holds, as string constants, the full request address for each server operation the client calls,
 * with an inline note on what each one does. Callers read the fields directly, so the class keeps
 * no state and needs no call order. Most entries repeat one API host and base path in full, and
 * some point at a separate share host instead. Several fields hold the very same address under
 * different names, so the field name alone does not tell which endpoint is reached.
 */
package com.brivevel.lams.net;

/**
 * Every field is a public static final String set from a literal, so Java treats it as a
 * compile-time constant and copies the value into each class that reads it. After editing an
 * address here, every class that uses it must be recompiled, or it keeps sending requests to the
 * old value.
 */
public class ApiConstant {
    /**
     * Like every API entry below, this writes out the host and base path in full rather than
     * building on BASE_USRL, so each literal stands on its own.
     */
    public static final String SET_SAY_HELLO = "https://api.app-backend.example/nxandroid/appUser/setSayHello";//设置打招呼
    /**
     * Holds the shared API prefix ending in a slash, so a relative path appended to it forms a
     * full address. No other field in this class is built from it, so pointing the app at another
     * server means editing each literal as well as this one.
     */
    public static final String BASE_USRL = "https://api.app-backend.example/nxandroid/";
    public static final String GETJINENGLIST = "https://api.app-backend.example/nxandroid/lv2/makeFriendCard/getSkillTypeList2";//获取技能列表
    public static final String GETINCOME = "https://api.app-backend.example/nxandroid/appUser/getMyBudget";//我的收益
    public static final String GETMESSAGETOSERVER = "https://api.app-backend.example/nxandroid/lv2/kefu/getCustom";//获取消息客服
    public static final String GETPICS = "https://api.app-backend.example/nxandroid/album/getMyAlbum";  //个人写真获取自己的照片
    public static final String UPLOADPICS = "https://api.app-backend.example/nxandroid/album/addAlbum"; //上传照片
    public static final String GETPRICEDATA = "https://api.app-backend.example/nxandroid/lv2/androidPrice/get";  //获取价格
    public static final String FACE_RENZHENG = "https://api.app-backend.example/nxandroid/lv2/appUser/autoAuthRealPhoto";//人脸识别认证
    public static final String UPDATEHEADER = "https://api.app-backend.example/nxandroid/authHeadImage/addImage";//提交头像
    public static final String VERIFYCODEV2 = "https://api.app-backend.example/nxandroid/lv2/appUser/getRegisterCode";//获取验证码
    public static final String REGISTERGETPHONE = "https://api.app-backend.example/nxandroid/lv2/appUser/regVerificationPhone";//获取手机号注册
    public static final String REGISTER = "https://api.app-backend.example/nxandroid/lv2/appUser/register";//注册
    public static final String LOGIN = "https://api.app-backend.example/nxandroid/appUser/passwordLogin";//登录
    public static final String GETUSERNAMEHEADER = "https://api.app-backend.example/nxandroid/appUser/getImage";//获取头像
    public static final String GETCODEUPDATEPWD = "https://api.app-backend.example/nxandroid/lv2/appUser/getModifyCode";//获取修改密码的验证码
    /**
     * UPDATEPWD and UPDATEPWDFORGET carry the same note but are different endpoints. The second
     * adds an extra xj segment before appUser, so each caller reaches only the path it names.
     */
    public static final String UPDATEPWD = "https://api.app-backend.example/nxandroid/appUser/forgetPassword";//忘记密码修改
    public static final String UPDATEPWDFORGET = "https://api.app-backend.example/nxandroid/xj/appUser/forgetPassword";//忘记密码修改
    public static final String GETHOMEBANNER = "https://api.app-backend.example/nxandroid/lv2/circleBanner/getCircleBanners";//首页轮播图
    public static final String GETHOMERECOMMENT = "https://api.app-backend.example/nxandroid/lv2/appUser/getOverHead";//获取推荐
    public static final String GETCOINLIST = "https://api.app-backend.example/nxandroid/lv2/trends/getTrendsCoinList"; //获取打赏文章列表
    /**
     * Unlike the API fields, this share-host address ends with an open groupId query parameter. It
     * is a complete request only after a group id is appended, so concatenate the id and don't use
     * the field alone.
     */
    public static final String SHARE_GROUP_URL = "https://www.share-site.example/xiangjiaoh5/shareGrounp?groupId="; //分享群组到H5
    /**
     * GETPERSON1 through GETPERSON4 differ only in their numeric suffix. Their inline notes and
     * paths, not the digits, show which list each returns, so check the path before swapping one
     * field for another.
     */
    public static final String GETPERSON1 = "https://api.app-backend.example/nxandroid/appUser/getMyFriend";//获取好友列表
    public static final String GETSAMECITY = "https://api.app-backend.example/nxandroid/userMassageList/getTongCity";//消息同城
    public static final String GETPERSON2 = "https://api.app-backend.example/nxandroid/attentionList/selectMyA";//我的关注
    public static final String GETPERSON3 = "https://api.app-backend.example/nxandroid/attentionList/selectAMy";//谁关注了我
    public static final String GETPERSON4 = "https://api.app-backend.example/nxandroid/blackList/selectAll";//黑名单
    /**
     * The digits in MAKEFRIENDSDATA14 and MAKEFRIENDSDATA1 do not follow the version digit in
     * their paths. This one targets the miFriends3 path, while MAKEFRIENDSDATA1 targets
     * miFriends2.
     */
    public static final String MAKEFRIENDSDATA14 = "https://api.app-backend.example/nxandroid/lv2/appUser/miFriends3";//交友列表
    /**
     * Same address as GETGLOBALDATA further down. Because each is its own literal, changing one
     * does not change the other, and both must be edited to move the global config request.
     */
    public static final String GETDYNAMICDATA = "https://api.app-backend.example/nxandroid/globalConfig/get";//获取全局配置
    public static final String COMPLAITDYNAMIC = "https://api.app-backend.example/nxandroid/trends/updateComplaint";//举报朋友圈动态
    public static final String DELETETRENDS = "https://api.app-backend.example/nxandroid/trends/deleteTrends";//删除自己的朋友圈动态
    public static final String DELETEVIDEO = "https://api.app-backend.example/nxandroid/userVideo/deleteUserVideo";//删除视频
    public static final String DELETEPIC = "https://api.app-backend.example/nxandroid/album/deleteAlbum";//删除自己的写真
    public static final String ADDVIDEO = "https://api.app-backend.example/nxandroid/userVideo/addUserVideo";//添加自己的视频
    public static final String BAOMING = "https://api.app-backend.example/nxandroid/lv2/makeFriendCard/addCardEnroll";//报名
    public static final String BAOMINGCHARTCARD= "https://api.app-backend.example/nxandroid/lv2/makeFriendCard/chatEnrollCard";//聊天报名名片
    public static final String GETINCOMEDIA = "https://api.app-backend.example/nxandroid/lv2/diaConsRecord/appUserDiaConsRecord2";//钻石消费记录
    public static final String DUIHUANYUE = "https://api.app-backend.example/nxandroid/lv2/diaConsRecord/diaToMoney";//钻石兑余额
    public static final String GETTODAYDIA = "https://api.app-backend.example/nxandroid/lv2/diaConsRecord/getToDayDia";//获取今日钻石
    /**
     * WXGILY and WXBOY hold an identical address even though their notes name different audiences.
     * The address alone does not tell the two apart.
     */
    public static final String WXGILY = "https://www.share-site.example/share/X_B/wechatman";//wx 查看女生联系方式
    public static final String WXBOY = "https://www.share-site.example/share/X_B/wechatman";//wx 查看男生联系方式
    public static final String GETOPENREDPAPER = "https://api.app-backend.example/nxandroid/lv2/redPackets/grabRedEnvelope";//抢红包
    public static final String GETOTHERPICS = "https://api.app-backend.example/nxandroid/album/getTaAlbum";//获取他人写真
    public static final String GETUSERTYPELIST = "https://api.app-backend.example/nxandroid/lv2/makeFriendCard/getLikeTypeList2";//获取用户喜欢类型
    public static final String FABUMP = "https://api.app-backend.example/nxandroid/lv2/makeFriendCard/sendMyCard";//发布名片
    public static final String GETCHARTCARDINFO = "https://api.app-backend.example/nxandroid/lv2/makeFriendCard/getUserQrCodePush";//获取名片推送
    public static final String GETRECORDDATA = "https://api.app-backend.example/nxandroid/visitor/record";//访客记录
    public static final String GETMINEINFO = "https://api.app-backend.example/nxandroid/lv2/appUser/xingBarMyPage";//获取我的详情
    public static final String OTHERINFO = "https://api.app-backend.example/nxandroid/lv2/appUser/xingBarOtherPage";//获取他人详情
    public static final String SAYHELLOONE = "https://api.app-backend.example/nxandroid/sayHello/oneSayHello";//一键打招呼
    /**
     * Shares its purpose with SAYHELLOONE but targets a different path under sayHello, so the two
     * fields reach separate endpoints and are not interchangeable.
     */
    public static final String ONE_KEY_SAY_HI = "https://api.app-backend.example/nxandroid/sayHello/jingLiaoToUser";//一键打招呼 新接口
    public static final String GETDIAMAND = "https://api.app-backend.example/nxandroid/androidDiamondPackage/selectAll";//获取钻石套餐列表
    /**
     * The three gift list fields share the gift path and differ only in the last segment,
     * selectAll, selectNew or selectVip. Each variant is a separate request.
     */
    public static final String GETGIFTDATA1 = "https://api.app-backend.example/nxandroid/gift/selectAll";//获取礼物列表
    public static final String GETGIFTDATA2 = "https://api.app-backend.example/nxandroid/gift/selectNew";//获取新礼物列表
    public static final String GETGIFTDATA3 = "https://api.app-backend.example/nxandroid/gift/selectVip";//获取VIP礼物列表
    public static final String GETGLOBALDATA = "https://api.app-backend.example/nxandroid/globalConfig/get";//获取全局配置
    public static final String UPDATEUSERINFO = "https://api.app-backend.example/nxandroid/lv2/appUser/updateUserInfo";//修改基本信息
    public static final String UPDATEHEADERBG = "https://api.app-backend.example/nxandroid/lv2/appUser/updateBgImage";//修改背景图
    public static final String SENDGIFT = "https://api.app-backend.example/nxandroid/gift/buy";//赠送礼物
    public static final String GETUSERCARDINFO = "https://api.app-backend.example/nxandroid/lv2/makeFriendCard/getACard";//获取名片信息
    public static final String SEARCHUSERLIST = "https://api.app-backend.example/nxandroid/lv2/makeFriendCard/getCardById";//按id查询名片
    public static final String UPDATECARDINFO = "https://api.app-backend.example/nxandroid/lv2/makeFriendCard/userSetCard";//修改名片
    public static final String MAKEFRIENDSDATA1 = "https://api.app-backend.example/nxandroid/lv2/appUser/miFriends2";//交友数据
    public static final String ADDDYNAMIC = "https://api.app-backend.example/nxandroid/lv2/trends/addTrends2";//发布一条朋友圈动态
    public static final String DYNAMICDEFOUTDATA = "https://api.app-backend.example/nxandroid/trends/getDiaryContent";//获取默认动态文案
    public static final String DIANZAN = "https://api.app-backend.example/nxandroid/trendsUserAction/addAction";//点赞
    public static final String CANCELDIANZAN = "https://api.app-backend.example/nxandroid/trendsUserAction/deleteAction";//取消点赞
    public static final String ADDPINGLUN = "https://api.app-backend.example/nxandroid/lv2/trends/addComment";//添加评论
    public static final String FEEDBACK = "https://api.app-backend.example/nxandroid/feedback/addFeedback";//意见反馈
    public static final String GETMESSAGEPINGLUNDATA = "https://api.app-backend.example/nxandroid/userMassageList/getCommentList";//获取评论列表
    public static final String ADDCOMPLAIT = "https://api.app-backend.example/nxandroid/complaint/addComplaint";//举报
    public static final String GETGIFTPRICE = "https://api.app-backend.example/nxandroid/manGiftDepot/getPrice";//获取礼物价格
    public static final String ADDVOICE = "https://api.app-backend.example/nxandroid/authUserVoice/addVoice";//认证语音
    public static final String ADDUSERVIDEO = "https://api.app-backend.example/nxandroid/authUserVideo/addVideo";//认证视频
    public static final String ADDCASH = "https://api.app-backend.example/nxandroid/drawCash/add";//提现
    public static final String GETNICK = "https://api.app-backend.example/nxandroid/trends/getRandNick";//获取随机名字

    public static final String CHECKCODE = "https://api.app-backend.example/nxandroid/appUser/checkPhone";//验证手机号
    public static final String CHECKNAME = "https://api.app-backend.example/nxandroid/appUser/checkNick";//验证名字
    public static final String GETVIPDATETIME = "https://api.app-backend.example/nxandroid/appUser/viptime";//获取会员到期时间
    public static final String REFRESHONLINETIME = "https://api.app-backend.example/nxandroid/appUserOnline/refresh";//刷新在线时间
    public static final String REFRESHONLINEACTIVITY = "https://api.app-backend.example/nxandroid/appUser/active";//刷新活跃状态
    /**
     * LOGOFF and CANCENLINTAION hold the same address although their notes describe different
     * actions. A request through either field reaches the same endpoint.
     */
    public static final String LOGOFF = "https://api.app-backend.example/nxandroid/appUser/logOff";//退出登录
    public static final String CANCENLINTAION = "https://api.app-backend.example/nxandroid/appUser/logOff";//注销
    public static final String GETBANNERCE = "https://api.app-backend.example/nxandroid/drawCash/getBalance";//获取余额
    public static final String VIDEOPAY = "https://api.app-backend.example/nxandroid/lv2/diaConsRecord/viewTaVideo";//观看视频支付
    public static final String LOOKWX = "https://api.app-backend.example/nxandroid/lv2/appUser/seeTaContact";//查看联系方式
    public static final String ADDPOINT = "https://api.app-backend.example/nxandroid/position/addPosition";//上传定位
    /**
     * ADDORDER and ADDORDER_WX are identical literals, so the order endpoint is the same whichever
     * field a caller picks.
     */
    public static final String ADDORDER = "https://api.app-backend.example/nxandroid/indent/add";//下单
    public static final String ADDORDER_WX = "https://api.app-backend.example/nxandroid/indent/add";//下单（微信）
    public static final String GETDYNAMIC_INFO = "https://api.app-backend.example/nxandroid/lv2/trends/xingGetTrendsById";//查看动态详情新接口
    public static final String GETDYNAMIC_INFO_LOOK = "https://api.app-backend.example/nxandroid/trends/peekOne";//预览动态
    public static final String GETDYNAMIC_INFO_ENTER = "https://api.app-backend.example/nxandroid/trends/enterOne";//进入动态
    public static final String GETUSERTIMES = "https://api.app-backend.example/nxandroid/sayHelloTime/userGetSayHelloTime";//获取打招呼时间
    public static final String GETSAYHELLOUSER= "https://api.app-backend.example/nxandroid/sayHello/getOneSayHello";//获取打招呼的用户
    public static final String GETSAYHELLOSTATA= "https://api.app-backend.example/nxandroid/sayHello/getAutoSayHelloInfo";//获取自动打招呼状态
    public static final String CHECKCHART = "https://api.app-backend.example/nxandroid/sayHello/queryCanChat";//查询能否聊天
    public static final String GETHELLODATA= "https://api.app-backend.example/nxandroid/sayHelloAccoste/getSayHelloAccosteBySex";//获取打招呼的用户文本
    public static final String GETTALKHEADER= "https://api.app-backend.example/nxandroid//trends/whoChat";//获取聊天头像
    /**
     * The comment-like fields come in pairs: one for trend comments under the trends path and one,
     * with a CRAD or CARD suffix, for card comments under the makeFriendCard path. Each like
     * address has a matching unlike address just below.
     */
    public static final String DIANZANDYNAMIC= "https://api.app-backend.example/nxandroid/lv2/trends/laudTrendsComment";//点赞动态评论
    public static final String DIANZANDYNAMICCRAD = "https://api.app-backend.example/nxandroid/lv2/makeFriendCard/laudCardComment";//点赞名片评论
    public static final String CANCELDIANZANDYNAMIC= "https://api.app-backend.example/nxandroid/lv2/trends/unLaudTrendsComment";//取消点赞动态评论
    public static final String CANCELDIANZANDYNAMICCARD = "https://api.app-backend.example/nxandroid/lv2/makeFriendCard/unLaudCardComment";//取消点赞名片评论
    public static final String REFOUND = "https://api.app-backend.example/nxandroid/backMoney/add";//退款
    /**
     * Comment operations are split the same way: card comment fields use the makeFriendCard path
     * and trend comment fields use the trends path. Add, reply, delete and fetch each exist once
     * per kind.
     */
    public static final String ADDPINGLUNCARD= "https://api.app-backend.example/nxandroid/lv2/makeFriendCard/addFriendCardComment";//添加名片评论
    public static final String REPLYPINGLUN= "https://api.app-backend.example/nxandroid/lv2/trends/getReplyForTrendsComment";//获取动态评论回复
    public static final String REPLYPINGLUNCARD = "https://api.app-backend.example/nxandroid/lv2/makeFriendCard/getReplyForCardComment";//获取名片评论回复
    public static final String DELETEPINGLUNCARD = "https://api.app-backend.example/nxandroid/lv2/makeFriendCard/deleteCardComment";//删除名片评论
    public static final String DELETEPINGLUN = "https://api.app-backend.example/nxandroid/lv2/trends/deleteComment";//删除动态评论
    public static final String GETPINGLUN = "https://api.app-backend.example/nxandroid/lv2/trends/getCommentByTrendsId";//获取动态评论
    public static final String GETPINGLUNBYCARD= "https://api.app-backend.example/nxandroid/lv2/makeFriendCard/getCommentByCardId";//获取名片评论
    public static final String GETREDPAPERINFO = "https://api.app-backend.example/nxandroid/lv2/redPackets/getRedPacketInfo";//获取红包信息
    public static final String ADDCOIN = "https://api.app-backend.example/nxandroid/lv2/trends/trendsCoin";//打赏接口
    public static final String GETBANNERDYNAMIC = "https://api.app-backend.example/nxandroid/trendsNotice/appGetTrendsNotice";//获取动态公告
    public static final String GETSENDGIFT = "https://api.app-backend.example/nxandroid/manGiftDepot/sended";//已送出的礼物
    public static final String GETMYGIFIT = "https://api.app-backend.example/nxandroid/manGiftDepot/myGift";//收到的礼物
    public static final String DUIHUANGIFT = "https://api.app-backend.example/nxandroid/manGiftDepot/exchange";//兑换礼物
    public static final String FOLLOW = "https://api.app-backend.example/nxandroid/attentionList/add";//关注
    public static final String FISTHELLO = "https://api.app-backend.example/nxandroid/sayHello/firstSayHello";//首次打招呼
    /**
     * The code-login flow spans two prefixes. LOGINCODE asks for the code under the lv2 path,
     * while CHECKLOGINCODE sits outside lv2, so the two can't be derived from a single base.
     */
    public static final String LOGINCODE = "https://api.app-backend.example/nxandroid/lv2/appUser/getLoginCode";//获取验证登录验证码
    public static final String CHECKLOGINCODE = "https://api.app-backend.example/nxandroid/appUser/checkCodeLogin";//验证码登录
    public static final String ONELOGIN = "https://api.app-backend.example/nxandroid/lv2/appUser/phoneOneLogin";//一键登录
    public static final String CALLDIA = "https://api.app-backend.example/nxandroid/lv2/diaConsRecord/callTa";//发起通话
    /**
     * Reads another user's album through the lv2 album path. It is a separate endpoint from
     * GETOTHERPICS, which uses the plain album path.
     */
    public static final String PICPAY = "https://api.app-backend.example/nxandroid/lv2/album/xingBarGetTaAlbum";//查看他人相册
    public static final String PIC_SHUIYIN = "";
    /**
     * Pairs with CALLDIA, whose note marks the start of a call that this one ends. Both sit under
     * the same lv2 diaConsRecord path.
     */
    public static final String CLOSE_TO_SERVER = "https://api.app-backend.example/nxandroid/lv2/diaConsRecord/callStop";//结束通话
    public static final String ADDBLACK = "https://api.app-backend.example/nxandroid/blackList/add";//加黑名单
    public static final String CANCEL_FOLLOW = "https://api.app-backend.example/nxandroid/attentionList/remove";//取消关注
    public static final String DELETEBLACK = "https://api.app-backend.example/nxandroid/blackList/delete";//取消拉黑
    public static final String SETYINSHEN = "https://api.app-backend.example/nxandroid/appUserDesc/setHide";//设置隐身
    public static final String SETWX = "https://api.app-backend.example/nxandroid/appUserDesc/setWechat";//设置wx值
    public static final String SETWXPAY = "https://api.app-backend.example/nxandroid/appUserDesc/wechatPay";//是否开启wx付费查看
    public static final String CARDRENZHEN = "https://api.app-backend.example/nxandroid/lv2/authIdCard/addAuthIdCard";//身份证认证
    public static final String ZHENRENRENZHENG = "https://api.app-backend.example/nxandroid/authRealPhoto/addPhoto";
    public static final String WECHARTPAY = "https://api.app-backend.example/nxandroid/lv2/diaConsRecord/seeTaWechat";
    /**
     * This field, and USERSSS, VIPSSS, KEFUJIEMIAN, VIPPOWER and PRIVITESSS below, point at the
     * share host rather than the API prefix. A change of API server leaves them as they are.
     */
    public static final String CHARTBLACK = "https://www.share-site.example/xiangjiaoh5/chatSeal";
    public static final String GETVERSION = "https://api.app-backend.example/nxandroid/appVersion/getLastVersion";
    public static final String GETVIDEOLIST = "https://api.app-backend.example/nxandroid/userVideo/viewTaVideo";//获取视频列表
    /**
     * GETTRENDSBYID and GETADDDYNAMICLIST share the lv2 trends path and differ only in the Ta
     * segment of the action name. They are separate requests.
     */
    public static final String GETTRENDSBYID = "https://api.app-backend.example/nxandroid/lv2/trends/xingGetTaTrends";
    public static final String GETADDDYNAMICLIST = "https://api.app-backend.example/nxandroid/lv2/trends/xingGetTrends";
    public static final String USERSSS = "https://www.share-site.example/share/X_B/user";
    public static final String VIPSSS = "https://www.share-site.example/share/X_B/member";
    public static final String KEFUJIEMIAN = "https://www.share-site.example/xiangjiaoh5/Contact";
    public static final String VIPPOWER = "https://www.share-site.example/share/X_B/privilege";
    /**
     * SET_USER_HELLO and SET_SAY_HELLO both live under the appUser path but end in different
     * actions, so they reach separate endpoints.
     */
    public static final String SET_USER_HELLO = "https://api.app-backend.example/nxandroid/appUser/setUserHello";
    public static final String DIAOPENCHART = "https://api.app-backend.example/nxandroid/sayHello/diaUnlockSayHello";
    /**
     * OPENSAYHELLO and GETSAYHELLOSTATA both use the sayHello path: one sets automatic greeting
     * and the other reads its state.
     */
    public static final String OPENSAYHELLO = "https://api.app-backend.example/nxandroid/sayHello/openAutoSayHello";
    /**
     * DIAMONDTOSPEAK, SET_HELLO_TIME and GETUSERTIMES share the sayHelloTime path. Keep them in
     * step if that path moves.
     */
    public static final String DIAMONDTOSPEAK= "https://api.app-backend.example/nxandroid/sayHelloTime/diamondToSpeak";
    public static final String SET_HELLO_TIME= "https://api.app-backend.example/nxandroid/sayHelloTime/speakToTimer";
    public static final String PRIVITESSS = "https://www.share-site.example/share/X_B/privacy"; //隐私协议
    public static final String QUREQUANXIAN = "https://api.app-backend.example/nxandroid/lv2/appUser/getAuthPower";//获取权限
    public static final String GETASSISTANT = "https://api.app-backend.example/nxandroid/sysUser/getCus";
    /**
     * Sits under the lv2 visitor path, apart from GETRECORDDATA, which uses the plain visitor
     * path. The two fetch visitor data from different endpoints.
     */
    public static final String MELOOKOTHER = "https://api.app-backend.example/nxandroid/lv2/visitor/myVisitorOtherRecord";
}
