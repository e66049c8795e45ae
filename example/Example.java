/*
 * Writes a small text file under a temporary root through FileSystemUtilities, reads it back and
 * prints it, then prints an amount, a date and a duration with the format classes.
 * ClienteDescriptor maps each logical file name to a subfolder and a prefixed name. The same
 * descriptor goes to both write and read, so read resolves the same path that write used.
 */
import cfc.common.format.CFCDateFormat;
import cfc.common.format.CFCNumberFormat;
import cfc.common.format.CFCTimeFormat;
import cfc.common.io.FileItem;
import cfc.common.io.FileNamingDescriptor;
import cfc.common.io.FileSystemUtilities;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;

/**
 * Esempio d'uso della libreria, come la chiamerebbe un'applicazione.
 */
public class Example {

  /**
   * Descrittore dell'applicazione: una cartella per cliente, il file con un prefisso.
   */
  static class ClienteDescriptor extends FileNamingDescriptor {
    private final String cliente;

    ClienteDescriptor(String cliente) {
      this.cliente = cliente;
    }

    public String getSubDirectoryName(String directorySeparator) {
      // The separator comes from the caller, so with "rossi" and "/" the subfolder is
      // "clienti/rossi".
      return "clienti" + directorySeparator + cliente;
    }

    public String getFileName(String nomefile) {
      // Turns the logical name "fattura.txt" into "doc_fattura.txt". That is why read is passed
      // the unprefixed name.
      return "doc_" + nomefile;
    }
  } // end of ClienteDescriptor

  public static void main(String[] args) throws Exception {
    File root = Files.createTempDirectory("cfc-example").toFile();
    ClienteDescriptor fnd = new ClienteDescriptor("rossi");
    FileItem item = new FileItem("fattura.txt", "text/plain", "Fattura n. 1".getBytes("UTF-8"));

    File f = FileSystemUtilities.write(root.getPath(), File.separator, fnd, item);
    byte[] data = FileSystemUtilities.read(root.getPath(), File.separator, fnd, "fattura.txt");
    System.out.println("scritto " + f.getName() + ", riletto: " + new String(data, "UTF-8"));

    // 1234.5 with two decimals and a postfix symbol prints "1.234,50 EUR".
    CFCNumberFormat importo = new CFCNumberFormat(1234.5, 2);
    importo.setSymbol("EUR", CFCNumberFormat.SYMBOL_POSTFIX);
    System.out.println("importo: " + importo);
    System.out.println("data: " + new CFCDateFormat(new Date()));
    // 125 minutes prints as "2:05".
    System.out.println("durata: " + new CFCTimeFormat(125));
  } // end of main
} // end of Example
