/*
 * Passes the name of each class in a fixed array to ClassUtil.loadClass with the flag true.
 */
package cn.hh.wechatkit;

import cn.hhchat.kit.reflecttion.ClassUtil;

/**
 * 加载所需要的helper类，启用辅助类内的方法
 */
public class HelperLoader {

    public static void init(){
        Class<?>[] classList = new Class<?>[]{};
        for(Class<?> clazz : classList){
           ClassUtil.loadClass(clazz.getName(), true);
        }
    }
}
