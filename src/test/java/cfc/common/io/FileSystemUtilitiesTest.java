/*
 * Exercises FileSystemUtilities on a JUnit temporary folder, using a descriptor that maps each
 * logical name to img/2026/f_<name> under the root. The first test writes, reads, copies, deletes
 * and filter-deletes in sequence, so each step relies on the files left by the previous ones. The
 * other tests cover writing a temporary file into a named subfolder, and the CFCException thrown
 * when the descriptor's subfolder path is taken by a plain file.
 */
package cfc.common.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cfc.common.CFCException;
import cfc.common.util.FileUtilities;

import java.io.File;
import java.io.FilenameFilter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileSystemUtilitiesTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Descrittore del chiamante: una cartella per anno, il file con prefisso; cancella le miniature.
   */
  static class AnnoDescriptor extends FileNamingDescriptor {
    public String getSubDirectoryName(String directorySeparator) {
      // With the platform separator this yields img, then 2026, one level deeper.
      return "img" + directorySeparator + "2026";
    }

    public String getFileName(String nomefile) {
      return "f_" + nomefile;
    }

    public FilenameFilter getDeleteFilenameFilter() {
      // The test checks that deleteByFilter removes thumb_b.png and keeps f_b.png, which does not
      // match this filter.
      return (dir, name) -> name.startsWith("thumb_");
    }
  } // end of AnnoDescriptor

  @Test
  public void scriveCopiaRileggeECancella() throws Exception {
    String root = tmp.getRoot().getPath();
    AnnoDescriptor fnd = new AnnoDescriptor();
    byte[] dati = {1, 2, 3};

    File f = FileSystemUtilities.write(root, File.separator, fnd,
                                       new FileItem("a.png", "image/png", dati));
    // Canonical paths are compared so that a different spelling of the temporary root does not
    // fail the check.
    assertEquals(new File(tmp.getRoot(), "img/2026/f_a.png").getCanonicalPath(),
                 f.getCanonicalPath());
    assertArrayEquals(dati, FileSystemUtilities.read(root, File.separator, fnd, "a.png"));
    // A logical name with no file behind it reads as null, not as an exception.
    assertNull(FileSystemUtilities.read(root, File.separator, fnd, "manca.png"));

    File sorgente = tmp.newFile("sorgente.png");
    FileUtilities.write(sorgente, new byte[] {9});
    // An outside file copied under the logical name b.png lands as f_b.png in the mapped folder.
    FileSystemUtilities.copy(sorgente, "b.png", root, File.separator, fnd);
    assertArrayEquals(new byte[] {9}, FileSystemUtilities.read(root, File.separator, fnd, "b.png"));
    // copiato su se stesso, resta com'e'
    FileSystemUtilities.copy(new File(f.getParentFile(), "f_b.png"), "b.png", root, File.separator, fnd);
    assertArrayEquals(new byte[] {9}, FileSystemUtilities.read(root, File.separator, fnd, "b.png"));

    // After delete, reading the same logical name returns null.
    FileSystemUtilities.delete(root, File.separator, fnd, "a.png");
    assertNull(FileSystemUtilities.read(root, File.separator, fnd, "a.png"));

    File thumb = new File(f.getParentFile(), "thumb_b.png");
    FileUtilities.write(thumb, dati);
    // Runs the descriptor's filter over the mapped folder; f_b.png must survive.
    FileSystemUtilities.deleteByFilter(root, File.separator, fnd);
    assertFalse(thumb.exists());
    assertTrue(new File(f.getParentFile(), "f_b.png").exists());
  } // end of scriveCopiaRileggeECancella

  @Test
  public void scriveUnFileTemporaneoInSottocartella() throws Exception {
    FileItem item = new FileItem("x.txt", "text/plain", new byte[] {7, 8});
    // The assertions below show the roles of the arguments: the file lands in root/tmp, and its
    // name starts with "upl" and ends with ".txt".
    File f = FileSystemUtilities.writeTempFile(tmp.getRoot().getPath(), File.separator,
                                               "tmp", "upl", ".txt", item);
    assertEquals(new File(tmp.getRoot(), "tmp").getCanonicalPath(),
                 f.getParentFile().getCanonicalPath());
    assertTrue(f.getName().startsWith("upl") && f.getName().endsWith(".txt"));
    assertArrayEquals(new byte[] {7, 8}, FileUtilities.read(f));
  } // end of scriveUnFileTemporaneoInSottocartella

  @Test(expected = CFCException.class)
  public void rifiutaUnaSottocartellaOccupataDaUnFile() throws Exception {
    // Creates img as a folder and img/2026 as an empty file, so the subfolder the descriptor needs
    // cannot exist and write has to throw.
    new File(tmp.newFolder("img"), "2026").createNewFile();
    FileSystemUtilities.write(tmp.getRoot().getPath(), File.separator, new AnnoDescriptor(),
                              new FileItem("a.png", "image/png", new byte[] {1}));
  } // end of rifiutaUnaSottocartellaOccupataDaUnFile
} // end of FileSystemUtilitiesTest
