/*
 * Encrypts and decrypts text with AES in CBC mode with PKCS5 padding, returning Base64 output and
 * reading Base64 input. Both directions pass the key through fixKey and build the IV from the
 * vector's UTF-8 bytes, so a round trip needs the same key and vector. Any failure, such as a
 * vector whose byte length is not the AES block size, is rethrown wrapped in a RuntimeException.
 */
package com.dorvarix.android.ul.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class UlCrypto {
    private static String CIPHER_NAME = "AES/CBC/PKCS5PADDING";
    private static int CIPHER_KEY_LEN = 16;

    public static String encrypt(String key, String vector, String valueToEnc) {
        try {
            IvParameterSpec iv = new IvParameterSpec(vector.getBytes("UTF-8"));
            SecretKeySpec skeySpec = new SecretKeySpec(fixKey(key).getBytes("UTF-8"), "AES");

            Cipher cipher = Cipher.getInstance(CIPHER_NAME);
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
            // The plaintext bytes use the platform default charset; decrypt builds its result
            // string with the same default.
            byte[] encrypted = cipher.doFinal(valueToEnc.getBytes());
            return Base64.encodeToString(encrypted, Base64.DEFAULT);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Forces the key to 16 characters: "abc" is padded to "abc0000000000000", and longer keys keep
     * their first 16 characters.
     */
    private static String fixKey(String key) {
        if (key.length() < CIPHER_KEY_LEN) {
            int numPad = CIPHER_KEY_LEN - key.length();

            for(int i = 0; i < numPad; i++) {
                key += "0"; //0 pad to len 16 bytes
            }

            return key;
        }

        if (key.length() > CIPHER_KEY_LEN) {
            return key.substring(0, CIPHER_KEY_LEN); //truncate to 16 bytes
        }

        return key;
    }

    /**
     * The key is passed through fixKey here, as in encrypt, so the same key decrypts what encrypt
     * produced.
     */
    public static String decrypt(String key, String vector, String encryptedValue) {
        try {
            IvParameterSpec iv = new IvParameterSpec(vector.getBytes("UTF-8"));
            SecretKeySpec skeySpec = new SecretKeySpec(fixKey(key).getBytes("UTF-8"), "AES");

            Cipher cipher = Cipher.getInstance(CIPHER_NAME);
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            // Android's Base64 decoder is used here, matching the Base64.DEFAULT output of
            // encrypt, which may contain line breaks.
            byte[] original = Base64.decode(encryptedValue, Base64.DEFAULT);
            byte[] original2 = cipher.doFinal(original);

            return new String(original2);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
