/*
 * Declares the getter and chainable setter contract for a card definition, covering its display
 * text, validity period, stock and sharing options. Each setter returns the card so calls can be
 * chained. Every accessor is marked serialize=false, so fastjson leaves these values out of any
 * JSON it writes from an implementing object.
 */
package cn.hh.wechatkit.data.postdata.card;

import cn.hh.wechatkit.pojo.card.enums.Wx_CodeTypeEnum;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;

public interface Meta_ICard {

    /**
     * 卡券logo地址
     * @return
     */
    @JSONField(serialize = false)
    String getLogoUrl();

    /**
     * 商户名称
     * @return
     */
    @JSONField(serialize = false)
    String getBrandName();

    /**
     * 卡券类型
     * @return
     */
    @JSONField(serialize = false)
    String getCardType();

    /**
     * 码型
     * @return
     */
    @JSONField(serialize = false)
    String getCodeType();

    /**
     * 卡券标题
     * @return
     */
    @JSONField(serialize = false)
    String getTitle();

    /**
     * 提示信息
     * @return
     */
    @JSONField(serialize = false)
    String getNotice();

    /**
     * 商家电话
     * @return
     */
    @JSONField(serialize = false)
    String getServicePhone();

    /**
     * 使用说明
     * @return
     */
    @JSONField(serialize = false)
    String getDescription();

    /**
     * 生效时间戳
     * @return
     */
    @JSONField(serialize = false)
    Long getBeginTimeStamp();

    /**
     * 生效时间
     * @return
     */
    @JSONField(serialize = false)
    Date getBeginDate();

    /**
     * 失效时间戳
     * @return
     */
    @JSONField(serialize = false)
    Long getEndTimeStamp();

    /**
     * 失效时间
     * @return
     */
    @JSONField(serialize = false)
    Date getEndDate();

    /**
     * 卡券数量
     * @return
     */
    @JSONField(serialize = false)
    Integer getQuantity();

    /**
     * 用户领取数量限制
     * @return
     */
    @JSONField(serialize = false)
    Integer getLimit();

    /**
     * 是否可分享
     * @return
     */
    @JSONField(serialize = false)
    Boolean getCanShare();

    /**
     * 是否可赠送好友
     * @return
     */
    @JSONField(serialize = false)
    Boolean getCanGiveFriend();

    /**
     * 自定义跳转URL
     * @return
     */
    @JSONField(serialize = false)
    String getCustomUrl();

    /**
     * 自定义跳转名
     * @return
     */
    @JSONField(serialize = false)
    String getCustomUrlName();

    /**
     * 自定义提示语
     * @return
     */
    @JSONField(serialize = false)
    String getCustomUrlSubTitle();

    /**
     * 会议详情
     * @return
     */
    @JSONField(serialize = false)
    String getMeetingDetail();

    /**
     * Setters return Meta_ICard, which allows chained calls such as
     * card.setLogoUrl(u).setBrandName(b).
     */
    @JSONField(serialize = false)
    Meta_ICard setLogoUrl(String logoUrl);

    @JSONField(serialize = false)
    Meta_ICard setBrandName(String brandName);

    /**
     * Takes the enum, while getCodeType returns a String, so the implementation converts the enum
     * to text.
     */
    @JSONField(serialize = false)
    Meta_ICard setCodeType(Wx_CodeTypeEnum codeType);

    @JSONField(serialize = false)
    Meta_ICard setTitle(String title);

    @JSONField(serialize = false)
    Meta_ICard setNotice(String notice);

    @JSONField(serialize = false)
    Meta_ICard setServicePhone(String servicePhone);

    @JSONField(serialize = false)
    Meta_ICard setDescription(String description);

    /**
     * This is the only setter for the start time. It takes a Date, which is read back both as a
     * Long timestamp and as a Date.
     */
    @JSONField(serialize = false)
    Meta_ICard setBeginTimeStamp(Date beginDate);

    /**
     * Likewise the only setter for the end time, read back through getEndTimeStamp and getEndDate.
     */
    @JSONField(serialize = false)
    Meta_ICard setEndTimeStamp(Date endDate);

    /**
     * Quantity and limit are boxed Integers, so null can be passed; no range rule is fixed by this
     * interface.
     */
    @JSONField(serialize = false)
    Meta_ICard setQuantity(Integer quantity);

    @JSONField(serialize = false)
    Meta_ICard setLimit(Integer limit);

    /**
     * Takes a primitive boolean, so null cannot be set here even though getCanShare returns a
     * nullable Boolean; setCanGiveFriend follows the same pattern.
     */
    @JSONField(serialize = false)
    Meta_ICard setCanShare(boolean canShare);

    @JSONField(serialize = false)
    Meta_ICard setCanGiveFriend(boolean canGiveFriend);

    @JSONField(serialize = false)
    Meta_ICard setCustomUrl(String customUrl);

    /**
     * 已废弃，背景色设置
     * @param color
     * @return
     */
    @Deprecated
    @JSONField(serialize = false)
    Meta_ICard setColor(String color);

    @JSONField(serialize = false)
    Meta_ICard setCustomUrlName(String customUrlName);

    @JSONField(serialize = false)
    Meta_ICard setCustomUrlSubTitle(String customUrlSubTitle);

    /**
     * The card type has no setter in this interface, so getCardType returns whatever the
     * implementing class supplies.
     */
    @JSONField(serialize = false)
    Meta_ICard setMeetingDetail(String meetingDetail);
}
