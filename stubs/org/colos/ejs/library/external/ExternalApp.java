/*
 * Stand-in for a library class that no registry serves: a link to an outside application. None
 * exists here, so there is nothing to reset.
 */
package org.colos.ejs.library.external;

public class ExternalApp {
  public void resetIC() { }
}
