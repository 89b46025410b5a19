/*
 * Collects signature values in the order they are added and signs all of them through
 * WxSignUtil.signaure.
 */
package cn.hh.wechatkit.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 卡券签名：收集参数，排序拼接后sha1
 */
public class WxCardSignUtil {

    private final List<String> values = new ArrayList<>();

    public void AddData(String value) {
        values.add(value);
    }

    public String GetSignature() {
        return WxSignUtil.signaure("", values.toArray(new String[0]));
    }
}
