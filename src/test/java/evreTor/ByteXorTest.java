/*
 * Checks that the two string entry points, evreTor_2.elroTia and StringDecoder.decode, give the
 * same result as ByteXor, and that xorBytes with a repeating key undoes itself.
 */
package evreTor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The string routine: both entries hand on to ByteXor unchanged. */
@RunWith(RobolectricTestRunner.class)
public class ByteXorTest {

    @Test
    public void entriesGiveEmptyForHiddenValuesAndUndoTheXorWithTheKey() {
        // the form every hidden value in the tree takes
        assertEquals("", evreTor_2.elroTia(new byte[]{}, ""));
        assertEquals("", StringDecoder.decode(new byte[]{}, ""));

        String text = "reward level 7: ok";
        byte[] plain = text.getBytes(StandardCharsets.US_ASCII);
        String key = "k3y"; // shorter than the data: the key repeats
        // Every call gets its own clone, so each assertion starts from the same masked bytes
        // whether or not xorBytes changes its argument.
        byte[] masked = ByteXor.xorBytes(plain.clone(), key);
        assertFalse(Arrays.equals(plain, masked));
        // Applying the same key a second time gives back the plain bytes.
        assertArrayEquals(plain, ByteXor.xorBytes(masked.clone(), key));
        assertEquals(text, evreTor_2.elroTia(masked.clone(), key));
        assertEquals(text, StringDecoder.decode(masked.clone(), key));
    }
}
