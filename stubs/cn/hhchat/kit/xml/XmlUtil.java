package cn.hhchat.kit.xml;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * Stand-in for the author's own helper kit (cn.hhchat.kit), which no registry serves: only the
 * calls the library makes, on dom4j.
 */
public class XmlUtil {

    /**
     * Reads the XML of the request body into a map from each child element of the root to its text.
     */
    public static Map<String, String> xmlToMap(HttpServletRequest request) {
        Map<String, String> map = new HashMap<>();
        try {
            for (Element element : new SAXReader().read(request.getInputStream()).getRootElement().elements()) {
                map.put(element.getName(), element.getText());
            }
        } catch (IOException | DocumentException e) {
            throw new IllegalArgumentException("无法读取请求中的xml", e);
        }
        return map;
    }

    public static String genCdataAttr(String value) {
        return "<![CDATA[" + value + "]]>";
    }
}
