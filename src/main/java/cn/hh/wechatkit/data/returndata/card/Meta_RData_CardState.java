/*
 * Response data for a card's state, adding to the base response fields (inherited from
 * Meta_RMsg_Base) the owner openid, a consumable flag, a user card status string and a nested card
 * record with its id and validity bounds. Everything is a plain field with a getter and setter,
 * and nothing is validated or derived.
 */
package cn.hh.wechatkit.data.returndata.card;

import cn.hh.wechatkit.data.returndata.Meta_RMsg_Base;

public class Meta_RData_CardState extends Meta_RMsg_Base {

    private String openid;//用户openid
    /**
     * Primitive boolean, so it reads false until set; an unset flag can't be told apart from an
     * explicit false.
     */
    private boolean can_consume;//是否可以核销
    private String user_card_status;//用户卡券状态
    /**
     * Field and nested type share the name card, which Java allows; the field is null until
     * setCard is called.
     */
    private card card;//卡券信息

    public String getOpenid() {
        return openid;
    }

    public boolean isCan_consume() {
        return can_consume;
    }

    public String getUser_card_status() {
        return user_card_status;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setCan_consume(boolean can_consume) {
        this.can_consume = can_consume;
    }

    public void setUser_card_status(String user_card_status) {
        this.user_card_status = user_card_status;
    }

    public card getCard() {
        return card;
    }

    public void setCard(card card) {
        this.card = card;
    }

    /**
     * Static nested class, so it can be created without an enclosing Meta_RData_CardState
     * instance.
     */
    public static class card {
        String card_id;//所查询的卡的card_id
        /**
         * Boxed Long, so begin_time and end_time stay null when never set rather than reading 0.
         */
        Long begin_time;//卡有效期的起始时间
        Long end_time;//卡有效期的结束时间

        public String getCard_id() {
            return card_id;
        }

        public Long getBegin_time() {
            return begin_time;
        }

        public Long getEnd_time() {
            return end_time;
        }

        public void setCard_id(String card_id) {
            this.card_id = card_id;
        }

        public void setBegin_time(Long begin_time) {
            this.begin_time = begin_time;
        }

        public void setEnd_time(Long end_time) {
            this.end_time = end_time;
        }
    }
}
