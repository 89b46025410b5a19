/*
 * Builds WeChat signatures by sorting the parameters, joining them and hashing with SHA-1.
 */
package cn.hh.wechatkit.util;

import com.blade.kit.EncrypKit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WxSignUtil {

    final static  Logger  logger = LoggerFactory.getLogger(WxSignUtil.class);



    /**
     * 按照字符串进行重新排列sha1加密
     * 主要用来进行微信的签名
     * @param connectStr 参数之间的连接符
     * @param param 参数列表
     * @return 返回来签名
     */
    public  static  String signaure(String connectStr,String... param){
        // With no parameters nothing is hashed and an empty string is returned.
        if(param.length == 0){
            return "";
        }
        ArrayList<String> list = new ArrayList<>();
        list.addAll(Arrays.asList(param));
        // String natural order makes the result independent of argument order: signaure("&", "b",
        // "a") hashes "a&b". A null element makes the sort throw NullPointerException.
        Collections.sort(list);

        StringBuilder strSum = new StringBuilder();
        strSum.append(list.get(0));
        for (int i = 1; i < list.size();i++){
            strSum.append(connectStr).append(list.get(i));
        }
        return EncrypKit.encryptSHA1ToString(strSum.toString());
    }
}
