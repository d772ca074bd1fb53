/*
 * Stand-in for a library class that no registry serves: joins a model and its view. There is no
 * play loop, so the simulation never plays and the frame-rate options have nothing to drive.
 */
package org.colos.ejs.library;

import java.net.URL;
import java.util.List;
import java.util.Locale;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

public class Simulation {
  private static String pathToLibrary;
  protected TranslatorUtilClass translatorUtil;
  protected VideoUtilClass videoUtil;
  private AbstractModel model;
  private View view;
  private boolean underEjs;
  private URL codebase;

  public static void setPathToLibrary(String path) { pathToLibrary = path; }

  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }

  public void setCodebase(URL codebase) { this.codebase = codebase; }

  public void setModel(AbstractModel model) { this.model = model; }

  public AbstractModel getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public View getView() { return view; }

  public void setFPS(int fps) { }

  public void setStepsPerDisplay(int steps) { }

  public void setAutoplay(boolean autoplay) { }

  public boolean isPlaying() { return false; }

  public boolean isPaused() { return true; }

  public void reset() {
    model.reset();
    view.reset();
    model.initialize();
    update();
  }

  public void update() {
    model.update();
    view.update();
  }

  public void apply(String variable) { view.read(variable); }

  public void updateAfterModelAction() { update(); }

  public String translateString(String key, String defaultValue) {
    return translatorUtil.translate(key, defaultValue);
  }

  public List<?> getWindowsList() { return List.of(); }

  /** Shows each listed window that an applet did not capture. */
  public void initEmersion() {
    for (Object name : getWindowsList()) {
      ControlElement window = view.getElement((String) name);
      if (window instanceof ControlFrame) ((ControlFrame) window).release();
    }
  }

  /** Takes "-_locale TAG"; the options that main reads itself are passed over. */
  public void processArguments(String[] args) {
    if (args == null) return;
    for (int i = 0; i < args.length - 1; i++) {
      if (args[i].equals("-_locale")) {
        translatorUtil.setLocale(Locale.forLanguageTag(args[++i]));
        setViewLocale();
      }
    }
  }

  protected void setViewLocale() { view.update(); }
}
