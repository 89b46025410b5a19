package cn.hh.wechatkit.pojo.token;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 网页授权的用户access_token; access_token, expiry and error fields as WxToken_AccessToken has them.
 */
@NoArgsConstructor
@Getter
@Setter
public class WxToken_AuthoAccessToken extends WxToken_AccessToken {

    private String refresh_token;
    private String openid;
    /**
     * 用户授权的作用域，使用逗号分隔
     */
    private String scope;
    private String[] scopes;
}
