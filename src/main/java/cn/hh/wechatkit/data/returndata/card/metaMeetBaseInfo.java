/*
 * Mutable description of a meeting ticket's base info, reusing the date and sku types from the
 * post-data package. date_info, sku and location_id_list start as empty objects, so a caller can
 * fill them in place through their getters without calling a setter first. Setters replace those
 * objects by reference and accept null, after which the getters return null. metaMeetTicket holds
 * one of these as its base_info.
 */
package cn.hh.wechatkit.data.returndata.card;

import cn.hh.wechatkit.data.postdata.card.metaCardDateInfo;
import cn.hh.wechatkit.data.postdata.card.metaCardSku;

import java.util.ArrayList;
import java.util.List;

public class metaMeetBaseInfo {
    private String logo_url;
    private String brand_name;
    private String code_type;
    private String title;
    private String color;
    private String notice;
    private String service_phone;
    private String description;

    /**
     * Created eagerly, so getDate_info never returns null unless setDate_info(null) was called;
     * changes made through the getter change this object.
     */
    private metaCardDateInfo date_info = new metaCardDateInfo();

    /**
     * Same eager creation as date_info; getSku hands out this same instance.
     */
    private metaCardSku sku = new metaCardSku();

    /**
     * Primitive int, 0 when never set.
     */
    private int get_limit;

    /**
     * This and the other boolean flags below are primitive, so each reads false until set.
     */
    private boolean use_custom_code;//是否自定义Code码

    private boolean bind_openid;//是否指定用户领取

    private boolean can_share;//是否可分享
    private boolean can_give_friend;//是否可转赠

    /**
     * Starts empty. getLocation_id_list returns this same list, so adding ids to the result
     * changes this object.
     */
    private List<String> location_id_list = new ArrayList<>();//门店Id list

    private String custom_url_name;
    private String custom_url;
    private String custom_url_sub_title;

    public String getLogo_url() {
        return logo_url;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getCode_type() {
        return code_type;
    }

    public String getTitle() {
        return title;
    }

    public String getColor() {
        return color;
    }

    public String getNotice() {
        return notice;
    }

    public String getService_phone() {
        return service_phone;
    }

    public String getDescription() {
        return description;
    }

    public metaCardDateInfo getDate_info() {
        return date_info;
    }

    public metaCardSku getSku() {
        return sku;
    }

    public int getGet_limit() {
        return get_limit;
    }

    public boolean isUse_custom_code() {
        return use_custom_code;
    }

    public boolean isBind_openid() {
        return bind_openid;
    }

    public boolean isCan_share() {
        return can_share;
    }

    public boolean isCan_give_friend() {
        return can_give_friend;
    }

    public List<String> getLocation_id_list() {
        return location_id_list;
    }

    public String getCustom_url_name() {
        return custom_url_name;
    }

    public String getCustom_url() {
        return custom_url;
    }

    public String getCustom_url_sub_title() {
        return custom_url_sub_title;
    }

    public void setLogo_url(String logo_url) {
        this.logo_url = logo_url;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public void setCode_type(String code_type) {
        this.code_type = code_type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setService_phone(String service_phone) {
        this.service_phone = service_phone;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Replaces the eagerly created instance; passing null makes getDate_info return null.
     */
    public void setDate_info(metaCardDateInfo date_info) {
        this.date_info = date_info;
    }

    public void setSku(metaCardSku sku) {
        this.sku = sku;
    }

    public void setGet_limit(int get_limit) {
        this.get_limit = get_limit;
    }

    public void setUse_custom_code(boolean use_custom_code) {
        this.use_custom_code = use_custom_code;
    }

    public void setBind_openid(boolean bind_openid) {
        this.bind_openid = bind_openid;
    }

    public void setCan_share(boolean can_share) {
        this.can_share = can_share;
    }

    public void setCan_give_friend(boolean can_give_friend) {
        this.can_give_friend = can_give_friend;
    }

    /**
     * Stores the given list itself, so later changes to the caller's list show up here; null is
     * accepted.
     */
    public void setLocation_id_list(List<String> location_id_list) {
        this.location_id_list = location_id_list;
    }

    public void setCustom_url_name(String custom_url_name) {
        this.custom_url_name = custom_url_name;
    }

    public void setCustom_url(String custom_url) {
        this.custom_url = custom_url;
    }

    public void setCustom_url_sub_title(String custom_url_sub_title) {
        this.custom_url_sub_title = custom_url_sub_title;
    }
}
