/*
 * Computes MD5 digests of strings or byte arrays and renders them as lowercase hex, two digits per
 * byte. getMD5WithSalt appends a fixed salt and hashes twice, feeding the 32-character hex of the
 * first digest back into MD5Encode. Two separate hex encoders exist: MD5Encode uses a digit lookup
 * table, while makeMd5Sum uses bytes2Hex with Integer.toHexString and zero padding. Both give the
 * same text for the same digest.
 */
package com.ralvitra.library_base.network.sign;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util2 {
    private static final String SALT = "Naked";

    public static String getMD5WithSalt(String password) {
        return MD5Encode(MD5Encode(password + SALT, "UTF-8"), "UTF-8");
    }

    private static String byteArrayToHexString(byte[] b) {
        StringBuffer resultSb = new StringBuffer();
        for (int i = 0; i < b.length; i++) {
            resultSb.append(byteToHexString(b[i]));
        }
        return resultSb.toString();
    }

    private static String byteToHexString(byte b) {
        // Java bytes are signed, so negatives are shifted into 0..255 before being split into high
        // and low nibbles; e.g. -1 becomes 255, giving d1=15 and d2=15, so "ff", and 10 gives
        // "0a".
        int n = b;
        if (n < 0)
            n = 256 + n;
        int d1 = n / 16;
        int d2 = n % 16;
        return hexDigits[d1] + hexDigits[d2];
    }

    private static final String[] hexDigits = { "0", "1", "2", "3", "4", "5",
            "6", "7", "8", "9", "a", "b", "c", "d", "e", "f" };

    public static String MD5Encode(String origin, String charsetName) {
        String resultString = null;
        try {
            resultString = new String(origin);
            MessageDigest md = MessageDigest.getInstance("MD5");
            // A null or empty charset name falls back to the platform default encoding; a null
            // origin makes the copy above throw, and the method then returns null.
            if (charsetName == null || "".equals(charsetName))
                resultString = byteArrayToHexString(md.digest(resultString
                        .getBytes()));
            else
                resultString = byteArrayToHexString(md.digest(resultString
                        .getBytes(charsetName)));
        } catch (Exception exception) {
        }
        return resultString;
    }

    public static String makeMd5Sum(byte[] data) {
        // Null input gives null rather than the digest of an empty array.
        if (data == null) {
            return null;
        } else {
            try {
                MessageDigest md = MessageDigest.getInstance("MD5");
                md.update(data);
                return bytes2Hex(md.digest());
            } catch (NoSuchAlgorithmException e) {
                return null;
            }
        }
    }

    public static String  bytes2Hex(byte[] bts) {
        StringBuffer hexSb = new StringBuffer();
        for(int i = 0; i < bts.length; ++i) {
            // toHexString drops leading zeros, so bytes 0..15 get a "0" prefix; negative bytes
            // become 128..255 after masking and already have two digits, e.g. -16 gives "f0".
            if(bts[i] >= 0 && bts[i] < 16) {
                hexSb.append("0");
            }
            hexSb.append(Integer.toHexString(bts[i] & 255));
        }

        return hexSb.toString();
    }

}
