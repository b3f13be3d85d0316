/*
 * Holds static string helpers: one cuts long text into pieces of bounded length, the other joins a
 * list into comma-separated batches.
 */
package com.bravotor.common.util;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class CommonUtil {

	/**
	 * 按长度拆分内容：每段不超过 maxLen 个字符，优先在段内最后一个 mark 之后断开，没有则硬切；maxLen<=0 时不拆分
	 */
	public static List<String> subContent(String content, int maxLen, String mark) {
		List<String> list = new ArrayList<String>();
		if (maxLen <= 0 || content.length() <= maxLen) {
			list.add(content);
			return list;
		}
		String rest = content;
		while (rest.length() > maxLen) {
			// Starting the search at maxLen minus the mark length keeps the whole mark inside the
			// window. A negative start makes lastIndexOf return -1, so a mark longer than maxLen
			// forces a hard cut.
			int end = StringUtils.isEmpty(mark) ? -1 : rest.lastIndexOf(mark, maxLen - mark.length());
			end = end < 0 ? maxLen : end + mark.length();
			list.add(rest.substring(0, end));
			rest = rest.substring(end);
		}
		if (rest.length() > 0) {
			list.add(rest);
		}
		return list;
	}

	/**
	 * 按 size 个一组，用逗号拼接
	 */
	public static List<String> subListToString(List<String> list, int size) {
		List<String> result = new ArrayList<String>();
		for (int i = 0; i < list.size(); i += size) {
			// With 2001 items and size 1000 this yields three strings, the last one holding a
			// single item.
			result.add(StringUtils.join(list.subList(i, Math.min(i + size, list.size())), ","));
		}
		return result;
	}
}
