package cn.hh.wechatkit.data.postdata.card;

import com.alibaba.fastjson.JSONObject;

/**
 * post 修改库存: {"card_id": …, action: number}, action being increase_stock_value or
 * reduce_stock_value.
 */
public class metaCardUpdateStockPostData extends JSONObject {

    public metaCardUpdateStockPostData(String card_id, String action, int number) {
        put("card_id", card_id);
        put(action, number);
    }
}
