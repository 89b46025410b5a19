/*
 * Request body for reading a card's details, identified by card_id alone.
 */
package cn.hh.wechatkit.data.postdata.card;

import lombok.Getter;
import lombok.Setter;

/**
 * post 查询卡券详情
 */
@Getter
@Setter
public class metaCardGetInfoPostData {
    private String card_id;
}
