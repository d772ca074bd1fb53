/* Stand-in for a library class that no registry serves: the base of a model, run by its Simulation. */
package org.colos.ejs.library;

import org.colos.ejs.library.external.ExternalApp;

public abstract class AbstractModel {
  public String[] __theArguments;
  public LauncherApplet __theApplet;
  public ExternalApp _external = new ExternalApp();

  public abstract View getView();

  public abstract Simulation getSimulation();

  public abstract void reset();

  public abstract void initialize();

  public abstract void update();

  public abstract void _freeMemory();

  public boolean _isApplet() { return __theApplet != null; }

  public LauncherApplet _getApplet() { return __theApplet; }

  public void _reset() { getSimulation().reset(); }

  public void _initialize() {
    initialize();
    getSimulation().update();
  }

  public void _onExit() { _freeMemory(); }
}
