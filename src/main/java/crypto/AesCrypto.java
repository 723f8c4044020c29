package crypto;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.ixvovo.globalmall.MyApplication;
import com.ixvovo.jni.Encrypt;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES in CBC mode with PKCS#5 padding for the values that the app keeps encrypted in its
 * preferences. The key material is tied to the app: the native library's value for the app
 * context, or, where that library is not present, a digest of the app's package name and signing
 * certificates. Callers take the key and the IV out of the material.
 */
public final class AesCrypto {

    /** Package of the app that the key material is made for; empty for this app. */
    public static String keySource = "";

    private AesCrypto () {
    }

    /** Key material of this app, at least 48 characters; {@code source} names the app's package. */
    public static String resolveKey (String source) throws GeneralSecurityException {
        Context context = MyApplication.appContext;
        if (context == null || (source != null && !source.isEmpty() && !source.equals(context.getPackageName()))) {
            throw new GeneralSecurityException("No key for " + source);
        }
        try {
            String material = Encrypt.getSignatures(context);
            if (material != null && material.replace(" ", "").length() >= 48) {
                return material;
            }
        } catch (LinkageError e) {
            // The native library is not part of this build.
        }
        return appDigest(context);
    }

    /** Hex SHA-256 of the package name and signing certificates: 64 characters. */
    private static String appDigest (Context context) throws GeneralSecurityException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(context.getPackageName().getBytes(StandardCharsets.UTF_8));
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures != null) {
                for (Signature signature : info.signatures) {
                    digest.update(signature.toByteArray());
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new GeneralSecurityException(e);
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    public static byte[] encrypt (byte[] iv, byte[] key, byte[] plain) throws GeneralSecurityException {
        return run(Cipher.ENCRYPT_MODE, iv, key, plain);
    }

    public static byte[] decrypt (byte[] iv, byte[] key, byte[] encrypted) throws GeneralSecurityException {
        return run(Cipher.DECRYPT_MODE, iv, key, encrypted);
    }

    private static byte[] run (int mode, byte[] iv, byte[] key, byte[] input) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher.doFinal(input);
    }
}
