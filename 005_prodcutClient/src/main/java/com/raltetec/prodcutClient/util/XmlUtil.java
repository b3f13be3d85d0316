/*
 * Turns a flat Map into a one-level dom4j document and prints a document as indented text.
 */
package com.raltetec.prodcutClient.util;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.XMLWriter;

/**
 * XML 工具类
 */
public class XmlUtil {

	/**
	 * Map 转为 XML 文档：根节点 rootName，每个键一个子节点，值为节点文本（null 为空文本）
	 */
	public static Document map2xml(Map<String, Object> map, String rootName) {
		Document doc = DocumentHelper.createDocument();
		Element root = doc.addElement(rootName);
		for (Map.Entry<String, Object> e : map.entrySet()) {
			// Child order follows the map's iteration order, and each value goes through
			// String.valueOf, so a nested map becomes its toString text.
			root.addElement(e.getKey()).setText(e.getValue() == null ? "" : String.valueOf(e.getValue()));
		}
		return doc;
	}

	/**
	 * 格式化输出 XML（UTF-8，缩进）
	 */
	public static String formatXml(Document doc) throws IOException {
		OutputFormat format = OutputFormat.createPrettyPrint();
		// When writing to a StringWriter, the encoding only names UTF-8 in the XML declaration;
		// close flushes the writer before the text is read.
		format.setEncoding("UTF-8");
		StringWriter out = new StringWriter();
		XMLWriter writer = new XMLWriter(out, format);
		writer.write(doc);
		writer.close();
		return out.toString();
	}
}
