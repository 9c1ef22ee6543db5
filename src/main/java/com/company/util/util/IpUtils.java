package com.company.util.util;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * IP工具
 */
public class IpUtils {

    /**
     * 本机IP
     */
    public static String getHostIp() {
        try {
            return InetAddress.getLocalHost().getHostAddress();
        } catch (UnknownHostException e) {
            return "127.0.0.1";
        }
    }
}
