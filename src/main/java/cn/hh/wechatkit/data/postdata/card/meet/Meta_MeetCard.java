/*
 * Models a meeting-ticket card as a tree of nested objects, and flattens that tree behind the flat
 * getters and chainable setters of Meta_ICard. Every accessor reaches through meeting_ticket into
 * base_info, or into its sku or date_info children, so it shares one mutable state with the
 * others. Field initializers build the whole tree and fill in defaults when the card is
 * constructed. The setters return this so that calls can be chained. Begin and end times are
 * stored in milliseconds and given out as seconds or as a Date, depending on the getter.
 */
package cn.hh.wechatkit.data.postdata.card.meet;

import cn.hh.wechatkit.data.postdata.card.Meta_ICard;
import cn.hh.wechatkit.pojo.card.enums.Wx_CardTypeEnum;
import cn.hh.wechatkit.pojo.card.enums.Wx_CodeTypeEnum;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.Date;
import java.util.List;

@Data
@EqualsAndHashCode
@ToString
public class Meta_MeetCard implements Meta_ICard {


    /**
     * Holds the enum constant's name, the text MEETING_TICKET, which getCardType returns
     * unchanged.
     */
    String card_type = Wx_CardTypeEnum.MEETING_TICKET.name();

    /**
     * Built eagerly together with its base_info, sku and date_info, so the accessors can chain
     * through it without null checks.
     */
    Meta_MeetCard_Ticket meeting_ticket = new Meta_MeetCard_Ticket();

    @Override
    public String getLogoUrl() {
        return meeting_ticket.base_info.logo_url;
    }

    @Override
    public String getBrandName() {
        return meeting_ticket.base_info.brand_name;
    }

    @Override
    public String getCardType() {
        return card_type;
    }

    @Override
    public String getCodeType() {
        return meeting_ticket.base_info.code_type;
    }

    @Override
    public String getTitle() {
        return meeting_ticket.base_info.title;
    }

    @Override
    public String getNotice() {
        return meeting_ticket.base_info.notice;
    }

    @Override
    public String getServicePhone() {
        return meeting_ticket.base_info.service_phone;
    }

    @Override
    public String getDescription() {
        return meeting_ticket.base_info.description;
    }

    @Override
    public Long getBeginTimeStamp() {
        // Reads the millisecond field directly rather than through Meta_DateInfo's getter, so it
        // divides only once: 1,700,000,000,500 ms becomes 1,700,000,000 s, because integer
        // division drops the remainder. If no begin date was set, unboxing the null field throws
        // NullPointerException.
        return meeting_ticket.base_info.date_info.begin_timestamp / 1000;
    }

    @Override
    public Date getBeginDate() {
        // The Date constructor takes milliseconds, so the stored value is passed as it is; an
        // unset field throws on unboxing here as well.
        return new Date(meeting_ticket.base_info.date_info.begin_timestamp);
    }

    @Override
    public Long getEndTimeStamp() {
        return meeting_ticket.base_info.date_info.end_timestamp / 1000;
    }

    @Override
    public Date getEndDate() {
        return new Date(meeting_ticket.base_info.date_info.end_timestamp);
    }

    @Override
    public Integer getQuantity() {
        // The quantity lives in the nested sku object and stays 50 until setQuantity changes it.
        return meeting_ticket.base_info.sku.quantity;
    }

    @Override
    public Integer getLimit() {
        return meeting_ticket.base_info.get_limit;
    }

    @Override
    public Boolean getCanShare() {
        return meeting_ticket.base_info.can_share;
    }

    @Override
    public Boolean getCanGiveFriend() {
        return meeting_ticket.base_info.can_give_friend;
    }

    @Override
    public String getCustomUrl() {
        return meeting_ticket.base_info.custom_url;
    }

    @Override
    public String getCustomUrlName() {
        return meeting_ticket.base_info.custom_url_name;
    }

    @Override
    public String getCustomUrlSubTitle() {
        return meeting_ticket.base_info.custom_url_sub_title;
    }

    @Override
    public String getMeetingDetail() {
        return meeting_ticket.meeting_detail;
    }

    @Override
    public Meta_MeetCard setLogoUrl(String url) {
        meeting_ticket.base_info.logo_url = url;
        return this;
    }

    @Override
    public Meta_MeetCard setBrandName(String brand_name) {
        meeting_ticket.base_info.brand_name = brand_name;
        return this;
    }

    @Override
    public Meta_MeetCard setCodeType(Wx_CodeTypeEnum type) {
        // Stores the constant's name as a String, not the enum itself; a null type throws
        // NullPointerException.
        meeting_ticket.base_info.code_type = type.name();
        return this;
    }

    @Override
    public Meta_MeetCard setTitle(String title) {
        meeting_ticket.base_info.title = title;
        return this;
    }

    @Override
    public Meta_MeetCard setNotice(String notice) {
        meeting_ticket.base_info.notice = notice;
        return this;
    }

    @Override
    public Meta_MeetCard setServicePhone(String phone) {
        meeting_ticket.base_info.service_phone = phone;
        return this;
    }


