package users.ntnu.fkh.glassplate_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.io.File;
import java.net.URL;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class glassplateAppletTest {

  @Test
  public void appletHoldsTheViewResetsAndStops() throws Exception {
    URL codebase = new File(".").toURI().toURL();
    glassplateApplet applet = new glassplateApplet();
    // The stub answers the applet's environment calls: the working directory as both document and
    // code base, and null for every parameter and for the context.
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codebase; }
      public URL getCodeBase() { return codebase; }
      public String getParameter(String name) { return null; }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    applet.init();
    glassplate model = (glassplate) applet._model;
    assertTrue(applet.getContentPane().isAncestorOf(model._view.DrawingPanel));
    assertFalse(model._view.Frame.isVisible());

    // Setting the slider on the event thread and waiting mimics a user change; its maximum
    // corresponds to D = 0.05.
    SwingUtilities.invokeAndWait(() -> model._view.SliderD.setValue(model._view.SliderD.getMaximum()));
    assertEquals(0.05, model.D, 1e-12);
    applet._reset();
    assertEquals(0.01, model.D, 0);
    glassplateTest.assertFringes(model, Math.atan(0.01));
    // The frame must stay hidden after the reset, as well as after init.
    assertFalse(model._view.Frame.isVisible());

    applet.stop();
    assertNull(model.I);
    assertNull(model.PX);
  }
}
