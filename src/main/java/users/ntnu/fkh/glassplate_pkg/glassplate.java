/*
 * Computes a thin-wedge interference fringe pattern and exposes it to an EJS view. The constructor
 * builds the simulation and view, and the view constructor calls reset, so every array exists
 * before any other method runs. reset restores defaults and allocates arrays, initialize spaces nx
 * sample points over one range, and update recomputes the wedge angle from D and refills the
 * intensity grid I. step is empty, so the display changes only when update runs.
 */
package users.ntnu.fkh.glassplate_pkg;

import java.util.HashSet;
import java.util.Set;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class glassplate extends  AbstractModel {

   //--------------------------------------------------------------------------
   // Statics
   //--------------------------------------------------------------------------

   public static String _getEjsModel()           { return "users/ntnu/fkh/glassplate.xml"; };
   public static String _getModelDirectory()     { return "users/ntnu/fkh/";      }
   public static Set<String>  _getEjsResources() { return new HashSet<String> (); }

//----------------------------------------------------------------------------------------------------------------------------------------------------

  public static void main (String args[]) {

	    String _theLookAndFeel = null;
	    boolean _decorateWindows = true;

	    if (args != null) {
	      for (int i=0;i<args.length;i++){
	        if (args[i].equals("-_lookAndFeel")) {
	          // The value is taken from the following argument, and ++i makes the loop skip it.
	          _theLookAndFeel = args[++i];
	        }
	                else if (args[i].equals("-_decorateWindows")) {
	          // The default is already true, so this flag matters only after
	          // -_doNotDecorateWindows; the last flag wins.
	          _decorateWindows = true;
	        }
	                else if (args[i].equals("-_doNotDecorateWindows")) {
	          _decorateWindows = false;
	        }
	      }
	    }
	    if (_theLookAndFeel != null) {
	      OSPRuntime.setLookAndFeel(_decorateWindows, _theLookAndFeel);
	    }

 		ResourceLoader.addSearchPath("users/ntnu/fkh/");
		boolean _launchedFromEJS = false;
	 	try {
	    // The osp_ejs property marks a launch from EJS; if reading it throws, the code treats the
	    // launch as stand-alone.
	    if (System.getProperty("osp_ejs") != null) {
	    		Simulation.setPathToLibrary("D:/EJS_4.1/bin/config/");
	    		_launchedFromEJS = true;
	    	}
		}catch (Exception _e) {_launchedFromEJS= false;}
	 	try {
    			// A missing or non-numeric screen property throws inside the try and leaves the
    			// default screen unchanged.
    			EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		}catch (Exception _e) {;}
	    if (!_launchedFromEJS) {  // launched stand-alone
	    		Simulation.setPathToLibrary("D:/EJS_4.1/bin/config/");
	    	}
 		new glassplate(args);
 	}

  //--------------------------------------------------------------------------
  // Simulation model
  //--------------------------------------------------------------------------

	public glassplate  () {
		this (null,null,null,null,null,false);
	}

	public glassplate (String[] arguments ) {
		this (null,null,null,null,arguments,true);
	}
	public glassplate (String controlID, java.awt.Frame frame, java.net.URL codebase, LauncherApplet anApplet , String[] arguments, boolean resetSimulation) {
		__theArguments  = arguments;
		__theApplet     = anApplet;

		java.text.NumberFormat format = java.text.NumberFormat.getInstance();
		if (format instanceof java.text.DecimalFormat) {
			java.text.DecimalFormatSymbols decimalFormatSymbols = ((java.text.DecimalFormat) format).getDecimalFormatSymbols();
			decimalFormatSymbols.setDecimalSeparator('.');
			((java.text.DecimalFormat) format).setDecimalFormatSymbols(decimalFormatSymbols);
		}

		// The simulation constructor sets _simulation and _view on this model and calls reset, so
		// processArguments sees allocated arrays.
		_simulation = new glassplateSimulation(this,controlID,frame,codebase,resetSimulation);
		_view = (glassplateView) _simulation.getView();

		_simulation.processArguments(arguments);
	}

	public View                   getView()       { return _view;       }
	public Simulation          getSimulation() { return _simulation; }

	// --------------------------
	// External item access
	// --------------------------

	public void _resetSolvers() { _external.resetIC(); }
	public String _externalInitCommand(String _commStr) {		return ""; 	}
	public synchronized void _externalSetValues (boolean _forced, ExternalApp anExternalApp) { 	}
	public synchronized void _externalGetValues (boolean _forced, ExternalApp anExternalApp) { 	}

  //--------------------------------------------------------------------------
  // Variable declarations
  //--------------------------------------------------------------------------

	public double range = 1.0;
	/**
	 * Initialisers run in order after range = 1.0, giving h = 0.1, ymin = -0.1, size = 0.0125 and
	 * D = 0.01.
	 */
	public double h = range / 10;
	public double xmin = 0.0;
	public double xmax = range;
	public double ymin = -h;
	public double ymax = h;
	public double t = 0.0;
	public double dt = 0.05;
	public double size = range / 80;
	public int nx = 2000;
	public int ny = 10;
	public double[] [] I ;
	public double[] PX ;
	public double[] PY ;
	public double D = range / 100;
	/**
	 * With D = 0.01 and range = 1.0, cta = atan(0.01) ≈ 0.0099997 rad.
	 */
	public double cta = Math.atan(D / range);
	public double lambda = 0.0007;

	public glassplateView _view = null;
	public glassplateSimulation _simulation = null;
	public glassplate _model   = this;

  //--------------------------------------------------------------------------
  // Methods used in the EJS interface
  //--------------------------------------------------------------------------

  public void _initialization1() {
    // With nx = 2000, dx = 1/1999, so PX runs from xmin to xmin + range inclusive; PX must hold at
    // least nx entries.
    double dx = range / (nx - 1);
    for (int i = 0; i < nx; i++) {
      PX[i] = xmin + i * dx;
    }
  }

  public void _constraints1() {
    cta = Math.atan(D / range);
    // The phase grows by 2π when the thickness rises by lambda/2 = 0.00035, i.e. every 0.035 in x
    // at the default angle, giving about 28.6 fringes across range 1. At PX = 0 the value is
    // cos²(π/4) = 0.5, and every value stays in [0, 1].
    for (int i = 0; i < nx; i++) {
      // fringe intensity for the wedge thickness at PX[i]
      double cos = Math.cos((Math.PI * 4 * (PX[i] * Math.tan(cta)) / lambda + Math.PI / 2) / 2);
      for (int j = 0; j < ny; j++) { 
        // Every column j gets the same value, so the grid shows bands that vary only along x.
        I[i][j] = cos * cos;
      }
    }
  }

  public double _method_for_top_y() {
    // With defaults this gives -0.1 + 0.0146625 ≈ -0.0853, against -0.0875 for Particle.
    return ymin + size * 1.173;
  }

  public double _method_for_Particle_y() {
    return ymin + size;
  }

  /**
   * Slider range is range/200 = 0.005 up to range/20 = 0.05; the default D = 0.01 falls inside.
   */
  public double _method_for_SliderD_minimum() {
    return range/200;
  }

  public double _method_for_SliderD_maximum() {
    return range/20;
  }

  /**
   * After this, reset must run before initialize or update, which index these arrays.
   */
  public void _freeMemory() {
    I = null;
    PX = null;
    PY = null;
    System.gc();
  }

	public synchronized void reset() {
		range = 1.0;
		h = range / 10;
		xmin = 0.0;
		xmax = range;
		ymin = -h;
		ymax = h;
		t = 0.0;
		dt = 0.05;
		size = range / 80;
		nx = 2000;
		ny = 10;
		// Arrays are sized from the nx and ny just set; the loops elsewhere trust nx and ny to
		// match these lengths.
		I = new double[nx] [ny];
		PX = new double[nx];
		PY = new double[nx];
		D = range / 100;
		cta = Math.atan(D / range);
		lambda = 0.0007;
	}

	public synchronized void initialize() {
		// Relies on PX allocated by reset.
		_initialization1();
		_resetSolvers();
	}

	public synchronized void step() {
	}

	public synchronized void update() {
		_constraints1();
	}

}
