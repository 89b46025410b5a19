/*
 * Carries one seat assignment for a card: card id, holder open id, zone, entrance, seat number,
 * the date the card was received, a code and a consumed flag. It has only fields, getters, setters
 * and two constructors, so nothing ties the card id to any Wx_Card or checks that values are
 * filled. Wx_Card holds these objects in its seat list.
 */
package cn.hh.wechatkit.pojo.card;

import java.beans.ConstructorProperties;
import java.util.Date;

public class Wx_Seat {
    /**
     * This flag is false until set, so a seat from the no-arg constructor counts as not consumed.
     */
    private boolean consumed;
    private String cardId;  //卡券ID
    private String openId;
    private String zone;        //座位图区域
    private String entrance;    //座位图区域入口
    private String seatNumber;  //座位号

    /**
     * The getter for this field is named getGetDate, and the field holds the Date object passed in
     * rather than a copy.
     */
    private Date getDate;  //获取卡券时间
    private String code;

    /**
     * All string and date fields start as null here.
     */
    public Wx_Seat() {
    }

    public void setConsumed(boolean consumed) {
        this.consumed = consumed;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    public void setSeatNumber(String seatNumber) {
        this.seatNumber = seatNumber;
    }

    /**
     * Mutating the passed Date afterwards changes the value stored in this seat.
     */
    public void setGetDate(Date getDate) {
        this.getDate = getDate;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isConsumed() {
        return consumed;
    }

    public String getCardId() {
        return cardId;
    }

    public String getOpenId() {
        return openId;
    }

    public String getZone() {
        return zone;
    }

    public String getEntrance() {
        return entrance;
    }

    public String getSeatNumber() {
        return seatNumber;
    }

    public Date getGetDate() {
        return getDate;
    }

    public String getCode() {
        return code;
    }

    /**
     * The property names must match the parameter order so java.beans tools can rebuild a seat
     * through this constructor.
     */
    @ConstructorProperties({"consumed", "cardId", "openId", "zone", "entrance", "seatNumber", "getDate", "code"})
    public Wx_Seat(boolean consumed, String cardId, String openId, String zone, String entrance, String seatNumber, Date getDate, String code) {
        this.consumed = consumed;
        this.cardId = cardId;
        this.openId = openId;
        this.zone = zone;
        this.entrance = entrance;
        this.seatNumber = seatNumber;
        this.getDate = getDate;
        this.code = code;
    }
}
