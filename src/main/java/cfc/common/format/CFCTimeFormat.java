package cfc.common.format;

public class CFCTimeFormat implements Comparable<CFCTimeFormat> {

  private int minuti = 0;

  public CFCTimeFormat(int minuti) {
    this.minuti = minuti;
  }

  public int getMinuti() {
    return minuti;
  }

  public String toString() {
    return getTempo();
  }

  public String getTempo() {
    // Hours are not padded and are not limited to 24: 125 gives "2:05", 1500 gives "25:00".
    int hh = minuti / 60;
    int mm = minuti % 60;

    if (mm < 10) {
      return hh + ":0" + mm;
    }
    else {
      return hh + ":" + mm;
    }
  } // end of getTempo


  /**
   * Descending order: longer durations come first, and a null argument sorts after any value.
   */
  public int compareTo(CFCTimeFormat cfcTimeFormat) {

    if (cfcTimeFormat == null) {
      return -1;
    }

    // hanno la stessa durata
    if (minuti == cfcTimeFormat.getMinuti()) {
      return 0;
    }

    // hanno durata inferiore al cfcTimeFormat ricevuto a parametro
    if (minuti < cfcTimeFormat.getMinuti()) {
      return 1;
    }

    // hanno una durata superiore al cfcTimeFormat ricevuto a
    // parametro
    return -1;
  } // end of compareTo
} // end of CFCTimeFormat
