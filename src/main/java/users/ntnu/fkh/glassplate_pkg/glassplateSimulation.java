package users.ntnu.fkh.glassplate_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

class glassplateSimulation extends Simulation {
  static {
       ToolForData.setTool(new ToolForDataFull());
  }

	public glassplateSimulation(glassplate _model,String _viewName,Frame _frame,URL codebase,boolean resetSimulation) {
		// Some utils tools provided by the class
		translatorUtil = new TranslatorUtilClass(this); // to get locales
		videoUtil = new VideoUtilClass();     // to get video capture options

		try {
			// Runs as under EJS only when osp_ejs is exactly "true", whereas main only checks that
			// the property is set.
			setUnderEjs("true".equals(System.getProperty("osp_ejs")));
		} catch (Exception exc) { setUnderEjs(false); }

		setCodebase(codebase);

		setModel(_model);
		// The model must be set before the view is created, because the view constructor obtains
		// it through getModel() and calls reset() on it.
		_model._simulation = this;
		// -----------------------
		// Creation of the view
		// -----------------------
		setView(_model._view = new glassplateView(this,_viewName,_frame));
		// Capture the window as called from the _model
		if (_model._isApplet()) _model._getApplet().captureWindow(_model,"Frame");  //$NON-NLS-1$


		// Simulation options
		setFPS (25);
		setStepsPerDisplay (1);
		// reset() runs in both branches. The flag changes only whether autoplay is turned off
		// before or after it.
		if (resetSimulation) {
			setAutoplay(false);
			reset();
		} else {
			reset();
			setAutoplay(false);
		}
	}


  /**
   * Lists only "Frame". The hidden frame created in the view is not included.
   */
  public ArrayList getWindowsList() {
    ArrayList windows = new ArrayList();
    windows.add("Frame"); //$NON-NLS-1$
    return windows;
  }

  public String getMainWindow() { return "Frame"; } //$NON-NLS-1$


  /**
   * To set the locales
   */
  protected void setViewLocale() {
    //View.ControlFrame.class
    getView().getElement("Frame"). //$NON-NLS-1$
      setProperty("title",   translateString("View.Frame.title",   "Frame")). //$NON-NLS-1$ //$NON-NLS-2$
      setProperty("size",    translateString("View.Frame.size",    "\"499,94\"")); //$NON-NLS-1$ //$NON-NLS-2$
    //View.ControlDrawingPanel.class
    getView().getElement("DrawingPanel");//$NON-NLS-1$
    //View.ControlParticle.class
    getView().getElement("base");//$NON-NLS-1$
    //View.ControlParticle.class
    getView().getElement("top");//$NON-NLS-1$
    //View.ControlParticle.class
    getView().getElement("Particle");//$NON-NLS-1$
    //View.ControlZGridPlot.class
    getView().getElement("GridPlot");//$NON-NLS-1$
    //View.ControlSlider.class
    getView().getElement("SliderD"). //$NON-NLS-1$
      setProperty("format",  translateString("View.SliderD.format",  "D=0.000")). //$NON-NLS-1$ //$NON-NLS-2$
      setProperty("size",    translateString("View.SliderD.size",    "60,0")); //$NON-NLS-1$ //$NON-NLS-2$
    // Called after the localized title, size and format are applied. The bare getElement calls set
    // nothing.
    super.setViewLocale();
  }

} // End of class glassplateSimulation
