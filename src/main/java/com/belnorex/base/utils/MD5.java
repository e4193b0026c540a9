/*
 * Hashes bytes to a 32-character hex string and builds the parameter string used for SMS code
 * signing.
 */
package com.belnorex.base.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {
    /** Lower-case hex MD5 of the bytes. */
    public static String getMessageDigest(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                // %02x keeps leading zeros and prints negative bytes unsigned, so 0x0A gives 0a
                // and -1 gives ff.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this path is not expected and is rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
    }

    /** The text that the SMS code request signs. */
    public static String getSign(String phone, String randStr, long time, int countryCode) {
        // Key order is fixed and nothing is hashed here: country code 86, phone 123, randStr ab,
        // time 5 give ccode=86&phone=123&randStr=ab&time=5.
        return "ccode=" + countryCode + "&phone=" + phone + "&randStr=" + randStr + "&time=" + time;
    }
}
