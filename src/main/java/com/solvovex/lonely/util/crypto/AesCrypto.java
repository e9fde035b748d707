/*
 * Symmetric AES/CBC/PKCS5Padding helpers between UTF-8 text and Base64 text. encrypt turns text
 * into Base64 ciphertext and decrypt reverses it. Both take the key as a string and build the IV
 * from the same constant, so only this class's output decrypts here. Failures are caught: decrypt
 * returns null and encrypt returns an empty string.
 */
package com.solvovex.lonely.util.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCrypto {


    public static final String SECRET_KEY = "YOUR_AES_KEY_16B";
    private static final String CIPHER_TRANSFORMATION = "AES/CBC/PKCS5Padding";
    /**
     * Both methods derive the IV from this constant, so changing it makes earlier ciphertext
     * undecryptable.
     */
    private static final String  IV = "rb!nBwXv4C%Gr^84";

    public static String decrypt(String content, String passkey) {
        try {
            byte[] raw = Base64.decode(content, Base64.DEFAULT);
            // The passkey's UTF-8 bytes must be 16, 24 or 32 long; any other length makes init
            // throw, and the method returns null.
            SecretKeySpec skeySpec = new SecretKeySpec(passkey.getBytes("UTF-8"), "AES");
            Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
            IvParameterSpec iv = new IvParameterSpec(IV.getBytes());
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            byte[] decrypted = cipher.doFinal(raw);

            return new String(decrypted, "UTF-8");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    public static String encrypt(String content, String passkey) {
        try {
            byte[] raw = content.getBytes(StandardCharsets.UTF_8);
            SecretKeySpec keySpec = new SecretKeySpec(passkey.getBytes(StandardCharsets.UTF_8),"AES");
            Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
            IvParameterSpec iv = new IvParameterSpec(IV.getBytes());
            cipher.init(Cipher.ENCRYPT_MODE,keySpec,iv);
            byte[] encrypted = cipher.doFinal(raw);
            // Base64.DEFAULT wraps lines and ends with a newline, and decode with DEFAULT accepts
            // that form.
            return new String(Base64.encode(encrypted, Base64.DEFAULT),StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Failure gives an empty string here but null from decrypt, so callers must check both.
        return "";
    }
}
