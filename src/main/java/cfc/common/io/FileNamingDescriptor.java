package cfc.common.io;

import java.io.FilenameFilter;

/**
 * Classe astratta di apoggio che serve a descrivere una
 * directory/filename a partire dal nomefile originale.
 */

public abstract class FileNamingDescriptor {
  /**
   * Definire qui l'implementazione di incasellamento in filesystem
   * @param directorySeparator
   * @return
   */
  public abstract String getSubDirectoryName(String directorySeparator);

  /**
   * Definire qui l'implementazione del nome del file su filesystem
   * @param nomefile
   * @return
   */
  public abstract String getFileName(String nomefile);

  /**
   * Se si vogliono cancellare altri file meta-informativi oltre a quello
   * "ufficiale" (nomefile originale). Ad esempio thumbnail, low res, ecc,...
   * @return
   */
  public FilenameFilter getDeleteFilenameFilter() {
    // Null means no filter: deleteByFilter then deletes every file in the subdirectory, not only
    // the extra meta files.
    return null;
  } // end of getDeleteFilenameFilter
} // end of FileNamingDescriptor
