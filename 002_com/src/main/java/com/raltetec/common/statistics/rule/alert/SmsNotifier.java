/*
 * Delivers alerts as text messages by issuing one HTTP GET per recipient to an endpoint read once,
 * at class load, from the statistics.sms.url system property. send passes only the body to each
 * recipient and ignores the title. A failure for one recipient is stored in lastException, and the
 * loop moves on to the next.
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

public class SmsNotifier implements Notifier {

	@Override
	public void send(String title, String msg) {
		for (String r : recipients) {
			try {
				sendMessage(r, msg);
			} catch (Exception e) {
				lastException = e;
			}
		}
	}

	public SmsNotifier() {
		super();
	}

	public SmsNotifier(String reciptient) {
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
	private void sendMessage(String user, String msg) throws Exception {
		// Recipient and body are URL-encoded in GBK, so a space becomes + and each non-ASCII
		// character becomes its GBK bytes in %XX form.
		URL notifyURL = new URL(SMS_URL + "?bid=TAOBAO&receiver="
				+ encode(user) + "&message=" + encode(msg));

		HttpURLConnection conn = (HttpURLConnection) notifyURL.openConnection();
		conn.setRequestMethod("GET");
		// Both connecting and reading the response are bounded by a timeout.
		conn.setConnectTimeout(5000);
		conn.setReadTimeout(5000);
		BufferedReader rd = new BufferedReader(new InputStreamReader(conn
				.getInputStream()));
		// The response body is read to the end and discarded. An HTTP error status makes
		// getInputStream throw, and send catches that.
		for (; rd.read() != -1;) {
		}
	}

	private static String encode(String s)
			throws UnsupportedEncodingException {
		return URLEncoder.encode(s, ENCODE);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof SmsNotifier)) {
			return false;
		}
		SmsNotifier other = (SmsNotifier) obj;
		// Equality and hash depend only on the ordered recipient list.
		return this.recipients.equals(other.recipients);
	}

	@Override
	public int hashCode() {
		return this.recipients.hashCode();
	}

	///////////////////////////////////////////////////////////////////////////////
	// private fields
	///////////////////////////////////////////////////////////////////////////////
	private static final String SMS_URL = System.getProperty("statistics.sms.url", "http://192.168.20.234:8181/sms/index.php");

	private static final String ENCODE = "GBK";

	private final List<String> recipients = new Vector<String>();

	/**
	 * Volatile, so a caller on another thread reads the latest failure. It is never cleared after
	 * a later success.
	 */
	private transient volatile Exception lastException;
}
