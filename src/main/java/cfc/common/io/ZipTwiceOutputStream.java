package cfc.common.io;

import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Serve per salvare uno zip allo stesso momento su due stream (ad es. zip su
 * file system e zip su Servlet Response.
 */
public class ZipTwiceOutputStream extends OutputStream {
  private ZipOutputStream zos1 = null;
  private ZipOutputStream zos2 = null;

  /**
   * Each call goes to the first stream, then the second; if the first throws, the second is not
   * reached.
   */
  public ZipTwiceOutputStream(OutputStream out1, OutputStream out2) {
    zos1 = new ZipOutputStream(out1);
    zos2 = new ZipOutputStream(out2);
  } // end of ZipTwiceOutputStream()

  public void write(int b) throws IOException {
    zos1.write(b);
    zos2.write(b);
  } // end of write

  public void write(byte[] b, int off, int len) throws IOException {
    zos1.write(b, off, len);
    zos2.write(b, off, len);
  } // end of write

  public void write(byte[] b) throws IOException {
    zos1.write(b);
    zos2.write(b);
  } // end of write


  public void flush() throws IOException {
    zos1.flush();
    zos2.flush();
  } // end of flush


  /**
   * Closing finishes both archives and closes the wrapped streams.
   */
  public void close() throws IOException {
    zos1.close();
    zos2.close();
  } // end of close


  /**
   * Open an entry before writing, since ZipOutputStream rejects data with no current entry. The
   * same ZipEntry object goes to both streams.
   */
  public void putNextEntry(ZipEntry e) throws IOException {
    zos1.putNextEntry(e);
    zos2.putNextEntry(e);
  } // end of putNextEntry


  public void closeEntry() throws IOException {
    zos1.closeEntry();
    zos2.closeEntry();
  } // end of closeEntry
} // end of ZipTwiceOutputStream
