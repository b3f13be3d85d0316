/*
 * Contract for delivering one alert as a subject plus a message body.
 */
package com.raltetec.common.statistics.rule.alert;

public interface Notifier {

	void send(String subject, String msg);
}
