/*
 * Runs glassplate.main with command-line options and finds the window it opens. The look-and-feel
 * option must switch Swing to Nimbus and give the slider a Synth-based UI. The locale option must
 * change the window's title and width.
 */
package users.ntnu.fkh.glassplate_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JSlider;
import javax.swing.UIManager;
import javax.swing.plaf.synth.SynthUI;

import org.junit.Test;

public class StartOptionsTest {

  /** The window that main opens. */
  private static JFrame start(String... args) {
    // Frames left by earlier tests in the same JVM stay in getFrames, so only a frame absent from
    // this snapshot and visible counts as the one main opened.
    List<Frame> before = Arrays.asList(Frame.getFrames());
    glassplate.main(args);
    for (Frame frame : Frame.getFrames()) {
      if (!before.contains(frame) && frame.isVisible()) return (JFrame) frame;
    }
    throw new AssertionError("main opened no window");
  }

  /**
   * A depth-first search through nested containers returns the first JSlider met, or null when
   * there is none.
   */
  private static JSlider slider(Container container) {
    for (Component component : container.getComponents()) {
      if (component instanceof JSlider) return (JSlider) component;
      if (component instanceof Container && slider((Container) component) != null) return slider((Container) component);
    }
    return null;
  }

  @Test
  public void lookAndFeelOptionShowsTheSliderInNimbus() {
    JFrame frame = start("-_lookAndFeel", "nimbus", "-_doNotDecorateWindows");
    assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
    // Nimbus is built on Synth, so its component UIs implement SynthUI; a slider still carrying
    // the previous look-and-feel's UI fails here.
    assertTrue(slider(frame.getContentPane()).getUI() instanceof SynthUI);
  }

  @Test
  public void localeOptionRetitlesTheWindow() {
    JFrame frame = start("-_locale", "xx");
    // With the tag "xx" the title must be this text and the width 600, against "Frame" and 499
    // when main gets no options.
    assertEquals("Lamina de vidrio", frame.getTitle());
    assertEquals(600, frame.getWidth());
  }
}
