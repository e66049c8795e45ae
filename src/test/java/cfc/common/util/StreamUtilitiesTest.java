/*
 * Checks StreamUtilities read and pipe on 1000 numbered bytes, using buffer sizes that do not
 * divide 1000.
 */
package cfc.common.util;

import static org.junit.Assert.assertArrayEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class StreamUtilitiesTest {

  @Test
  public void leggeInMemoriaEPassaDaUnoStreamAllAltro() throws Exception {
    byte[] dati = new byte[1000];
    for (int i = 0; i < dati.length; i++) {
      dati[i] = (byte) i;
    }
    // 1000 = 142 × 7 + 6, so the final buffer is partial and its six bytes must still come back in
    // order.
    assertArrayEquals(dati, StreamUtilities.read(new ByteArrayInputStream(dati), 7));

    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // 1000 = 15 × 64 + 40, so a final 40-byte remainder must reach the output too.
    StreamUtilities.pipe(new ByteArrayInputStream(dati), out, 64);
    assertArrayEquals(dati, out.toByteArray());
  } // end of leggeInMemoriaEPassaDaUnoStreamAllAltro
} // end of StreamUtilitiesTest
