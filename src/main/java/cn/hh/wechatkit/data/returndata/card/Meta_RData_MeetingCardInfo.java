/*
 * Response data for a meeting ticket card, held as a chain of nested inner classes: Card holds
 * MeetingCard, which holds BaseInfo, which holds Sku and DateInfo. The only derived value,
 * getQuantity, walks that whole chain to the stock count in Sku. Each nested class is non-static
 * and package-private, so creating one with new needs an instance of the class around it, and code
 * outside this package can't name these types. Every other member is a plain field with a getter
 * and setter.
 */
package cn.hh.wechatkit.data.returndata.card;

import cn.hh.wechatkit.data.returndata.Meta_RMsg_Base;

/**
 * 会议门票
 */
public class Meta_RData_MeetingCardInfo extends Meta_RMsg_Base {

    /**
     * Package-private and null until set; getQuantity dereferences it first.
     */
    Card card;

    /**
     * Reads card.meeting_ticket.base_info.sku.quantity and unboxes it to int, so a quantity of
     * Integer 5 returns 5. A null at any link, or a null quantity itself, throws
     * NullPointerException instead of returning 0. It returns quantity, never total_quantity.
     */
    public int getQuantity(){
        return card.meeting_ticket.base_info.sku.quantity;
    }

    /**
     * Public, but it returns a package-private type, so callers outside the package can only hold
     * the result as Object or pass it on.
     */
    public Card getCard() {
        return card;
    }

    public void setCard(Card card) {
        this.card = card;
    }


    /**
     * Non-static inner class: it can reach the enclosing Meta_RData_MeetingCardInfo, and new
     * Card() needs an outer instance.
     */
    class Card {
        String card_type;
        /**
         * Second link in the chain getQuantity follows; null here makes getQuantity throw.
         */
        MeetingCard  meeting_ticket;

        public String getCard_type() {
            return card_type;
        }

        public MeetingCard getMeeting_ticket() {
            return meeting_ticket;
        }

        public void setCard_type(String card_type) {
            this.card_type = card_type;
        }

        public void setMeeting_ticket(MeetingCard meeting_ticket) {
            this.meeting_ticket = meeting_ticket;
        }

        /**
         * Inner class of Card, so creating it needs a Card instance.
         */
        class MeetingCard {
            String deal_detail;
            /**
             * Third link in the chain getQuantity follows.
             */
            BaseInfo base_info;

            public String getDeal_detail() {
                return deal_detail;
            }

            public BaseInfo getBase_info() {
                return base_info;
            }

            public void setDeal_detail(String deal_detail) {
                this.deal_detail = deal_detail;
            }

            public void setBase_info(BaseInfo base_info) {
                this.base_info = base_info;
            }

            /**
             * Inner class of MeetingCard, holding the ticket's display and limit fields plus the
             * sku that getQuantity reads.
             */
            class BaseInfo {
                String status;//卡券状态
                String id;//卡券ID

                String logo_url;

                String appid;

                String code_type;//code 展示类型

                String brand_name;//商户名字

                String title;

                String sub_title;
                String color;
                DateInfo date_info;
                /**
                 * A field separate from color; its accessors are getGetColor and setGetColor,
                 * while getColor returns the color field.
                 */
                String getColor;
                String notice;
                String service_phone;

                String description;

                /**
                 * use_limit and get_limit are primitive int, so both read 0 when never set.
                 */
                int use_limit;
                int get_limit;
                /**
                 * Primitive boolean, false when never set.
                 */
                boolean can_share;//是否可分享
                String custom_url_name;
                String custom_url_sub_title;
                String promotion_url_name;
                /**
                 * A field separate from promotion_url_name, reached only through
                 * getGetPromotion_url_name and setGetPromotion_url_name.
                 */
                String getPromotion_url_name;
                String source;//第三方来源名

                /**
                 * Last object link before quantity in getQuantity's chain.
                 */
                Sku sku;

                public String getStatus() {
                    return status;
                }

                public String getId() {
                    return id;
                }

                public String getLogo_url() {
                    return logo_url;
                }

                public String getAppid() {
                    return appid;
                }

