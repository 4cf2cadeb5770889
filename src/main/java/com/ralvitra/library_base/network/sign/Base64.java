package com.ralvitra.library_base.network.sign;

/**
 * Base64 text of the VersionInfo header (HttpDataInterceptor).
 */
public class Base64 {

    /**
     * Standard alphabet, padded, on one line.
     */
    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }
}
