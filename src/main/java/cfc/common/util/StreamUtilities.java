/*
 * Moves data between streams in fixed-size chunks. pipe copies until the end of the input stream,
 * and read uses pipe to collect the whole stream into a byte array. Neither method closes the
 * input.
 */
package cfc.common.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Classe con metodi di utilità per gli stream di input-output.
 */
public class StreamUtilities {

  private StreamUtilities() {
  }

  public static byte[] read(InputStream in, int chunkSize) throws IOException {

    ByteArrayOutputStream baos = new ByteArrayOutputStream();

    pipe(in, baos, chunkSize);

    baos.flush();
    baos.close();

    return baos.toByteArray();
  }

  public static void pipe(InputStream in, OutputStream out, int chunkSize) throws IOException {
    int len = -1;
    byte[] buffer = new byte[chunkSize];
    // A read can fill only part of the buffer, so only the first len bytes are written each time.
    while ((len = in.read(buffer)) != -1)
      out.write(buffer,0, len);
  }



}
