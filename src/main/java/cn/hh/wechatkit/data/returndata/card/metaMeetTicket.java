/*
 * Pairs a meeting_detail string with a metaMeetBaseInfo. base_info starts null, unlike the
 * defaults inside metaMeetBaseInfo, so set it before reading through it.
 */
package cn.hh.wechatkit.data.returndata.card;

public class metaMeetTicket  {

    private String meeting_detail;
    private metaMeetBaseInfo base_info;

    public String getMeeting_detail() {
        return meeting_detail;
    }

    public metaMeetBaseInfo getBase_info() {
        return base_info;
    }

    public void setMeeting_detail(String meeting_detail) {
        this.meeting_detail = meeting_detail;
    }

    public void setBase_info(metaMeetBaseInfo base_info) {
        this.base_info = base_info;
    }
}
