/*
 * Stand-in for a library class that no registry serves: looks a key up in
 * <model class's simple name>_<language>.properties under the resource search paths.
 */
package org.colos.ejs.library.utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.Properties;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.tools.ResourceLoader;

public class TranslatorUtilClass {
  private final Simulation simulation;
  private Locale locale = Locale.getDefault();

  public TranslatorUtilClass(Simulation simulation) { this.simulation = simulation; }

  public void setLocale(Locale locale) { this.locale = locale; }

  public String translate(String key, String defaultValue) {
    String name = simulation.getModel().getClass().getSimpleName() + "_" + locale.getLanguage() + ".properties";
    try (InputStream in = ResourceLoader.openStream(name)) {
      if (in == null) return defaultValue;
      Properties properties = new Properties();
      properties.load(in);
      return properties.getProperty(key, defaultValue);
    } catch (IOException e) {
      return defaultValue;
    }
  }
}
