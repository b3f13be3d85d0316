/*
 * Composite key of an application name and up to three sub-keys. Equality and hashing cover all
 * four parts, so it can serve as a map key.
 */
package com.raltetec.common.statistics;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 统计项的键: 应用名加至多三级关键字.
 */
public class Keys {

	private final String app;
	private final String key1;
	private final String key2;
	private final String key3;

	public Keys(String app, String key1, String key2, String key3) {
		this.app = app;
		this.key1 = key1;
		this.key2 = key2;
		this.key3 = key3;
	}

	public Keys(String app, String key1, String key2) {
		this(app, key1, key2, null);
	}

	public Keys(String app, String key1) {
		this(app, key1, null, null);
	}

	/**
	 * 用分隔符连接非空的各部分
	 */
	public String getString(String splitter) {
		// Null parts are skipped without leaving an empty slot, while empty strings are kept. For
		// example, app a, key1 null and key2 b with splitter "," give a,b.
		StringBuilder sb = new StringBuilder();
		for (String part : new String[] { app, key1, key2, key3 }) {
			if (part == null) {
				continue;
			}
			if (sb.length() > 0) {
				sb.append(splitter);
			}
			sb.append(part);
		}
		return sb.toString();
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof Keys)) {
			return false;
		}
		Keys that = (Keys) obj;
		// Null parts compare equal to null, so Keys(a, b) equals new Keys(a, b, null, null).
		return new EqualsBuilder().append(app, that.app).append(key1, that.key1).append(key2, that.key2)
				.append(key3, that.key3).isEquals();
	}

	@Override
	public int hashCode() {
		// Built from the same four parts as equals, so equal keys hash the same.
		return new HashCodeBuilder().append(app).append(key1).append(key2).append(key3).toHashCode();
	}

	@Override
	public String toString() {
		return getString(",");
	}
}