                public String getCode_type() {
                    return code_type;
                }

                public String getBrand_name() {
                    return brand_name;
                }

                public String getTitle() {
                    return title;
                }

                public String getSub_title() {
                    return sub_title;
                }

                /**
                 * Returns the color field, not the field named getColor.
                 */
                public String getColor() {
                    return color;
                }

                public DateInfo getDate_info() {
                    return date_info;
                }

                /**
                 * Returns the getColor field, which is distinct from color.
                 */
                public String getGetColor() {
                    return getColor;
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

                public int getUse_limit() {
                    return use_limit;
                }

                public int getGet_limit() {
                    return get_limit;
                }

                public boolean isCan_share() {
                    return can_share;
                }

                public String getCustom_url_name() {
                    return custom_url_name;
                }

                public String getCustom_url_sub_title() {
                    return custom_url_sub_title;
                }

                public String getPromotion_url_name() {
                    return promotion_url_name;
                }

                /**
                 * Returns the getPromotion_url_name field, not promotion_url_name.
                 */
                public String getGetPromotion_url_name() {
                    return getPromotion_url_name;
                }

                public String getSource() {
                    return source;
                }

                public Sku getSku() {
                    return sku;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setLogo_url(String logo_url) {
                    this.logo_url = logo_url;
                }

                public void setAppid(String appid) {
                    this.appid = appid;
                }

                public void setCode_type(String code_type) {
                    this.code_type = code_type;
                }

                public void setBrand_name(String brand_name) {
                    this.brand_name = brand_name;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setSub_title(String sub_title) {
                    this.sub_title = sub_title;
                }

                public void setColor(String color) {
                    this.color = color;
                }

                public void setDate_info(DateInfo date_info) {
                    this.date_info = date_info;
                }

                public void setGetColor(String getColor) {
                    this.getColor = getColor;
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

                public void setUse_limit(int use_limit) {
                    this.use_limit = use_limit;
                }

                public void setGet_limit(int get_limit) {
                    this.get_limit = get_limit;
                }

                public void setCan_share(boolean can_share) {
                    this.can_share = can_share;
                }

                public void setCustom_url_name(String custom_url_name) {
                    this.custom_url_name = custom_url_name;
                }

                public void setCustom_url_sub_title(String custom_url_sub_title) {
                    this.custom_url_sub_title = custom_url_sub_title;
                }

                public void setPromotion_url_name(String promotion_url_name) {
                    this.promotion_url_name = promotion_url_name;
                }

                public void setGetPromotion_url_name(String getPromotion_url_name) {
                    this.getPromotion_url_name = getPromotion_url_name;
                }

                public void setSource(String source) {
                    this.source = source;
                }

                public void setSku(Sku sku) {
                    this.sku = sku;
                }

                /**
                 * Both counts are boxed Integer and so can be null; getQuantity unboxes quantity
                 * and throws if it is null.
                 */
                class Sku {
                    Integer quantity;
                    Integer total_quantity;

                    public Integer getQuantity() {
                        return quantity;
                    }

                    public Integer getTotal_quantity() {
                        return total_quantity;
                    }

                    public void setQuantity(Integer quantity) {
                        this.quantity = quantity;
                    }

                    public void setTotal_quantity(Integer total_quantity) {
                        this.total_quantity = total_quantity;
                    }
                }

                /**
                 * type is a plain string with no check against the two values listed; begin and
                 * end timestamps are boxed Long and stay null when unset.
                 */
                class DateInfo {
                    String type;//DATE_TYPE_FIX_TERM：固定日期、DATE_TYPE_FIX_TIME_RANGE：固定时间段

                    Long begin_timestamp;
                    Long end_timestamp;

                    public String getType() {
                        return type;
                    }

                    public Long getBegin_timestamp() {
                        return begin_timestamp;
                    }

                    public Long getEnd_timestamp() {
                        return end_timestamp;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public void setBegin_timestamp(Long begin_timestamp) {
                        this.begin_timestamp = begin_timestamp;
                    }

                    public void setEnd_timestamp(Long end_timestamp) {
                        this.end_timestamp = end_timestamp;
                    }
                }
            }
        }
    }
}
