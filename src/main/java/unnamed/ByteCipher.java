package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

/**
 * Simple ByteArray encryption/decoding interface.
 */
public interface ByteCipher {

    /**
     *
     * @param data Byte array that should be encrypted.
     * @param passwordBytes Byte Array that contains password.
     * @return Encrypted byte array.
     */
    byte[] encrypt(byte[] data, byte[] passwordBytes) throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException;

    /**
     *
     * @param data Byte array that should be decrypted.
     * @param passwordBytes Byte Array that contains password.
     * @return Decrypted byte array.
     */
    byte[] decrypt(byte[] data, byte[] passwordBytes) throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException;
}
