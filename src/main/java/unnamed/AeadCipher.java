/*
 * Cipher contract in which every encrypt and decrypt call takes its key, IV and associated data
 * explicitly, while implementations also create keys and report tag and IV sizes; @Immutable has
 * Error Prone check that implementations hold no mutable state.
 */
package unnamed;

import com.google.errorprone.annotations.Immutable;

import java.security.GeneralSecurityException;

@Immutable
public interface AeadCipher {
  public byte[] encrypt(byte[] key, byte[] iv, byte[] plaintext, byte[] associatedData)
      throws GeneralSecurityException;

  public byte[] decrypt(byte[] key, byte[] iv, byte[] ciphertext, byte[] associatedData)
      throws GeneralSecurityException;

  public byte[] generateKey() throws GeneralSecurityException;

  public int getTagSize();

  public int getIvSize();
}
