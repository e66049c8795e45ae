/*
 * Exercises FileUtilities on a JUnit temporary folder: reading and writing bytes, copying into a
 * folder that does not exist yet, and splitting a name at its last dot. It also zips a folder flat
 * or with its subfolders, extracts a zip next to itself, refuses an entry that climbs out of that
 * folder, and empties or removes a folder tree. The helpers build a fixed dir/x.txt plus
 * dir/sub/y.txt layout and list zip entries sorted by name, so the checks do not depend on entry
 * order.
 */
package cfc.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import cfc.common.CFCException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileUtilitiesTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private static byte[] bytes(String s) throws Exception {
    return s.getBytes("UTF-8");
  }

  @Test
  public void leggeScriveECopiaUnFile() throws Exception {
    File a = new File(tmp.getRoot(), "a.txt");
    FileUtilities.write(a, bytes("ciao"));
    assertArrayEquals(bytes("ciao"), FileUtilities.read(a));

    File dest = new File(tmp.getRoot(), "nuova/cartella");
    // nuova/cartella does not exist yet; copyFile has to create it before writing b.txt.
    FileUtilities.copyFile(a, dest, "b.txt");
    assertArrayEquals(bytes("ciao"), FileUtilities.read(new File(dest, "b.txt")));

    // lo stesso file, scritto in un altro modo, resta com'e'
    FileUtilities.copyFile(new File(tmp.getRoot(), "./a.txt"), tmp.getRoot(), "a.txt");
    assertArrayEquals(bytes("ciao"), FileUtilities.read(a));
  } // end of leggeScriveECopiaUnFile

  @Test
  public void divideNomeEdEstensione() {
    // The split happens at the last dot: nome.a.b gives nome.a and b.
    assertEquals("nome.a", FileUtilities.getNomeFileSenzaEstensione("nome.a.b"));
    assertEquals("b", FileUtilities.getEstensioneFile("nome.a.b"));
    assertEquals(".b", FileUtilities.getEstensioneFileConPunto("nome.a.b"));
    // With no dot, both the name and the extension come back empty, and null gives an empty
    // extension.
    assertEquals("", FileUtilities.getNomeFileSenzaEstensione("senzapunto"));
    assertEquals("", FileUtilities.getEstensioneFile("senzapunto"));
    assertEquals("", FileUtilities.getEstensioneFileConPunto(null));
  } // end of divideNomeEdEstensione

  private static List<String> entries(File fZip) throws IOException {
    List<String> nomi = new ArrayList<String>();
    try (ZipFile zf = new ZipFile(fZip)) {
      zf.stream().forEach(e -> nomi.add(e.getName()));
    }
    // Sorting makes the list independent of the order in which the entries were written.
    nomi.sort(null);
    return nomi;
  }

  /** dir/x.txt e dir/sub/y.txt */
  private File cartellaConSottocartella() throws Exception {
    File dir = tmp.newFolder("dir");
    FileUtilities.write(new File(dir, "x.txt"), bytes("x"));
    new File(dir, "sub").mkdir();
    FileUtilities.write(new File(dir, "sub/y.txt"), bytes("y"));
    return dir;
  }

  @Test
  public void zippaUnaCartellaEEstraeLoZip() throws Exception {
    File dir = cartellaConSottocartella();

    File piatto = new File(tmp.newFolder("piatto"), "p.zip");
    // With false only the top-level files go in, so sub/y.txt is left out; with true it is kept
    // under its sub/ path.
    FileUtilities.createZip(piatto, dir, false);
    assertEquals("[x.txt]", entries(piatto).toString());
    File albero = new File(tmp.newFolder("albero"), "a.zip");
    FileUtilities.createZip(albero, dir, true);
    assertEquals("[sub/y.txt, x.txt]", entries(albero).toString());

    // Extraction writes into the zip's own folder and recreates sub/ for y.txt.
    FileUtilities.extractFromFileZip(albero);
    assertArrayEquals(bytes("x"), FileUtilities.read(new File(albero.getParentFile(), "x.txt")));
    assertArrayEquals(bytes("y"), FileUtilities.read(new File(albero.getParentFile(), "sub/y.txt")));

    // uno zip indicato col solo nome, con una voce cartella
    File nudo = new File("prova-" + System.nanoTime() + ".zip");
    File cartella = new File(nudo.getName() + ".d");
    try {
      try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(nudo))) {
        // The directory entry ends with a slash and comes before the file inside it.
        out.putNextEntry(new ZipEntry(cartella.getName() + "/"));
        out.putNextEntry(new ZipEntry(cartella.getName() + "/z.txt"));
        out.write(1);
      }
      FileUtilities.extractFromFileZip(nudo);
      assertArrayEquals(new byte[] {1}, FileUtilities.read(new File(cartella, "z.txt")));
    } finally {
      nudo.delete();
      FileUtilities.eraseFolderContent(cartella, true);
    }
  } // end of zippaUnaCartellaEEstraeLoZip

  @Test
  public void rifiutaUnaCartellaCheNonEUnaCartella() throws Exception {
    File f = tmp.newFile("file.txt");
    // A plain file given as the folder to zip throws CFCException.
    assertThrows(CFCException.class,
                 () -> FileUtilities.createZip(new File(tmp.getRoot(), "z.zip"), f, true));
  } // end of rifiutaUnaCartellaCheNonEUnaCartella

  @Test
  public void rifiutaUnaVoceFuoriDallaCartellaDelloZip() throws Exception {
    File in = tmp.newFolder("in");
    File fZip = new File(in, "evil.zip");
    try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(fZip))) {
      // The entry name starts with ../, so it resolves outside the in folder into its sibling
      // inother.
      out.putNextEntry(new ZipEntry("../inother/evil.txt"));
      out.write(1);
    }
    // inother already exists, so a missing parent cannot be what stops the write; the exception
    // has to come from the path check.
    tmp.newFolder("inother");

    assertThrows(IOException.class, () -> FileUtilities.extractFromFileZip(fZip));
    // Even though extraction fails, nothing is written outside the zip's folder.
    assertFalse(new File(tmp.getRoot(), "inother/evil.txt").exists());
  } // end of rifiutaUnaVoceFuoriDallaCartellaDelloZip

  @Test
  public void svuotaOCancellaUnaCartella() throws Exception {
    File dir = cartellaConSottocartella();

    // false empties the folder but keeps it; true removes the folder itself as well.
    FileUtilities.eraseFolderContent(dir, false);
    assertTrue(dir.isDirectory());
    assertEquals(0, dir.list().length);

    FileUtilities.write(new File(dir, "x.txt"), bytes("x"));
    FileUtilities.eraseFolderContent(dir, true);
    assertFalse(dir.exists());
  } // end of svuotaOCancellaUnaCartella
} // end of FileUtilitiesTest
