// Stand-in for the LanviZa beta/feedback SDK (com.lanviza; its classes that the tree uses but does
// not hold; outside code, not served by any registry here): the key an Encryptor uses, as bytes.
package com.lanviza.crypto;

public class CipherKey {
    private final byte[] encoded;

    public CipherKey(byte[] encoded) {
        this.encoded = encoded.clone();
    }

    public byte[] getEncoded() {
        return encoded.clone();
    }
}
