/*
 * Holds the seat details sent for one card code: zone, entrance, seat number and card id, each a
 * String.
 */
package cn.hh.wechatkit.data.postdata.card;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

/**
 * post 座位信息
 */
@AllArgsConstructor
@NoArgsConstructor
public class Meta_CardSeatPostData {
    /**
     * 卡券code
     */
    private String code = "";
    /**
     * 分区信息
     */
    private String zone = "";
    /**
     * 入口信息
     */
    private String entrance = "";
    /**
     * 位置号
     */
    private String seat_number = "";
    /**
     * 会议门票ID
     */
    private String card_id = "";

    /**
     * Every field starts as an empty string, so a no-arg instance returns "" rather than null
     * until a setter or the all-args constructor replaces it. The Lombok all-args constructor
     * takes the fields in declaration order: code, zone, entrance, seat_number, card_id.
     */
    public String getCode() {
        return code;
    }

    public String getZone() {
        return zone;
    }

    public String getEntrance() {
        return entrance;
    }

    public String getSeat_number() {
        return seat_number;
    }

    public String getCard_id() {
        return card_id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    public void setSeat_number(String seat_number) {
        this.seat_number = seat_number;
    }

    public void setCard_id(String card_id) {
        this.card_id = card_id;
    }
}
