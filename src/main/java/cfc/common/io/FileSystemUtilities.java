package cfc.common.io;

import cfc.common.CFCException;
import cfc.common.util.FileUtilities;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;

public class FileSystemUtilities {

  /**
   * Nessuna istanza della classe.
   */
  private FileSystemUtilities() {
  } // end of FileSystemUtilities()


  /**
   * Directory per il file system in grado di suddividere i file
   * @param rootPath percorso root
   * @param directorySeparator
   * @param subDirectoryName sottocartella
   * @return
   * @throws CFCException
   */
  private static File getDirectory(String rootPath,
                                   String directorySeparator,
                                   String subDirectoryName) throws CFCException {
    // A missing directory is returned as is; write, copy and writeTempFile create it, while read
    // and delete treat its absence as nothing to do.
    File root = new File(rootPath);
    File directory = new File(root, subDirectoryName);

    // Rejects a path held by a regular file, which mkdirs could not turn into a directory.
    if (directory.exists() && !directory.isDirectory()) {
      throw new CFCException(directory.getAbsolutePath() +
                             " esiste e non e' una directory.");
    }

    return directory;
  } // end of getDirectory

  /**
   * Directory per il file system in grado di suddividere
   * i file/immagini su piu' cartelle.
   * @param rootPath percorso root per la ricerca/creazione dei file
   * @param directorySeparator
   * @param fnd descrittore del file
   * @throws CFCException
   */
  private static File getDirectory(String rootPath,
                                   String directorySeparator,
                                   FileNamingDescriptor fnd) throws CFCException {
    // The descriptor alone chooses the subdirectory, so the same descriptor must be used to write,
    // read and delete a file.
    return getDirectory(rootPath, directorySeparator,
                        fnd.getSubDirectoryName(directorySeparator));
  } // end of getDirectory

  /**
   * Scrive un file (immagine) su file system
   * @param rootPath percorso root
   * @param directorySeparator separatore di directory
   * @param fnd descrittore del file con informazioni
   * @param item oggetto da salvare
   * @throws CFCException
   * @throws FileNotFoundException
   * @throws IOException
   *
   * @return File
   */
  public static File write(String rootPath, String directorySeparator,
                           FileNamingDescriptor fnd, FileItem item)
      throws CFCException, FileNotFoundException, IOException {
    File directory = getDirectory(rootPath, directorySeparator, fnd);

    if (!directory.exists()) {
      // mkdirs also creates missing parents; it returns false on failure, which becomes a
      // CFCException.
      if (!directory.mkdirs()) {
        throw new CFCException("Impossibile creare directory " +
                               directory.getAbsolutePath() + ".");
      }
    }

    // The stored name comes from the descriptor, so read and delete must be given the same
    // original name to find the file.
    File f = new File(directory, fnd.getFileName(item.getNomefile()));

    FileUtilities.write(f, item.getData());

    return f;
  } // end of write

  /**
   * Copia un file (immagine) su file system dopo averlo rinominato
   * secondo le regole del filename descriptor.
   * @param fileFrom file sorgente
   * @param nomefile
   * @param rootPath percorso root del filesystem di riferimento
   * @param directorySeparator
   * @param fnd descrittore del file
   * @throws CFCException
   * @throws FileNotFoundException
   * @throws IOException
   */
  public static void copy(File fileFrom, String nomefile,
                          String rootPath, String directorySeparator,
                          FileNamingDescriptor fnd)
      throws CFCException, FileNotFoundException, IOException {
    File directory = getDirectory(rootPath, directorySeparator, fnd);

    if (!directory.exists()) {
      if (!directory.mkdirs()) {
        throw new CFCException("Impossibile creare directory " +
                               directory.getAbsolutePath() + ".");
      }
    }

    // Renamed by the same rule as write, so read locates a copied file in the same way.
    String filenameTo = fnd.getFileName(nomefile);

    FileUtilities.copyFile(fileFrom, directory, filenameTo, false);
  } // end of copy

