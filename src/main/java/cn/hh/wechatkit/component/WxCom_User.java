/*
 * Fetches user info either by a consent code or by an openId, each time using the cached access
 * token, and builds consent URLs for the configured app id. getAuthoUrl maps the int scope
 * constants declared at the bottom to the platform's scope names. The other methods do no checks
 * of their own.
 */
package cn.hh.wechatkit.component;

import cn.hh.wechatkit.api.user.WxAPI_UnionInfo_Api;
import cn.hh.wechatkit.exception.Wx_Exception_GetTokenFailed;
import cn.hh.wechatkit.exception.Wx_Exception_InvalidJsonParse;
import cn.hh.wechatkit.exception.Wx_Exception_InvalidParam;
import cn.hh.wechatkit.exception.Wx_Exception_InvalidResponse;
import cn.hh.wechatkit.helper.CacheHelper;
import cn.hh.wechatkit.param.WxParam;
import cn.hh.wechatkit.pojo.user.Wx_UnionInfo;
import cn.hh.wechatkit.util.WxAuthoUtil;

import java.io.IOException;

/**
 * 微信用户操作
 */
public class WxCom_User {
    /**
     * 获取网页授权信息
     * @param code
     * @return
     */
    public Wx_UnionInfo getUnionInfoByCode(String code) throws Wx_Exception_GetTokenFailed, Wx_Exception_InvalidResponse, Wx_Exception_InvalidJsonParse, IOException {
        // The API call takes the token first, then the code.
        return WxAPI_UnionInfo_Api.getUnion_Info_By_AuthoCode(CacheHelper.getAccessToken().getAccess_token(), code);
    }

    public Wx_UnionInfo getUnionInfoByOpenId(String openId) throws Wx_Exception_GetTokenFailed, Wx_Exception_InvalidResponse, Wx_Exception_InvalidJsonParse, IOException {
        return WxAPI_UnionInfo_Api.getUnion_Info_By_OpenId(CacheHelper.getAccessToken().getAccess_token(), openId);
    }

    /**
     * 生成授权路径
     * @param redirectUrl
     * @param scope 静态参数SCOPE_SNSAPI_BASE或SCOPE_SNSAPI_USERINFO
     * @param state
     * @return
     */
    public String getAuthoUrl(String redirectUrl, int scope, String state) throws Wx_Exception_InvalidParam {
        String scopeName;
        // The constants are public static but not final, so reassigning them changes which ints
        // match here. With the defaults, scope 1 yields "snsapi_userinfo", and any other value
        // such as 2 throws before a URL is built.
        if (scope == SCOPE_SNSAPI_BASE) {
            scopeName = "snsapi_base";
        } else if (scope == SCOPE_SNSAPI_USERINFO){
            scopeName = "snsapi_userinfo";
        } else {
            throw new Wx_Exception_InvalidParam("scope错误，请使用静态变量赋值");
        }
        // The app id is read at call time from the static WxParam.appId.
        return WxAuthoUtil.getAuthoUrl(WxParam.appId, redirectUrl, scopeName, state);
    }

    /**
     * 静默授权，获取openId及SNS_AccessToken
     */
    public static int SCOPE_SNSAPI_BASE = 0;
    /**
     * 应用型授权，获取更多信息
     */
    public static int SCOPE_SNSAPI_USERINFO = 1;
}
