/*
 * Checks that ZipTwiceOutputStream builds the same zip archive on two output streams at once. One
 * entry is written through both the array write and the single-byte write, then closed. Each
 * stream must then read back as exactly one entry, a.txt, holding "ciao!".
 */
package cfc.common.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cfc.common.util.StreamUtilities;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.Test;

public class ZipTwiceOutputStreamTest {

  @Test
  public void scriveLoStessoZipSuDueStream() throws Exception {
    ByteArrayOutputStream out1 = new ByteArrayOutputStream();
    ByteArrayOutputStream out2 = new ByteArrayOutputStream();
    ZipTwiceOutputStream zos = new ZipTwiceOutputStream(out1, out2);
    zos.putNextEntry(new ZipEntry("a.txt"));
    zos.write("ciao".getBytes("UTF-8"));
    zos.write('!');
    zos.closeEntry();
    // Both buffers are read only after close, so each holds the finished archive.
    zos.close();

    for (ByteArrayOutputStream out : new ByteArrayOutputStream[] {out1, out2}) {
      ZipInputStream zis = new ZipInputStream(new ByteArrayInputStream(out.toByteArray()));
      assertEquals("a.txt", zis.getNextEntry().getName());
      // The 16-byte read buffer is larger than the five bytes written, so the whole entry arrives
      // in one piece.
      assertArrayEquals("ciao!".getBytes("UTF-8"), StreamUtilities.read(zis, 16));
      // Null here shows that no extra entry was written to either stream.
      assertNull(zis.getNextEntry());
    }
  } // end of scriveLoStessoZipSuDueStream
} // end of ZipTwiceOutputStreamTest
