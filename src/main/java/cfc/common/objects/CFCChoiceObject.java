package cfc.common.objects;

/**
 * Oggetti che possono essere usati per popolare una combobox o una lista DEVONO
 * implementare quest interfaccia.
 */
public interface CFCChoiceObject  {
}
