package cfc.common.objects;

/**
 * Oggetto che può essere usato per valorizzare una label in un processo di progresso di operazioni.
 */
public interface IProgressObject {
  /**
   * Text used as the label while an operation is in progress.
   */
  String getProgressLabel();
}
