package com.garraro.utils.security;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * A message digest of one algorithm.
 */
public class Digest {
    /**
     * MessageDigest isn't thread-safe, so one Digest shouldn't be shared across threads. Each
     * digest call resets it for reuse.
     */
    private final MessageDigest messageDigest;

    public Digest(String algorithm) throws NoSuchAlgorithmException {
        messageDigest = MessageDigest.getInstance(algorithm);
    }

    /**
     * The digest of data, as lower-case hex.
     */
    public String digest(byte[] data) {
        byte[] hash = messageDigest.digest(data);
        StringBuilder hex = new StringBuilder();
        for (byte b : hash) {
            // %02x keeps leading zeros: byte 0x0a gives "0a", and -1 gives "ff".
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
