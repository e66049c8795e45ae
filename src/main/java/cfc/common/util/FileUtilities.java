package cfc.common.util;

import cfc.common.CFCException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Static file helpers; not instantiable.
 */
public class FileUtilities {

  private FileUtilities() {
  }

  /**
   * Loads the whole file into memory in 8192-byte chunks, so the file must fit in a byte array.
   */
  public static byte[] read(File f) throws FileNotFoundException, IOException {

    BufferedInputStream in = new BufferedInputStream(new FileInputStream(f));
    ByteArrayOutputStream out = new ByteArrayOutputStream();

    try {
      StreamUtilities.pipe(in, out, 8192);
    } finally {
      in.close();
    }

    byte[] result = out.toByteArray();

    out.close();

    return result;
  }


  /**
   * Creates f, or truncates it if it already exists, before writing data.
   */
  public static void write(File f, byte[] data) throws FileNotFoundException, IOException {

    BufferedInputStream in = new BufferedInputStream(new ByteArrayInputStream(data));
    BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(f));

    try {
      StreamUtilities.pipe(in, out, 8192);
      out.flush();
    } finally {
      out.close();
    }
    in.close();
  }

  /**
   * A partire da un nome del file esistente, restituisce il nome del file senza
   * estensione.
   * Nel caso non ci sai un punto, il nome file restituito è una stringa vuota.
   * Nel caso in cui il nome di file sia multi estensione (es. nome.a.b) verrà
   * restituito "nome.a" .
   * @param nomeFile String
   * @return nome del file senza estensione.
   */
  public static String getNomeFileSenzaEstensione(String nomeFile) {
    // Null gives an empty string. Path separators are ignored, so a dot in a directory name
    // counts: "dir.v2/file" gives "dir". The result is trimmed.
    String nome = "";

    if (nomeFile != null) {
      int index = nomeFile.lastIndexOf(".");
      if (index != -1)
        nome = nomeFile.substring(0, index).trim();
    }

    return nome;
  }

  /**
   * A partire da un nome del file esistente, restituisce l'estensione del file.
   * Se il file non ha estensione (ossia non contiene un punto), viene restituita
   * una stringa vuota.
   * Nel caso in cui il nome di file sia multi estensione (es. nome.a.b) verrà
   * restituito "b".
   * @param nomeFile String : nome del file da controllare.
   * @return String
   */
  public static String getEstensioneFile(String nomeFile){
    // Uses the same last-dot rule: "dir.v2/file" gives "v2/file", and "name." gives an empty
    // string.
    String estensione = "";

    if (nomeFile != null) {
      int index = nomeFile.lastIndexOf(".");
      if (index != -1)
        estensione = nomeFile.substring(index+1).trim();
    }

    return estensione;
  }

  /**
   * A partire da un nome del file esistente, restituisce l'estensione del file
   * comprendendo il punto presente tra questa ed il nome (es. per "nome.txt" viene
   * restituito ".txt").
   * Se il file non ha estensione (ossia non contiene un punto), viene restituita
   * una stringa vuota.
   * Nel caso in cui il nome di file sia multi estensione (es. nome.a.b) verrà
   * restituito ".b".
   * @param nomeFile String : nome del file da controllare.
   * @return String
   */
  public static String getEstensioneFileConPunto(String nomeFile){
    // Same rule but keeps the dot: "name." gives ".".
    String estensione = "";

    if (nomeFile != null) {
      int index = nomeFile.lastIndexOf(".");
      if (index != -1)
        estensione = nomeFile.substring(index).trim();
    }

    return estensione;
  }

  /**
   * Crea un file in formato ZIP con un contenuto pari a tutti i file contenuti in
   * una directory.
   * @param fZip File : file in formato ZIP da creare.
   * @param directoryIn File : directory dal quale estrapolare i file da zippare.
   * Deve essere una directory, una NullPointerException viene lanciata,
   * indipendentemente dall'eistenza di una directory (se non è una directory viene
   * restituita una eccezione).
   * @param zipDirTree boolean : se true, anche i file di tutta la struttura del
   * albero delle directory saranno aggiunti al file ZIP.
   * @throws CFCException
   */
  public static void createZip(File fZip, File directoryIn, boolean zipDirTree)
                                                                        throws CFCException {
    // isDirectory is also false for a path that does not exist, so a missing directory throws here
    // as well. No zip file is created in that case.
    if (!directoryIn.isDirectory())
      throw new CFCException("Parameter \"directoryIn\" must be a directory.");

    ZipOutputStream out = null;
    try {
      // nome dal quale tagliare i caratteri iniziali, in modo da avere un path
      // relativo. La directory root non viene inserita nel file ZIP.
      final int lengthBaseName = new StringBuilder()
                              .append(directoryIn.getPath())
                              .append(File.separator)
                              .toString()
                              .length();
      // The zip file is created or truncated before the walk. If the walk fails, the partly
      // written file stays on disk and the cause is wrapped in a CFCException.
      out = new ZipOutputStream(new FileOutputStream(fZip));
      zipDirectory(out, lengthBaseName, directoryIn, zipDirTree);
      out.close();
    }
    catch (Throwable t) {
      // A failure while closing is only printed, so the throwable that is rethrown is always the
      // original one.
      try {
        // potrebbe essere stato lanciata una eccezione
        if (out != null)
          out.close();
      } catch (Exception e) {
        e.printStackTrace();
      }

      throw new CFCException(t);
    }
  }

  /**
   * Only regular files become entries. Directories get no entry of their own, so empty directories
   * do not appear in the zip. Subdirectories are entered only when zipDirTree is true.
   */
  private static void zipDirectory(ZipOutputStream out, int lengthBaseName,
                                  File currentDirectory, boolean zipDirTree)
                                                                throws Throwable {

    final File[] files = currentDirectory.listFiles();
    for (int i = 0 ; i < files.length; i++) {
      File f = files[i];
      if (!f.isDirectory()) {
        String entryName = f.getPath().substring(lengthBaseName);
        ZipEntry zipEntry = new ZipEntry(entryName);
        // An entry must be opened before its bytes are written; the next putNextEntry closes the
        // previous entry.
        out.putNextEntry(zipEntry);
        FileInputStream in = new FileInputStream(f);
        int length = -1;
        byte[] buffer = new byte[1024];
        try {
          while ((length = in.read(buffer,0, buffer.length)) != -1)
            out.write(buffer, 0, length);
        } finally {
          in.close();
        }
      }
      else if (zipDirTree)
        zipDirectory(out, lengthBaseName, f, zipDirTree);
    }
  }

  /**
   * Effettua l'unfile ZIP del file specificato nel parametro, estraendone il
   * contenuto e creando i corrispondenti file nella stessa directory in cui era
   * contenuto il file ZIP.
   * @param fileZip File : file in formato ZIP da "unzippare".
   * @throws IOException
   */
  public static void extractFromFileZip(File fileZip) throws IOException {

    // Entries are extracted next to the zip file, and existing files with the same name are
    // overwritten. basePath ends with a separator, so a sibling directory such as "/data/inother"
    // does not pass the prefix check meant for "/data/in".
    FileInputStream fis = new FileInputStream(fileZip.getAbsolutePath());
    ZipInputStream zis = new ZipInputStream(new BufferedInputStream(fis));
    ZipEntry entry;
    String basePath = fileZip.getAbsoluteFile().getParentFile().getCanonicalPath() + File.separator;

    while((entry = zis.getNextEntry()) != null) {
      File file = new File(fileZip.getAbsoluteFile().getParentFile() + File.separator + entry.getName());
      // le voci non devono uscire dalla directory del file ZIP
      if (!file.getCanonicalPath().startsWith(basePath)) {
        // Both streams are closed before throwing, so the zip file is not left open.
        zis.close();
        fis.close();
        throw new IOException("Invalid zip entry: " + entry.getName());
      }
      // una voce cartella crea solo la cartella
      if (entry.isDirectory()) {
        file.mkdirs();
        continue;
      }
      // crea la cartella della voce, se serve
      file.getParentFile().mkdirs();
      // bos uses the same 2048-byte size as the read buffer, and closing bos also closes fos.
      FileOutputStream fos = new FileOutputStream(file);

      int l = -1;
      byte[] buffer = new byte[2048];
      BufferedOutputStream bos = new BufferedOutputStream(fos, buffer.length);

      while ((l = zis.read(buffer, 0, buffer.length)) != -1)
        bos.write(buffer, 0, l);

      bos.flush();

      bos.close();
    }

    zis.close();
    fis.close();
  }

  /**
   * Esegue la copia del file da un riferimento ad un altro. Se il file di
   * destinazione coincide con quello di origine, non viene eseguita nessuna
   * copia.
   * @param fileFrom File : rappresenta il file da copiare.
   * @param destinationDirectory File : directory dove viene copiato il file.
   * @param filenameTo String : nome del file copiato presente nella directory.
   * @throws IOException
   */
  public static void copyFile(File fileFrom,
                              File destinationDirectory,
                              String filenameTo) throws IOException {
    copyFile(fileFrom, destinationDirectory, filenameTo, false);
  }

  /**
   * Esegue la copia del file da un riferimento ad un altro. Se il file di
   * destinazione coincide con quello di origine ed il parametro overwrite è
   * settato a false, non viene eseguita nessuna copia.
   * @param fileFrom File : rappresenta il file da copiare.
   * @param destinationDirectory File : directory dove viene copiato il file.
   * @param filenameTo String : nome del file copiato presente nella directory.
   * @param overwrite boolean : se true, esegue la copia anche se origine e
   * destinazione coincidono.
   * @throws IOException
   */
  public static void copyFile(File fileFrom,
                              File destinationDirectory,
                              String filenameTo,
                              boolean overwrite) throws IOException {
    // fTo is built from the canonical destination path; the same-file check below compares it
    // with the canonical source, however its path is written.
    final String fullFilenameTo = new StringBuilder()
                           .append(destinationDirectory.getCanonicalPath())
                           .append(File.separator)
                           .append(filenameTo).toString();

    // The directory and any missing parents are created before the output file is opened.
    if (!destinationDirectory.exists())
      destinationDirectory.mkdirs();

    File fTo = new File(fullFilenameTo);

    // Cosi non copio un file su se stesso
    if (fTo.getCanonicalFile().compareTo(fileFrom.getCanonicalFile())==0 && !overwrite)
      return;

    BufferedInputStream in = new BufferedInputStream(new FileInputStream(fileFrom));
    try {
      BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(fTo));
      try {
        StreamUtilities.pipe(in, out, 8192);
        out.flush();
      } finally {
        out.close();
      }
    } finally {
      in.close();
    }
  }


  /**
   * Svuota il contenuto della cartella passata come argomento, richiamando
   * ricorsivamente questo metodo nel caso di sottodirectories. Nel caso
   * <code>eraseFolder</code> sia TRUE, la cartella target viene cancellata.
   *
   * @param targetFolder Directory da svuotare.
   * @param eraseFolder Flag che stabilisce se cancellare la directory target.
   */
  public static void eraseFolderContent(File targetFolder,
                                        boolean eraseFolder) {
    // Subdirectories are always emptied and deleted, whatever eraseFolder says. delete results are
    // ignored, so anything that cannot be removed stays without notice. A target that does not
    // exist does nothing.
    if (targetFolder.isDirectory() && targetFolder.exists()) {
      File[] fileContained = targetFolder.listFiles();
      File fileTmp = null;
      for (int i = 0; i < fileContained.length; i++) {
        fileTmp = fileContained[i];
        if (fileTmp.isDirectory())
          eraseFolderContent(fileTmp, true);
        else
          fileTmp.delete();
      }

      // Cancellazione directory corrente
      if (eraseFolder)
        targetFolder.delete();
    }
  }

}
