/*
 * Request body for consuming a card code; it carries only the code.
 */
package cn.hh.wechatkit.data.postdata.card;

import lombok.Getter;
import lombok.Setter;

/**
 * post 核销code
 */
@Getter
@Setter
public class Meta_CardConsumeTicketPostData {
    private String code;
}
