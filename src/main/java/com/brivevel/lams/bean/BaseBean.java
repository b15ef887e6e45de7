/*
 * A read-only holder with private fields and getters but no setters, so its values come from the
 * Gson converter, matching each JSON key to a field name exactly. Since equals and hashCode are
 * not overridden, equality is by identity: NameListAdapter's selection set matches only the same
 * instance, and a reloaded list loses its selections.
 */
package com.brivevel.lams.bean;

/**
 * A general item of the server: a diamond package, a gift, a user header, a contact, the global
 * config and the price config all come in this shape.
 */
public class BaseBean {
    private String id;
    private String name;
    private String nick;
    private String headImage;
    private String image;
    /**
     * Numeric fields missing from the JSON stay 0 and string fields stay null, so a caller cannot
     * tell a missing value from zero.
     */
    private int price;
    private int diamondNum;
    private int giveNum;
    private int state;
    private String wechatNum;
    private String qqnum;
    private String lookWechatDia;
    private String lookWechatVipDia;
    private String unlockChatPirice;
    private int aliPayState;
    private int wechatPayState;
    private int newVipRed;
    private String popupWechat;
    private String popupContent;
    private int isFollowVip;
    /**
     * Global.isOnline returns this value, or 0 while no global config has been loaded.
     */
    private int isOnline;

    public String getId() {
        return id;
    }

    /**
     * NameListAdapter shows this in each row; a null name gives an empty row.
     */
    public String getName() {
        return name;
    }

    public String getNick() {
        return nick;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getImage() {
        return image;
    }

    public int getPrice() {
        return price;
    }

    public int getDiamondNum() {
        return diamondNum;
    }

    public int getGiveNum() {
        return giveNum;
    }

    public int getState() {
        return state;
    }

    public String getWechatNum() {
        return wechatNum;
    }

    public String getQqnum() {
        return qqnum;
    }

    public String getLookWechatDia() {
        return lookWechatDia;
    }

    public String getLookWechatVipDia() {
        return lookWechatVipDia;
    }

    public String getUnlockChatPirice() {
        return unlockChatPirice;
    }

    public int getAliPayState() {
        return aliPayState;
    }

    public int getWechatPayState() {
        return wechatPayState;
    }

    public int getNewVipRed() {
        return newVipRed;
    }

    public String getPopupWechat() {
        return popupWechat;
    }

    public String getPopupContent() {
        return popupContent;
    }

    public int getIsFollowVip() {
        return isFollowVip;
    }

    public int getIsOnline() {
        return isOnline;
    }
}
