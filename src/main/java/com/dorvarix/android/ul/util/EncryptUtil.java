/*
 * Provides AES encryption and decryption for strings, byte streams and raw bytes, plus an
 * uppercase hex MD5 helper. Every cipher method derives its key the same way: MD5 of the key
 * string's UTF-8 bytes gives 16 bytes, used as a 128-bit AES key. String results are Base64 with
 * the URL-safe alphabet, and the decrypt methods expect that same encoding. Text from
 * encrypt(String, String) therefore round-trips through decrypt(String, String) or decryptToByte
 * when the same key string is used. getEncryptContent chains MD5 and encrypt using the built-in
 * FLIPAPP_KEY constant.
 */
package com.dorvarix.android.ul.util;

import android.util.Base64;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.SecretKeySpec;

public final class EncryptUtil {

    final static String ENCODING = "UTF-8";
    final static String ALGORITHM = "AES";
    final static String FLIPAPP_KEY = "YOUR_FLIPAPP_KEY";
    final static String ALGORITHM_HASH = "MD5";

    /**
     * 加密
     */
    public static String encrypt(String content, String encryptKey) throws Exception {
        MessageDigest md =
                MessageDigest.getInstance(ALGORITHM_HASH);
        byte[] digest = md.digest(encryptKey.getBytes(ENCODING));
        SecretKeySpec seckey = new SecretKeySpec(digest, ALGORITHM);
        // The transformation names only the algorithm, so mode and padding come from the provider
        // defaults, and the encrypting and decrypting sides must use the same ones.
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, seckey);
        byte[] result = cipher.doFinal(content.getBytes(ENCODING));
        // URL_SAFE swaps + and / for - and _. Without NO_WRAP the text gets line breaks and a
        // trailing newline, which decoding with URL_SAFE accepts.
        return Base64.encodeToString(result, Base64.URL_SAFE);
    }

    /**
     * 解密
     */
    public static String decrypt(String content, String encryptKey) throws Exception {
        MessageDigest md =
                MessageDigest.getInstance(ALGORITHM_HASH);
        byte[] digest = md.digest(encryptKey.getBytes(ENCODING));
        SecretKeySpec seckey = new SecretKeySpec(digest, ALGORITHM);
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, seckey);
        byte[] result = cipher.doFinal(Base64.decode(content.getBytes(ENCODING), Base64.URL_SAFE));
        // Android's default charset is UTF-8, matching the bytes encrypted above.
        return new String(result);
    }

    /**
     * 加密
     */
    public static void encrypt(InputStream in, OutputStream out, String encryptKey)
            throws Exception {
        MessageDigest md =
                MessageDigest.getInstance(ALGORITHM_HASH);
        byte[] digest = md.digest(encryptKey.getBytes(ENCODING));
        SecretKeySpec seckey = new SecretKeySpec(digest, ALGORITHM);
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, seckey);
        out = new CipherOutputStream(out, cipher);
        byte[] buffer = new byte[1024];
        int r;
        while ((r = in.read(buffer)) >= 0) {
            out.write(buffer, 0, r);
        }
        // close writes the final padded block and also closes the caller's stream; in is left open
        // for the caller.
        out.close();
    }

    /**
     * 解密
     */
    public static void decrypt(InputStream in, OutputStream out, String encryptKey)
            throws Exception {
        MessageDigest md =
                MessageDigest.getInstance(ALGORITHM_HASH);
        byte[] digest = md.digest(encryptKey.getBytes(ENCODING));
        SecretKeySpec seckey = new SecretKeySpec(digest, ALGORITHM);
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, seckey);
        out = new CipherOutputStream(out, cipher);
        byte[] buffer = new byte[1024];
        int r;
        while ((r = in.read(buffer)) >= 0) {

            out.write(buffer, 0, r);
        }
        out.close();
    }

    public static byte[] decryptToByte(String content, String encryptKey) throws Exception {
        MessageDigest md = MessageDigest.getInstance(ALGORITHM_HASH);
        byte[] digest = md.digest(encryptKey.getBytes(ENCODING));
        SecretKeySpec seckey = new SecretKeySpec(digest, ALGORITHM);
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, seckey);
        byte[] result = cipher.doFinal(Base64.decode(content.getBytes(ENCODING), Base64.URL_SAFE));
        return result;

    }

    /**
     * 生成md5
     */
    public static String MD5(String s) {
        char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6',
                '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            byte[] btInput = s.getBytes();
            // 获得MD5摘要算法的 MessageDigest 对象
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            // 使用指定的字节更新摘要
            mdInst.update(btInput);
            // 获得密文
            byte[] md = mdInst.digest();
            // 把密文转换成十六进制的字符串形式
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // The byte is sign-extended to int, but masking after the shift keeps only the
                // high nibble: -89 (0xA7) gives 'a' then '7'. The result is 32 characters,
                // uppercased below.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str).toUpperCase();
        } catch (Exception e) {
            // Any failure, such as a null s, is reported only as an empty result.
            return new String("");
        }
    }

    public static String getEncryptContent(String content) throws Exception {
        String result="";
        // The key string is hashed twice: MD5 here turns FLIPAPP_KEY into 32 hex characters, and
        // encrypt then hashes that text again into the 16-byte AES key.
        String aesKey = MD5(FLIPAPP_KEY);
        try {
            result = EncryptUtil.encrypt(content,aesKey);
        } catch (Exception e) {
            // Errors are caught and printed, so callers get the empty initial result rather than
            // an exception.
            e.printStackTrace();
        }
        return result;
    }

}
