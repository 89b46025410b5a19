/*
 * Abstract base for incoming event messages: Wx_BaseMsg reads the common fields from the parsed
 * XML map, then the Event entry is converted into an event-type enum.
 */
package cn.hh.wechatkit.pojo.message.imp.event;

import cn.hh.wechatkit.pojo.message.Wx_EventTypeEnum;
import cn.hh.wechatkit.pojo.message.imp.Wx_BaseMsg;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
public abstract class Wx_IEventMsg extends Wx_BaseMsg {
    private Wx_EventTypeEnum event;

    public Wx_IEventMsg(Map<String, String> xmlToMap) {
        super(xmlToMap);
        this.event = Wx_EventTypeEnum.fromString(xmlToMap.get("Event"),"事件类型");
    }
}
