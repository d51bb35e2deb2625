/*
 * Setting keys for user id, push switch, and debug server address and port.
 */
package com.garraro.base.wns;

/**
 * wns 跟底层交互的key
 */

public interface WnsSetting {
    String UID = "UID";
    String PUSH_ENABLE = "PUSH_ENABLE";

    String DEBUG_IP = "DEBUG_IP";
    String DEBUG_IP_PORT = "DEBUG_IP_PORT";
}
