/*
 * Sends each alert, title included, as one HTTP GET per recipient to an endpoint read once, at
 * class load, from the statistics.wangwang.url system property. As in send's loop, a failure for
 * one recipient only overwrites lastException, and the remaining recipients are still tried.
 */
package com.raltetec.common.statistics.rule.alert;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Vector;

/**
 * 使用旺旺发送预警消息的预警器
 */
public class WangWangNotifier implements Notifier {
	@Override
	public void send(String title, String msg) {
		for (String r : recipients) {
			try {
				sendMessage(r, title, msg);
			} catch (Exception e) {
				lastException = e;
			}
		}
	}

	public WangWangNotifier() {
		super();
	}

	public WangWangNotifier(String reciptient) {
		super();
		this.addReciptient(reciptient);
	}

	/**
	 * 添加新的消息接受者
	 */
	public boolean addReciptient(String r) {
		return this.recipients.add(r);
	}

	/**
	 * 移除消息接受者
	 */
	public boolean removeRecipient(String r) {
		return this.recipients.remove(r);
	}

	public Exception getLastException() {
		return lastException;
	}

	///////////////////////////////////////////////////////////////////////////////
	// private methods
	///////////////////////////////////////////////////////////////////////////////
	private void sendMessage(String user, String title, String msg)
			throws Exception {
		URL notifyURL = new URL(WANGWANG_URL + "?" + this.getUrlParams(title, msg, user));

		HttpURLConnection conn = (HttpURLConnection) notifyURL.openConnection();
		conn.setRequestMethod("GET");
		// The connect phase and the read phase may each take at most five seconds before the
		// attempt fails and is recorded in lastException.
		conn.setConnectTimeout(5000);
		conn.setReadTimeout(5000);
		BufferedReader rd = new BufferedReader(new InputStreamReader(conn
				.getInputStream()));
		// Draining the response completes the request; the content is unused.
		for (; rd.read() != -1;) {
		}
	}

	private String getUrlParams(String title, String msg, String user) throws UnsupportedEncodingException {
		// Builds type=TYPE&sub=title&msg=body&user=recipient, with the three texts GBK URL-encoded
		// and TYPE appended as is. Example: title "a b", body "x" and user "u" give
		// type=201&sub=a+b&msg=x&user=u.
		StringBuffer p = new StringBuffer();
		p.append("type=");
		p.append(TYPE);
		p.append("&sub=");
		p.append(URLEncoder.encode(title, ENCODE));
		p.append("&msg=");
		p.append(URLEncoder.encode(msg, ENCODE));
		p.append("&user=");
		p.append(URLEncoder.encode(user, ENCODE));

		return p.toString();
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof WangWangNotifier)) {
			return false;
		}
		WangWangNotifier other = (WangWangNotifier) obj;
		// Two separate instances with the same recipients in the same order compare equal.
		return this.recipients.equals(other.recipients);
	}

	@Override
	public int hashCode() {
		return this.recipients.hashCode();
	}

	///////////////////////////////////////////////////////////////////////////////
	// private fields
	///////////////////////////////////////////////////////////////////////////////
	private static final String WANGWANG_URL = System.getProperty("statistics.wangwang.url", "http://192.168.30.225:8080/mesg");

	private static final String TYPE = "201";

	private static final String ENCODE = "GBK";

	/**
	 * A Vector, so each add or remove call from several threads is synchronized.
	 */
	private final List<String> recipients = new Vector<String>();

	private transient volatile Exception lastException;

}
