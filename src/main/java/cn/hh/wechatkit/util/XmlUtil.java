/*
 * Writes a dom4j Document as a string in the given encoding. With escapeText false, CDATA content
 * written by the message classes stays unescaped.
 */
package cn.hh.wechatkit.util;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UncheckedIOException;

import org.dom4j.Document;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.XMLWriter;

public class XmlUtil {

    /**
     * 将Document输出为指定编码的xml文本
     * @param escapeText false时文本原样输出，genCdataAttr写入的CDATA保持为CDATA
     */
    public static String formatXml(Document document, String encoding, boolean escapeText) {
        OutputFormat format = new OutputFormat();
        format.setEncoding(encoding);
        StringWriter out = new StringWriter();
        XMLWriter writer = new XMLWriter(out, format);
        writer.setEscapeText(escapeText);
        try {
            writer.write(document);
        } catch (IOException e) {
            // The IOException is rethrown unchecked, so callers need no throws clause.
            throw new UncheckedIOException(e);
        }
        return out.toString();
    }
}