    @Override
    public Meta_MeetCard setDescription(String description) {
        meeting_ticket.base_info.description = description;
        return this;
    }

    @Override
    public Meta_MeetCard setBeginTimeStamp(Date timestamp) {
        // Keeps milliseconds from Date.getTime(). getBeginTimeStamp and the card/create body give
        // seconds. A null Date throws NullPointerException.
        meeting_ticket.base_info.date_info.begin_timestamp = timestamp.getTime();
        return this;
    }

    @Override
    public Meta_MeetCard setEndTimeStamp(Date timestamp) {
        // Follows the same unit rule as setBeginTimeStamp: milliseconds are stored, and a null
        // Date throws.
        meeting_ticket.base_info.date_info.end_timestamp = timestamp.getTime();
        return this;
    }

    @Override
    public Meta_MeetCard setQuantity(Integer quantity) {
        meeting_ticket.base_info.sku.quantity = quantity;
        return this;
    }

    @Override
    public Meta_MeetCard setLimit(Integer limit) {
        meeting_ticket.base_info.get_limit = limit;
        return this;
    }

    @Override
    public Meta_MeetCard setCanShare(boolean canShare) {
        // The primitive boolean is autoboxed into the Boolean field, so a value set here is never
        // null; the default is true.
        meeting_ticket.base_info.can_share = canShare;
        return this;
    }

    @Override
    public Meta_MeetCard setCanGiveFriend(boolean canGiveFriend) {
        meeting_ticket.base_info.can_give_friend = canGiveFriend;
        return this;
    }

    @Override
    public Meta_MeetCard setCustomUrl(String url) {
        meeting_ticket.base_info.custom_url = url;
        return this;
    }

    @Override
    public Meta_MeetCard setColor(String color) {
        return this;
    }

    @Override
    public Meta_MeetCard setCustomUrlName(String urlName) {
        meeting_ticket.base_info.custom_url_name = urlName;
        return this;
    }

    @Override
    public Meta_MeetCard setCustomUrlSubTitle(String title) {
        meeting_ticket.base_info.custom_url_sub_title = title;
        return this;
    }

    @Override
    public Meta_MeetCard setMeetingDetail(String meetingDetail) {
        meeting_ticket.meeting_detail = meetingDetail;
        return this;
    }


    /**
     * This is a non-static inner class, so each instance belongs to an enclosing Meta_MeetCard and
     * is created through it, as the meeting_ticket initializer does.
     */
    @Data
    @EqualsAndHashCode
    @ToString

    public class Meta_MeetCard_Ticket {

        /**
         * Created eagerly so that the outer getters and setters can always reach its fields;
         * meeting_detail starts null.
         */
        Meta_MeetCard_Ticket_BaseInfo base_info = new Meta_MeetCard_Ticket_BaseInfo();
        String meeting_detail;

        @Data
        @EqualsAndHashCode
        @ToString
        public class Meta_MeetCard_Ticket_BaseInfo {

            String logo_url;
            String brand_name;
            /**
             * These initializers are the card's defaults until a setter replaces them: a QR code
             * type, a fixed color code and a get limit of 1.
             */
            String code_type = Wx_CodeTypeEnum.CODE_TYPE_QRCODE.name();
            String title;
            String color = "Color010";
            String notice;
            String service_phone;
            String description;
            Integer get_limit = 1;
            Boolean use_custom_code = false;
            Boolean bind_openid = false;
            Boolean can_share = true;
            Boolean can_give_friend = false;
            /**
             * The link name starts with fixed text and the sub-title with an empty string, while
             * custom_url starts null.
             */
            String custom_url_name = "查看更多";
            String custom_url;
            String custom_url_sub_title = "";
            /**
             * The location list starts null, and no accessor shown here sets it.
             */
            List<Long> location_id_list = null;

            @Data
            @EqualsAndHashCode
            @ToString
            public class Meta_Sku {
                Integer quantity = 50;

            }

            Meta_Sku sku = new Meta_Sku();


            @Data
            @EqualsAndHashCode
            @ToString
            public class Meta_DateInfo {
                /**
                 * The type starts at 1, and none of the outer accessors change it.
                 */
                Integer type = 1;
                /**
                 * The fields keep the milliseconds of the Dates that were set; the getters, which
                 * write the card/create body, give seconds, as the WeChat card takes them.
                 */
                Long begin_timestamp;
                Long end_timestamp;

                /**
                 * Lombok does not generate a getter when one with the same name already exists, so
                 * this null-safe version is the one in effect: 90,000 ms gives 90, and an unset
                 * field gives null instead of throwing.
                 */
                public Long getBegin_timestamp() {
                    return begin_timestamp == null ? null : begin_timestamp / 1000;
                }

                public Long getEnd_timestamp() {
                    return end_timestamp == null ? null : end_timestamp / 1000;
                }

            }

            /**
             * Created eagerly; both timestamps stay null until setBeginTimeStamp or
             * setEndTimeStamp is called.
             */
            Meta_DateInfo date_info = new Meta_DateInfo();


        }
    }


}
