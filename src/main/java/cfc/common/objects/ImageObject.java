package cfc.common.objects;

/**
 * Oggetto che può essere usato per valorizzare una combobox immagini.
 */
public interface ImageObject {
  String getImageDescription();
  byte[] getImageData();
  /**
   * Thumbnail bytes, kept apart from the full image data.
   */
  byte[] getThumbnailedImageData();
}
