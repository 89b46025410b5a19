/*
 * Holds one long ticket quantity; an unset instance reports 0.
 */
package cn.hh.wechatkit.data.postdata.card;

public class metaCardSku {
    /**
     * 门票数量
     */
    long quantity;

    public long getQuantity() {
        return quantity;
    }

    public void setQuantity(long quantity) {
        this.quantity = quantity;
    }
}
