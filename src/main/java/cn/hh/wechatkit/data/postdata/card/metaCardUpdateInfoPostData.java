/*
 * Builds an update request for one card id with a nested meeting_ticket.base_info.custom_url. That
 * URL is the only nested field and is set through setCustomUrl.
 */
package cn.hh.wechatkit.data.postdata.card;

public class metaCardUpdateInfoPostData {
    /**
     * 卡的id
     */
    private String card_id;
    /**
     * Created eagerly so setCustomUrl can write through without null checks. Passing null to
     * setMeeting_ticket makes setCustomUrl throw NullPointerException.
     */
    private MeetingTicket meeting_ticket = new MeetingTicket();

    public void setCustomUrl(String customUrl){
        meeting_ticket.getBase_info().setCustom_url(customUrl);
    }

    public String getCard_id() {
        return card_id;
    }

    public void setCard_id(String card_id) {
        this.card_id = card_id;
    }

    public MeetingTicket getMeeting_ticket() {
        return meeting_ticket;
    }

    public void setMeeting_ticket(MeetingTicket meeting_ticket) {
        this.meeting_ticket = meeting_ticket;
    }

    /**
     * MeetingTicket and BaseInfo are non-static inner classes, so code outside this class needs an
     * enclosing instance to create one.
     */
    class MeetingTicket{
        BaseInfo base_info = new BaseInfo();

        public BaseInfo getBase_info() {
            return base_info;
        }

        public void setBase_info(BaseInfo base_info) {
            this.base_info = base_info;
        }

        class BaseInfo{
            /**
             * 自定义跳转URL
             */
            String custom_url;

            public String getCustom_url() {
                return custom_url;
            }

            public void setCustom_url(String custom_url) {
                this.custom_url = custom_url;
            }
        }
    }
}