  /**
   * Scrive un file (immagine) su file system in directory temporanea (TMP)
   * @param rootPath percorso root
   * @param directorySeparator separatore di directory
   * @param subDirectoryName sotto cartella per accorpamento temporaneo
   * @param prefixTempFile
   * @param suffixTempFile
   * @param item oggetto da salvare
   * @throws CFCException
   * @throws FileNotFoundException
   * @throws IOException
   *
   * @return File
   */
  public static File writeTempFile(String rootPath, String directorySeparator,
                           String subDirectoryName,
                           String prefixTempFile, String suffixTempFile,
                           FileItem item)
      throws CFCException, FileNotFoundException, IOException {
    File directory = getDirectory(rootPath, directorySeparator,
        subDirectoryName);

    if (!directory.exists()) {
      if (!directory.mkdirs()) {
        throw new CFCException("Impossibile creare directory " +
                               directory.getAbsolutePath() + ".");
      }
    }

    // createTempFile picks a unique name and needs a prefix of at least three characters; a null
    // suffix becomes ".tmp". The file is not removed here.
    File fTemp = File.createTempFile(prefixTempFile, suffixTempFile, directory);

    FileUtilities.write(fTemp, item.getData());

    return fTemp;
  } // end of writeTempFile

  /**
   * Torna l'array di byte di un file (immagine). Torna null se il
   * file non esiste.
   * @param rootPath percorso di root
   * @param directorySeparator
   * @param fnd descrittore del file
   * @param nomefileOriginale nome originale del file (es.: da browser)
   * @throws CFCException
   * @throws FileNotFoundException
   * @throws IOException
   *
   * @return byte[]
   */
  public static byte[] read(String rootPath, String directorySeparator,
                            FileNamingDescriptor fnd, String nomefileOriginale)
      throws CFCException, FileNotFoundException, IOException {
    File directory = getDirectory(rootPath, directorySeparator, fnd);

    // Null means not found, for either the directory or the file; callers must check before use.
    if (!directory.exists()) {
      return null;
    }

    File f = new File(directory, fnd.getFileName(nomefileOriginale));

    if (!f.exists()) {
      return null;
    }

    return FileUtilities.read(f);
  } // end of read

  /**
   * Cancella il nome originale come specificato nel FileNamingDescriptor.
   * @param rootPath
   * @param directorySeparator
   * @param fnd
   * @param nomefileOriginale
   * @throws CFCException
   */
  public static void delete(String rootPath, String directorySeparator,
                            FileNamingDescriptor fnd,
                            String nomefileOriginale) throws CFCException {
    File directory = getDirectory(rootPath, directorySeparator, fnd);

    // Nothing to delete is not an error: a missing directory or file returns quietly.
    if (!directory.exists()) {
      return;
    }

    File f = new File(directory, fnd.getFileName(nomefileOriginale));

    if (!f.exists()) {
      return;
    }

    f.delete();
  } // end of delete

  /**
   * Cancella i file presenti sul filesystem in base ai filtri implementati.
   * @param rootPath
   * @param directorySeparator
   * @param fnd
   * @throws CFCException
   */
  public static void deleteByFilter(String rootPath, String directorySeparator,
                            FileNamingDescriptor fnd) throws CFCException {
    File directory = getDirectory(rootPath, directorySeparator, fnd);

    if (!directory.exists()) {
      return;
    }

    // A null filter matches every entry in the directory.
    FilenameFilter filter = fnd.getDeleteFilenameFilter();
    File[] files = directory.listFiles(filter);

    for (int i=0; i<files.length; i++) {
      File f = files[i];

      // Skips entries already gone since the listing was taken.
      if (!f.exists()) {
        continue;
      }

      f.delete();
    }
  } // end of deleteByFilter
} // end of FileSystemUtilities
