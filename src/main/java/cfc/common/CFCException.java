package cfc.common;

/**
 * Specializzazione di Exception di default.
 */

public class CFCException extends Exception {
  public CFCException() { // default constructor
	  super();
  } // end of CFCException
  
  public CFCException(String message) {
    super(message);
  } // end of CFCException

  /**
   * Keeps the original failure as cause, so its stack trace is reported together with this
   * message.
   */
  public CFCException(String message, Throwable cause) {
    super(message, cause);
  } // end of CFCException
  
  public CFCException(Throwable cause) {
    super(cause);
  } // end of CFCException
} // end of CFCException
