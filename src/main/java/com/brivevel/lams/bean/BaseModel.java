/*
 * A mutable request body that the Gson converter writes to JSON by field name. Each call sets only
 * the fields it needs. Unset strings stay null, and Gson leaves nulls out by default, while the
 * two int fields are always sent, as 0 when unset.
 */
package com.brivevel.lams.bean;

/**
 * A request body: the user, the sign and token, and the values of one call.
 */
public class BaseModel {
    private String userId;
    /**
     * The callers shown sign different inputs: Baseapplicton hashes the user id alone, and
     * PayActivity hashes the id followed by the package type, e.g. id "u1" with type "3" gives the
     * input "u13".
     */
    private String sign;
    /**
     * Left unset by the config requests in Baseapplicton, so it is not sent there.
     */
    private String token;
    private String dia;
    private String action;
    private String trendsId;
    private String attentionId;
    private String id;
    /**
     * PayActivity passes on the string from its intent, with "0" for no other user.
     */
    private String otherId;
    /**
     * An int here, so it is sent as a JSON number, unlike DynamicModel's string version field.
     */
    private int appVersion;
    private int mobile;
    private String kind;
    private String type;
    /**
     * A string here, while BaseBean's price is an int; PayActivity passes its cents value
     * unchanged, e.g. "600".
     */
    private String price;
    private String payType;
    private String content;
    private String images;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setDia(String dia) {
        this.dia = dia;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getTrendsId() {
        return trendsId;
    }

    public void setTrendsId(String trendsId) {
        this.trendsId = trendsId;
    }

    public String getAttentionId() {
        return attentionId;
    }

    public void setAttentionId(String attentionId) {
        this.attentionId = attentionId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOtherId(String otherId) {
        this.otherId = otherId;
    }

    public void setAppVersion(int appVersion) {
        this.appVersion = appVersion;
    }

    public void setMobile(int mobile) {
        this.mobile = mobile;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImages(String images) {
        this.images = images;
    }
}
