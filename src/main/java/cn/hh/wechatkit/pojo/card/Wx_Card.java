/*
 * Carries the data for one card: identifiers, tokens, display fields, validity dates, limits,
 * custom link fields and an optional list of seats. The type has only fields, getters, setters and
 * two constructors, with no validation or logic, so any rule on values is left to whoever builds
 * or sends the card. The no-arg constructor starts with an empty seat list, while the full
 * constructor stores whatever values it is given.
 */
package cn.hh.wechatkit.pojo.card;

import java.beans.ConstructorProperties;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Wx_Card {
    private long id;
    private String cardId;
    private String entryToken;
    /**
     * This is a boxed Integer, so it can be null. Unlike get_limit, a missing quantity stays
     * distinct from zero, but unboxing a null getQuantity() result throws NullPointerException.
     */
    private Integer quantity;   //卡券数量
    private String consumeToken;
    /**
     * After the no-arg constructor this is an empty ArrayList, never null. The full constructor
     * and setSeatList can store null or a shared list.
     */
    private List<Wx_Seat> seatList;
    //card_content
    private String meeting_detail;  //会议详情
    //card_info
    private int validation;  // 设置非自定义Code码卡券使用码型 0-添加code 1-导入code 2-预存code 3-自动生成code
    /**
     * Note that the getter for this field is named getGetToken.
     */
    private String getToken;
    private String logo_url; //卡券的商户logo 尺寸为300*300
    private String brand_name; //商户名字
    /**
     * This is stored as free text; nothing checks it against the listed code types.
     */
    private String code_type; // Code 码展示类型 "CODE_TYPE_TEXT" 文本 "CODE_TYPE_BARCODE" 一维码  "CODE_TYPE_QRCODE" 二维码 "CODE_TYPE_ONLY_QRCODE" - 仅显示二维码 "CODE_TYPE_ONLY_BARCODE" - 仅显示一维码
    private String title;
    private String color; //券颜色。按色彩规范标注填写Color010-Color100。
    private String notice;
    private String service_phone; //客服电话
    private String description;
    /**
     * The three Date fields hold the caller's Date objects as given. Nothing checks that startTime
     * falls before endTime.
     */
    private Date startTime;
    private Date endTime;
    private Date seckillTime;
    /**
     * This Java field starts at 0 when not set; the default of 50 applies only on the service side
     * when the value is omitted.
     */
    private int get_limit; //每人可领券的数量限制,不填写默认为50。
    private String custom_url_name;
    private String custom_url;
    private String custom_url_sub_title;
    /**
     * This flag is set independently of seatList, so hasSeat can be true with an empty list or
     * false with seats present.
     */
    private boolean hasSeat;


    /**
     * Pre-creating the list lets callers add seats through getSeatList() without a null check.
     */
    public Wx_Card(){
        this.seatList = new ArrayList<>();
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setEntryToken(String entryToken) {
        this.entryToken = entryToken;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setConsumeToken(String consumeToken) {
        this.consumeToken = consumeToken;
    }

    /**
     * This replaces the list reference rather than copying elements, so later changes to the
     * caller's list show up in the card.
     */
    public void setSeatList(List<Wx_Seat> seatList) {
        this.seatList = seatList;
    }

    public void setMeeting_detail(String meeting_detail) {
        this.meeting_detail = meeting_detail;
    }

    public void setValidation(int validation) {
        this.validation = validation;
    }

    public void setGetToken(String getToken) {
        this.getToken = getToken;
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
     * Dates are stored by reference, so mutating the passed Date afterwards changes this card's
     * value too.
     */
    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setSeckillTime(Date seckillTime) {
        this.seckillTime = seckillTime;
    }

    public void setGet_limit(int get_limit) {
        this.get_limit = get_limit;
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

    public void setHasSeat(boolean hasSeat) {
        this.hasSeat = hasSeat;
    }

    public long getId() {
        return id;
    }

    public String getCardId() {
        return cardId;
    }

    public String getEntryToken() {
        return entryToken;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public String getConsumeToken() {
        return consumeToken;
    }

    /**
     * This returns the live list, not a copy; adding or removing through it changes the card
     * itself.
     */
    public List<Wx_Seat> getSeatList() {
        return seatList;
    }

    public String getMeeting_detail() {
        return meeting_detail;
    }

    public int getValidation() {
        return validation;
    }

    public String getGetToken() {
        return getToken;
    }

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

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public Date getSeckillTime() {
        return seckillTime;
    }

    public int getGet_limit() {
        return get_limit;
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

    public boolean isHasSeat() {
        return hasSeat;
    }

    /**
     * The annotation maps constructor parameters to property names in order, letting java.beans
     * tools rebuild the object through this constructor. The name list must stay aligned with the
     * parameter order.
     */
    @ConstructorProperties({"id", "cardId", "entryToken", "quantity", "consumeToken", "seatList", "meeting_detail", "validation", "getToken", "logo_url", "brand_name", "code_type", "title", "color", "notice", "service_phone", "description", "startTime", "endTime", "seckillTime", "get_limit", "custom_url_name", "custom_url", "custom_url_sub_title", "hasSeat"})
    public Wx_Card(long id, String cardId, String entryToken, Integer quantity, String consumeToken, List<Wx_Seat> seatList, String meeting_detail, int validation, String getToken, String logo_url, String brand_name, String code_type, String title, String color, String notice, String service_phone, String description, Date startTime, Date endTime, Date seckillTime, int get_limit, String custom_url_name, String custom_url, String custom_url_sub_title, boolean hasSeat) {
        this.id = id;
        this.cardId = cardId;
        this.entryToken = entryToken;
        this.quantity = quantity;
        this.consumeToken = consumeToken;
        // The list is stored as passed, so null is kept and the card shares the caller's list.
        this.seatList = seatList;
        this.meeting_detail = meeting_detail;
        this.validation = validation;
        this.getToken = getToken;
        this.logo_url = logo_url;
        this.brand_name = brand_name;
        this.code_type = code_type;
        this.title = title;
        this.color = color;
        this.notice = notice;
        this.service_phone = service_phone;
        this.description = description;
        this.startTime = startTime;
        this.endTime = endTime;
        this.seckillTime = seckillTime;
        this.get_limit = get_limit;
        this.custom_url_name = custom_url_name;
        this.custom_url = custom_url;
        this.custom_url_sub_title = custom_url_sub_title;
        this.hasSeat = hasSeat;
    }


}
