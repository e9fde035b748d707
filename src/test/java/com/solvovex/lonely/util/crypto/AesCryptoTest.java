/*
 * Round-trips a JSON sign string through AesCrypto with its SECRET_KEY: the encrypted text must
 * differ from the input and decrypt back to it exactly.
 */
package com.solvovex.lonely.util.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AesCryptoTest {
    @Test
    public void encryptThenDecryptGivesTheText() {
        // The string has quotes, a slash-separated path and digits, so the round trip covers each
        // of them.
        String sign = "{\"time\":1700000000,\"user_id\":42,\"uri\":\"/api/user/info\"}";
        String encrypted = AesCrypto.encrypt(sign, AesCrypto.SECRET_KEY);
        assertNotEquals(sign, encrypted);
        assertEquals(sign, AesCrypto.decrypt(encrypted, AesCrypto.SECRET_KEY));
    }
}
