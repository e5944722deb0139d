/*
 * Encrypts request values for the backend. `encrypt` hashes `SECRET` with SHA-256, keeps the first
 * 16 bytes as an AES-128 key and draws a new IV for each call. It returns the IV followed by the
 * cipher text as one Base64 string. `apiKey` only returns `API_KEY`; callers pass it through
 * `encrypt` to fill the "key" field.
 */
package api;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The encoding of request values between the app and its backend: AES/CBC/PKCS5Padding with a key
 * made from the shared secret (the first 16 bytes of its SHA-256), a random 16-byte IV before the
 * cipher text, the whole in Base64 without line breaks. Every request carries the app's API key,
 * encoded the same way, as "key".
 */
public final class ApiCrypto {
    public static final String SECRET = "smm_work-shared-secret";
    public static final String API_KEY = "smm_work-app-key";

    private ApiCrypto() {
    }

    public static String encrypt(String value) {
        try {
            byte[] key = MessageDigest.getInstance("SHA-256").digest(SECRET.getBytes(StandardCharsets.UTF_8));
            byte[] iv = new byte[16];
            // A new random IV on each call means the same value encrypts to a different string
            // every time, so the receiver must take the IV from the first 16 bytes.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, 0, 16, "AES"), new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            // Example: a 5-byte value pads to one 16-byte block, which gives 16 + 16 = 32 bytes
            // and 44 Base64 characters.
            byte[] out = new byte[iv.length + body.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(body, 0, out, iv.length, body.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            // Every failure is rethrown as an unchecked exception, including the
            // NullPointerException from a null value, so callers that catch `Exception` receive
            // it.
            throw new IllegalStateException(e);
        }
    }

    public static String apiKey() {
        return API_KEY;
    }
}
