/*
 * Reply to card creation: the inherited errcode and errmsg plus card_id, which is set only when
 * creation succeeds.
 */
package cn.hh.wechatkit.data.returndata.card;

import cn.hh.wechatkit.data.returndata.Meta_RMsg_Base;

/**
 * 创建卡券的返回
 */
public class Meta_RData_CreateCard extends Meta_RMsg_Base {

    private String card_id;//新卡券的card_id

    public String getCard_id() {
        return card_id;
    }

    public void setCard_id(String card_id) {
        this.card_id = card_id;
    }
}
