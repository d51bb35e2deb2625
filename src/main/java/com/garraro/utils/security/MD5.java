/*
 * Binds the Digest base to the "MD5" algorithm name, passed to its constructor.
 */
package com.garraro.utils.security;

import java.security.NoSuchAlgorithmException;

final public class MD5 extends Digest {
    public MD5() throws NoSuchAlgorithmException {
        super("MD5");
    }
}
