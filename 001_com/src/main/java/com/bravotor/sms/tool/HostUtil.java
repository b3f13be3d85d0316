/*
 * Reports the local machine's identity: the set of its IPv4 addresses gathered from every network
 * interface, and its host name, with a fixed fallback string when the name cannot be resolved.
 */
package com.bravotor.sms.tool;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

/**
 * 获取本地主机ip和主机名称
 * Title: com.bravotor.sms.tool.HostUtil.java
 *
 */
public class HostUtil {
	public static  String UN_KNOW_HOST = "unkonwHost";

    /**
     * 获取服务器ip地址
     * @return
     */
    public static Set<String> getLocalHostIpAddress() {
        // A set, so an address reported by more than one interface appears once; if an error
        // occurs, whatever was gathered up to then is returned, possibly empty.
        Set<String> result = new HashSet<String>();
        try {
            Enumeration<NetworkInterface> enums = NetworkInterface.getNetworkInterfaces();
            while (enums.hasMoreElements()) {
                NetworkInterface networkInterface = enums.nextElement();
                for (InterfaceAddress interfaceAddress : networkInterface.getInterfaceAddresses()) {
                    InetAddress addr = interfaceAddress.getAddress();
                    if (addr instanceof Inet4Address && !addr.isLinkLocalAddress()) {
                        result.add(addr.getHostAddress());
                    }
                }
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * 获取主机名称
     * @return 主机名称
     */
    public static String getLocalHostName() {
		try {
			InetAddress localHost = InetAddress.getLocalHost();
			return localHost.getHostName();
		} catch (UnknownHostException e) {
			// Callers get this constant, never null, when the local name cannot be resolved.
			return UN_KNOW_HOST;
		}
	}
}
