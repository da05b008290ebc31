/*
 * Keeps a stored password and email encrypted under a key text that changes with the calendar
 * year. The key text is a fixed prefix plus the year held in PreferencesUtils, with "2019" used
 * when no year is stored. The required order is: checkIsUpdateEncryptKey, then
 * updateExpiredEncryptKeys while the old year is still stored, and only then updateEncryptYear.
 * Swapping the last two would make the decrypt step use the new year's key. The static helpers
 * wrap EncryptUtil and UlCrypto, turning their failures into empty strings.
 */
package com.dorvarix.android.up.util;

import android.content.Context;
import android.text.TextUtils;

import com.dorvarix.android.ul.util.EncryptUtil;
import com.dorvarix.android.ul.util.UlCrypto;

import java.util.Calendar;
import java.util.Date;

public class ULEncryptUtil {
    public interface ULEncryptUtilInterface {
        public ULEncryptUtil getULEncryptUtil();
    }
    /**
     * Held but not read by any method shown here.
     */
    private Context mContext;
    private PreferencesUtils preferencesUtils;
    private static ULEncryptUtil ulEncryptUtil;
    private static String iv = "abcdef1234567890";

    public ULEncryptUtil(Context context) {
        mContext = context.getApplicationContext();
        preferencesUtils = PreferencesUtils.getInstance(context);
    }

    public static synchronized ULEncryptUtil getInstance(Context context) {
        if (ulEncryptUtil == null) {
            ulEncryptUtil = new ULEncryptUtil(context.getApplicationContext());
        }
        return ulEncryptUtil;
    }

    /**
     * Returns true when no year is stored or the stored year differs from the current one, for
     * example when it is one year behind. Any exception gives false.
     */
    public boolean checkIsUpdateEncryptKey(){
        try {
            if (TextUtils.isEmpty(preferencesUtils.getEncryptKeyYear())) {
                return true;
            }
            String currentYear = preferencesUtils.getEncryptKeyYear();
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date());
            if (!currentYear.equalsIgnoreCase(String.valueOf(cal.get(Calendar.YEAR)))) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {e.fillInStackTrace();}
        return false;
    }

    /**
     * Records the current year, which switches getEncryptContent(String) and later rotations to
     * the new key text.
     */
    public void updateEncryptYear(){
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date());
            preferencesUtils.setEncryptKeyYear(String.valueOf(cal.get(Calendar.YEAR)));
        } catch (Exception e) {e.fillInStackTrace();}
    }

    /**
     * Decrypts with the stored year's key text, or the default year's, and re-encrypts with the
     * current year's. Each value is rewritten only when both steps give a non-empty result, so a
     * failed decrypt leaves the old ciphertext in place.
     */
    public void updateExpiredEncryptKeys(){
        try {
            String encryptPassword = preferencesUtils.getEncryptPassword();
            String encryptEmail = preferencesUtils.getEncryptEmail();

            String currentEncryptYear = "shopguide";
            if (TextUtils.isEmpty(preferencesUtils.getEncryptKeyYear())) {
                currentEncryptYear += "2019";
            } else {
                currentEncryptYear +=  preferencesUtils.getEncryptKeyYear();
            }

            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date());

            String decryptPsw = getDecryptContent(currentEncryptYear, encryptPassword);
            if(!TextUtils.isEmpty(decryptPsw)) {
                String encryptNewPassword = getEncryptContent("shopguide" + String.valueOf(cal.get(Calendar.YEAR)), decryptPsw);
                if(!TextUtils.isEmpty(encryptNewPassword)) {
                    preferencesUtils.setEncryptPassword(encryptNewPassword);
                }
            }

            String decryptEmail = getDecryptContent(currentEncryptYear, encryptEmail);
            if(!TextUtils.isEmpty(decryptEmail)) {
                String encryptNewEmail = getEncryptContent("shopguide" + String.valueOf(cal.get(Calendar.YEAR)), decryptEmail);
                if(!TextUtils.isEmpty(encryptNewEmail)) {
                    preferencesUtils.setEncryptEmail(encryptNewEmail);
                }
            }
        } catch (Exception e) {e.fillInStackTrace();}
    }

    /**
     * Encrypts with the key text for the stored year. Any failure returns "" instead of throwing.
     */
    public String getEncryptContent(String str) throws Exception{
        try {
            String key = "shopguide";
            if (TextUtils.isEmpty(preferencesUtils.getEncryptKeyYear())) {
                key += "2019";
            } else {
                key +=  preferencesUtils.getEncryptKeyYear();
            }
            return getEncryptContent(key, str);
        } catch (Exception e) {e.printStackTrace();}
        return "";
    }

    /**
     * Passes the shared iv field together with the key to UlCrypto; any exception is printed and
     * "" is returned.
     */
    public static String getEncryptContentCBC(String str, String key) throws Exception{
        String content = "";
        try {
            content = UlCrypto.encrypt(str, iv, key);
        } catch (Exception e) {e.printStackTrace();}
        return content;
    }

    public static String getDecryptContentCBC(String str, String key) throws Exception{
        String content = "";
        try {
            content = UlCrypto.decrypt(str, iv, key);
        } catch (Exception e) {e.printStackTrace();}
        return content;
    }

    /**
     * The first argument is the key text and the second is the content. EncryptUtil receives the
     * MD5 of the key text as its key. An exception from MD5 propagates, while one from encrypt
     * gives "".
     */
    public static String getEncryptContent(String str, String key) throws Exception{
        String Key = EncryptUtil.MD5(str);
        String content = "";
        try {
            content = EncryptUtil.encrypt(key,Key);
        } catch (Exception e) {e.printStackTrace();}
        return content;
    }

    /**
     * Mirror of getEncryptContent: the MD5 of the first argument is the key and the second
     * argument is the ciphertext. An exception from MD5 propagates, while one from decrypt gives
     * "".
     */
    public static String getDecryptContent(String str, String key) throws Exception{
        String Key = EncryptUtil.MD5(str);
        String content = "";
        try {
            content = EncryptUtil.decrypt(key,Key);
        } catch (Exception e) {e.printStackTrace();}
        return content;
    }
}
