package cfc.common.objects;

/**
 * Oggetti che possono essere usati per popolare una combobox o una lista DEVONO
 * implementare quest interfaccia.
 * Nella posizione dell'oggetto viene visualizzato il suo codice.
 */
public interface CodeObject  {

  /**
   * Restituisce il codice.
   * @return codice.
   */
  String getCodice();
}
