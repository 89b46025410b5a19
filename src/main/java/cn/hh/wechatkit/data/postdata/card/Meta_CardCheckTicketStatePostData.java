/*
 * Request body for querying the state of a card code: card_id plus code.
 */
package cn.hh.wechatkit.data.postdata.card;

import lombok.Getter;
import lombok.Setter;

/**
 * post 查询code的状态
 */
@Getter
@Setter
public class Meta_CardCheckTicketStatePostData {
    private String card_id;
    private String code;
}
