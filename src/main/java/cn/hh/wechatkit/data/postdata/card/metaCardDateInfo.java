/*
 * Carries a card's validity window as a type plus begin and end timestamps, all kept as Strings
 * with no parsing or range checks.
 */
package cn.hh.wechatkit.data.postdata.card;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
public class metaCardDateInfo {
    /**
     * All fields default to null. The Lombok all-args constructor takes them as type,
     * begin_timestamp, end_timestamp.
     */
    private String type;
    private String begin_timestamp;
    private String end_timestamp;

    public String getType() {
        return type;
    }

    public String getBegin_timestamp() {
        return begin_timestamp;
    }

    public String getEnd_timestamp() {
        return end_timestamp;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setBegin_timestamp(String begin_timestamp) {
        this.begin_timestamp = begin_timestamp;
    }

    public void setEnd_timestamp(String end_timestamp) {
        this.end_timestamp = end_timestamp;
    }
}
