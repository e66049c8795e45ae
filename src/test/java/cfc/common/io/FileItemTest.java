/*
 * Checks that esisteImmagine is true only when the item has a non-empty name and at least one byte
 * of data. The content type is image/png in all three cases, so only the name and the data change
 * the result.
 */
package cfc.common.io;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FileItemTest {

  @Test
  public void esisteImmagineSoloConNomeTipoEDati() {
    assertTrue(new FileItem("a.png", "image/png", new byte[] {1}).esisteImmagine());
    assertFalse(new FileItem("", "image/png", new byte[] {1}).esisteImmagine());
    assertFalse(new FileItem("a.png", "image/png", new byte[0]).esisteImmagine());
  } // end of esisteImmagineSoloConNomeTipoEDati
} // end of FileItemTest
