/*
 * Profile of one user of the account. The tests read openid, nickname and subscribe from it, and
 * subscribe is 1 for a follower there.
 */
package cn.hh.wechatkit.pojo.user;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 公众号下的用户信息
 */
@NoArgsConstructor
@Getter
@Setter
public class Wx_UnionInfo {
    private int subscribe;  //是否关注公众号，0为未关注
    private String openid;
    private String nickname;
    private int sex;    //1男 2女 0未知
    private String language;
    private String city;
    private String province;
    private String country;
    private String headimgurl;
    private long subscribe_time;    //关注时间(秒时间戳)
    private String unionid;
    private String remark;
}
