/*
 * Decrypts an upstream DataSource on the fly with AES in CBC mode with PKCS7 padding, using the
 * key and IV given at construction. open builds a fresh decrypting Cipher, wraps the upstream in a
 * SpecOpener and a CipherInputStream, and opens the upstream at once. read then pulls decrypted
 * bytes through that stream, and close drops the stream and closes the upstream. The URI, response
 * headers and transfer listeners are passed straight to the upstream.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesDataSource implements DataSource {

    public final byte[] key;
    public final byte[] iv;
    public final DataSource upstream;
    /**
     * Null until open succeeds and again after close; read depends on it being set.
     */
    public CipherInputStream cipherStream;

    public AesDataSource(DataSource upstream, byte[] key, byte[] iv) {
        this.upstream = upstream;
        this.key = key;
        this.iv = iv;
    }

    @Override public void addTransferListener(TransferListener transferListener) {
        if (transferListener == null) {
            throw new NullPointerException();
        }
        upstream.addTransferListener(transferListener);
    }

    @Override public long open(DataSpec dataSpec) throws IOException {
        Cipher cipher;
        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            // A missing AES/CBC/PKCS7Padding provider is rethrown unchecked rather than as an
            // IOException.
            throw new RuntimeException(e);
        }
        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        try {
            // A key that is not 16, 24 or 32 bytes, or an IV that is not 16 bytes, fails here and
            // is rethrown unchecked.
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
        } catch (InvalidKeyException | InvalidAlgorithmParameterException e2) {
            throw new RuntimeException(e2);
        }
        SpecOpener inputStream = new SpecOpener(upstream, dataSpec);
        cipherStream = new CipherInputStream(inputStream, cipher);
        // Open the upstream source right away
        if (!inputStream.opened) {
            inputStream.dataSource.open(inputStream.dataSpec);
            inputStream.opened = true;
        }
        // Returns -1 because the decrypted length is not computed, and padding makes it differ
        // from the upstream length.
        return -1;
    }

    @Override public int read(byte[] buffer, int off, int len) throws IOException {
        // Throws NullPointerException when read is called before open or after close.
        cipherStream.getClass();
        int read = cipherStream.read(buffer, off, len);
        // Any negative count from the cipher stream is reported as -1, end of input.
        if (read < 0) {
            return -1;
        }
        return read;
    }

    @Override public Uri getUri() {
        return upstream.getUri();
    }

    @Override public Map getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override public void close() throws IOException {
        // Only an opened source closes its upstream, so a second close, or a close without an
        // open, does nothing.
        if (cipherStream != null) {
            cipherStream = null;
            upstream.close();
        }
    }
}
