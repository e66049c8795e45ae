package cfc.common.io;

import java.io.Serializable;

/**
 * 
 * Caratteristiche di un FileItem/Immagine (definita File)
 *
 */

public class FileItem implements Serializable {
  private String nomefile = null;
  private String contentType = null;

  private byte[] data = null;

  /**
   * Costruttore dell'immagine (nomefile, tipo file e contenuto
   * don bytes).
   * @param nomefile
   * @param contentType
   * @param data
   */
  public FileItem(String nomefile, String contentType, byte[] data) {
    this.nomefile = nomefile;
    this.contentType = contentType;
    // The array is stored and returned as given, so changes the caller makes to it show through
    // here.
    this.data = data;
  } // end of FileItem

  /**
   * @return String
   */
  public String getNomefile() {
    return nomefile;
  } // end of getnomefile

  /**
   * @return String
   */
  public String getContentType() {
    return contentType;
  } // end of getContentType

  /**
   * @return byte[]
   */
  public byte[] getData() {
    return data;
  } // end of getData()

  /**
   * Indica se l'immagine e' stata inserita oppure no.
   * @return
   */
  public boolean esisteImmagine() {
    // True only when name and content type are non-empty and data holds at least one byte.
    if ( (nomefile == null) || (nomefile.equals("")) ||
        (contentType == null) || (contentType.equals("")) ||
        (data == null) || (data.length <= 0) ) {
      return false;
    }
    else {
      return true;
    }
  } // end of esisteImmagine
} // end of FileItem
