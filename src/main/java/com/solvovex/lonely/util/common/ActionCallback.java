/*
 * Callback contract for reporting changed ranges, numbered events and errors, with named integer
 * constants.
 */
package com.solvovex.lonely.util.common;

public interface ActionCallback {

  int VALUE_7 = 7;
  int VALUE_8 = 8;
  int VALUE_9 = 9;
  int VALUE_10 = 10;
  int VALUE_13 = 13;
  int VALUE_18 = 18;

  void notifyChanged(int start, int cnt);

  void dispatchEvent(int eventId, Object... eventParams);

  void reportError(String errMsg, int from, int more);
}
