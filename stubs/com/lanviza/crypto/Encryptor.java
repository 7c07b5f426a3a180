// Stand-in for the LanviZa beta/feedback SDK (com.lanviza; its classes that the tree uses but does
// not hold; outside code, not served by any registry here): encrypts data with a key.
package com.lanviza.crypto;

import java.security.GeneralSecurityException;

public interface Encryptor {
    byte[] encrypt(byte[] data) throws GeneralSecurityException;

    CipherKey getKey() throws GeneralSecurityException;

    String encryptBase64(byte[] data) throws GeneralSecurityException;
}
