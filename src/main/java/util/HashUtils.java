/*
 * Turns text into a 32-character MD5 hex string, built byte by byte.
 */
package util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {

    /**
     * Lower-case hex MD5 of the UTF-8 text; null gives null.
     */
    public static String hash(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder result = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Each byte gives two digits, high nibble first; the & 0xf masks drop the sign
                // that >> spreads, so byte -1 (0xff) yields ff.
                result.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return result.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must supply MD5, so this wrapped checked exception is not
            // expected to occur.
            throw new IllegalStateException(e);
        }
    }
}
