/*
 * An Encryptor that refuses every operation: encryption, Base64 encryption and key lookup all
 * throw GeneralSecurityException with the same message, so callers always get the failure path.
 */
package com.lanviza.crypto;

import java.security.GeneralSecurityException;

public class NullEncryptor implements Encryptor {

    @Override
    public byte[] encrypt(byte[] data) throws GeneralSecurityException {
        throw new GeneralSecurityException("Null Encryption");
    }

    @Override
    public CipherKey getKey() throws GeneralSecurityException {
        throw new GeneralSecurityException("Null Encryption");
    }

    @Override
    public String encryptBase64(byte[] data) throws GeneralSecurityException {
        throw new GeneralSecurityException("Null Encryption");
    }
}
