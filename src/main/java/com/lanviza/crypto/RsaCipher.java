/*
 * Wraps RSA encryption, and optionally decryption, with PKCS#1 v1.5 padding. The constructor
 * decodes a Base64 X.509 public key and, when one is given, a Base64 PKCS#8 private key. It then
 * prepares one Cipher for each direction. The Base64 methods wrap the byte methods.
 */
package com.lanviza.crypto;

import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class RsaCipher {

    private Cipher encryptCipher;
    private Cipher decryptCipher;

    public RsaCipher(String publicKey) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, NoSuchPaddingException {
        // Without a private key, decrypt and decryptBase64 throw NoSuchAlgorithmException.
        this(publicKey, null);
    }

    public RsaCipher(String publicKey, String privateKey) throws NoSuchAlgorithmException, InvalidKeySpecException, NoSuchPaddingException, InvalidKeyException {

        // encryption key
        byte[] pbk64 = publicKey.getBytes();
        byte[] pbk = Base64.decode(pbk64, Base64.DEFAULT);
        X509EncodedKeySpec publicKeySpec = new X509EncodedKeySpec(pbk);
        KeyFactory publicKeyFactory = KeyFactory.getInstance("RSA");
        PublicKey k = publicKeyFactory.generatePublic(publicKeySpec);

        // A Cipher instance keeps state between calls, which is why encrypt and decrypt are
        // synchronized.
        encryptCipher = Cipher.getInstance("RSA/ECB/PKCS1PADDING");
        encryptCipher.init(Cipher.ENCRYPT_MODE, k);

        // decryption, if exists
        if (privateKey != null) {
            byte[] pvk64 = privateKey.getBytes();
            byte[] pvk = Base64.decode(pvk64, Base64.DEFAULT);
            PKCS8EncodedKeySpec privateKeySpec = new PKCS8EncodedKeySpec(pvk);
            PrivateKey pk = KeyFactory.getInstance("RSA").generatePrivate(privateKeySpec);

            decryptCipher = Cipher.getInstance("RSA/ECB/PKCS1PADDING");
            decryptCipher.init(Cipher.DECRYPT_MODE, pk);
        }
    }

    public synchronized byte[] encrypt(byte[] input) throws BadPaddingException, IllegalBlockSizeException {
        // PKCS#1 v1.5 limits one call to the key size in bytes minus 11, e.g. 245 bytes for a
        // 2048-bit key; longer input throws IllegalBlockSizeException.
        return encryptCipher.doFinal(input);
    }

    public String encryptToBase64(byte[] input) throws BadPaddingException, IllegalBlockSizeException {
        byte[] encrypted = encrypt(input);
        // NO_WRAP yields a single line with no trailing newline, matching the NO_WRAP decoding in
        // decryptBase64.
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    public synchronized byte[] decrypt(byte[] input) throws NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException {
        // decryptCipher is null only when no private key was supplied.
        if (decryptCipher == null)
            throw new NoSuchAlgorithmException("Decryption not supported.");

        return decryptCipher.doFinal(input);
    }

    public byte[] decryptBase64(String input) throws NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException {
        return decrypt(Base64.decode(input, Base64.NO_WRAP));
    }

}
