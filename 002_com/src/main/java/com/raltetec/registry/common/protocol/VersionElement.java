/*
 * A serializable protocol element carrying a version string, with uid ELEMENT_VERSION.
 */
package com.raltetec.registry.common.protocol;

/**
 * 协议版本, 每个 ProtocolPackage 的第一个元素.
 */
public class VersionElement implements ProtocolElement {

	private static final long serialVersionUID = 1L;

	/**
	 * One shared instance; its only field is final.
	 */
	public static final VersionElement CURRENT = new VersionElement("1.0");

	public final String version;

	public VersionElement(String version) {
		this.version = version;
	}

	@Override
	public ProtocolElementUid uid() {
		return ProtocolElementUid.ELEMENT_VERSION;
	}

	@Override
	public String toString() {
		// Gives just the version text, e.g. "1.0".
		return version;
	}
}
