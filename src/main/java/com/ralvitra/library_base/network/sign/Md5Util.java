package com.ralvitra.library_base.network.sign;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a request's signing text (HttpDataInterceptor).
 */
public class Md5Util {

    /**
     * The UTF-8 bytes' MD5 as 32 lowercase hex digits.
     */
    public static String md5(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            return MD5Util2.bytes2Hex(md.digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
