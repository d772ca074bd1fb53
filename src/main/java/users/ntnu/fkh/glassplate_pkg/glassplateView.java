package users.ntnu.fkh.glassplate_pkg;

import java.awt.Frame;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.drawables.ControlZGridPlot;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlSlider;

/**
 * Connects model fields to view elements by name. read(String) copies values from the view into
 * the model, and propagateValues copies them from the model into the view. A variable name must
 * match in the listeners, read and propagateValues.
 */
class glassplateView extends EjsControl implements View {

	private glassplateSimulation _simulation;
	private glassplate _model;

	public java.awt.Component Frame;
	public org.opensourcephysics.drawing2d.DrawingPanel2D DrawingPanel;
	public org.opensourcephysics.displayejs.InteractiveParticle base;
	public org.opensourcephysics.displayejs.InteractiveParticle top;
	public org.opensourcephysics.displayejs.InteractiveParticle Particle;
	public org.colos.ejs.library.control.drawables.Plot2DWrapper GridPlot;
	public javax.swing.JSlider SliderD;

	public glassplateView(glassplateSimulation _simulation, String _name, Frame _frame) {
		super(_simulation,_name,_frame);
		this._simulation = _simulation;
		// Requires setModel to have run in the simulation constructor before this view is built.
		_model = (glassplate)_simulation.getModel();
		addTarget("_simulation",_simulation);  //$NON-NLS-1$
		addTarget("_model",_model);  //$NON-NLS-1$
		_model.reset();
		initialize();
		// Changes made while the view is built must not push values back into the model. Updating
		// is turned back on once the controls exist.
		setUpdateSimulation(false);
		try {
			// Without a jnlp.codebase property, building the URL throws. The user codebase is then
			// left unset.
			setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
		} catch (Exception exc) {}
		update();
		// Swing components are created on the event dispatch thread, and this constructor blocks
		// until that finishes. Interruption or an exception inside createControl is ignored.
		if(SwingUtilities.isEventDispatchThread()) createControl();
		else try {
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					createControl();
				}
			});
		} catch (java.lang.reflect.InvocationTargetException ite) {} catch (java.lang.InterruptedException ie) {}
		addElementsMenuEntries();
		update();
		setUpdateSimulation(true);
		// Each name registered here must have a matching branch in read(String), or a change to it
		// from the view is not copied into the model.
		addListener("range","apply(\"range\")");  //$NON-NLS-1$
		addListener("h","apply(\"h\")");  //$NON-NLS-1$
		addListener("xmin","apply(\"xmin\")");  //$NON-NLS-1$
		addListener("xmax","apply(\"xmax\")");  //$NON-NLS-1$
		addListener("ymin","apply(\"ymin\")");  //$NON-NLS-1$
		addListener("ymax","apply(\"ymax\")");  //$NON-NLS-1$
		addListener("t","apply(\"t\")");  //$NON-NLS-1$
		addListener("dt","apply(\"dt\")");  //$NON-NLS-1$
		addListener("size","apply(\"size\")");  //$NON-NLS-1$
		addListener("nx","apply(\"nx\")");  //$NON-NLS-1$
		addListener("ny","apply(\"ny\")");  //$NON-NLS-1$
		addListener("I","apply(\"I\")");  //$NON-NLS-1$
		addListener("PX","apply(\"PX\")");  //$NON-NLS-1$
		addListener("PY","apply(\"PY\")");  //$NON-NLS-1$
		addListener("D","apply(\"D\")");  //$NON-NLS-1$
		addListener("cta","apply(\"cta\")");  //$NON-NLS-1$
		addListener("lambda","apply(\"lambda\")");  //$NON-NLS-1$
	}


	/**
	 * Values are read one variable at a time through read(String).
	 */
	public void read(){};

	public void read(String _variable) {
		if ("range".equals(_variable)) {  //$NON-NLS-1$
			_model.range = getDouble("range"); //$NON-NLS-1$
		}
		if ("h".equals(_variable)) {  //$NON-NLS-1$
			_model.h = getDouble("h"); //$NON-NLS-1$
		}
		if ("xmin".equals(_variable)) {  //$NON-NLS-1$
			_model.xmin = getDouble("xmin"); //$NON-NLS-1$
		}
		if ("xmax".equals(_variable)) {  //$NON-NLS-1$
			_model.xmax = getDouble("xmax"); //$NON-NLS-1$
		}
		if ("ymin".equals(_variable)) {  //$NON-NLS-1$
			_model.ymin = getDouble("ymin"); //$NON-NLS-1$
		}
		if ("ymax".equals(_variable)) {  //$NON-NLS-1$
			_model.ymax = getDouble("ymax"); //$NON-NLS-1$
		}
		if ("t".equals(_variable)) {  //$NON-NLS-1$
			_model.t = getDouble("t"); //$NON-NLS-1$
		}
		if ("dt".equals(_variable)) {  //$NON-NLS-1$
			_model.dt = getDouble("dt"); //$NON-NLS-1$
		}
		if ("size".equals(_variable)) {  //$NON-NLS-1$
			_model.size = getDouble("size"); //$NON-NLS-1$
		}
		if ("nx".equals(_variable)) {  //$NON-NLS-1$
			// Changing nx or ny here does not resize the arrays, which only reset() allocates.
			// Loops over nx and ny need them to stay within the current array sizes.
			_model.nx = getInt("nx"); //$NON-NLS-1$
		}
		if ("ny".equals(_variable)) {  //$NON-NLS-1$
			_model.ny = getInt("ny"); //$NON-NLS-1$
		}
		if ("I".equals(_variable)) {  //$NON-NLS-1$
			// Copies into the existing model array instead of replacing it, clipped to the smaller
			// size. For example, a 3000-row input fills only the model's 2000 rows. Cells beyond
			// the input keep their old values.
			double[] [] array = (double[] []) getValue("I").getObject(); //$NON-NLS-1$
			int length = array.length;
			if (length>_model.I.length) length = _model.I.length;
			for (int i=0; i<length; i++) {
				int arrayLength = array[i].length;
				// Rows are clipped one by one, so an input with short rows changes only their
				// leading cells.
				if (arrayLength>_model.I[i].length) arrayLength = _model.I[i].length;
				for (int j=0; j<arrayLength; j++) {
					_model.I[i][j] = array[i][j];
				}
			}
		}
		if ("PX".equals(_variable)) {  //$NON-NLS-1$
			// The same clipping copy for one-dimensional arrays. PY is copied the same way below.
			double[]  array = (double[] ) getValue("PX").getObject(); //$NON-NLS-1$
			int length = array.length;
			if (length>_model.PX.length) length = _model.PX.length;
			for (int i=0; i<length; i++) {
				_model.PX[i] = array[i];
			}
		}
		if ("PY".equals(_variable)) {  //$NON-NLS-1$
			double[]  array = (double[] ) getValue("PY").getObject(); //$NON-NLS-1$
			int length = array.length;
			if (length>_model.PY.length) length = _model.PY.length;
			for (int i=0; i<length; i++) {
				_model.PY[i] = array[i];
			}
		}
		if ("D".equals(_variable)) {  //$NON-NLS-1$
			_model.D = getDouble("D"); //$NON-NLS-1$
		}
		if ("cta".equals(_variable)) {  //$NON-NLS-1$
			_model.cta = getDouble("cta"); //$NON-NLS-1$
		}
		if ("lambda".equals(_variable)) {  //$NON-NLS-1$
			_model.lambda = getDouble("lambda"); //$NON-NLS-1$
		}
	}

	public void propagateValues() {
		// The play state is published with the model variables so elements can bind to _isPlaying
		// and _isPaused.
		setValue("_isPlaying",_simulation.isPlaying());  //$NON-NLS-1$
		setValue("_isPaused",_simulation.isPaused());  //$NON-NLS-1$
		setValue("range",_model.range);  //$NON-NLS-1$
		setValue("h",_model.h);  //$NON-NLS-1$
		setValue("xmin",_model.xmin);  //$NON-NLS-1$
		setValue("xmax",_model.xmax);  //$NON-NLS-1$
		setValue("ymin",_model.ymin);  //$NON-NLS-1$
		setValue("ymax",_model.ymax);  //$NON-NLS-1$
		setValue("t",_model.t);  //$NON-NLS-1$
		setValue("dt",_model.dt);  //$NON-NLS-1$
		setValue("size",_model.size);  //$NON-NLS-1$
		setValue("nx",_model.nx);  //$NON-NLS-1$
		setValue("ny",_model.ny);  //$NON-NLS-1$
		setValue("I",_model.I);  //$NON-NLS-1$
		setValue("PX",_model.PX);  //$NON-NLS-1$
		setValue("PY",_model.PY);  //$NON-NLS-1$
		setValue("D",_model.D);  //$NON-NLS-1$
		setValue("cta",_model.cta);  //$NON-NLS-1$
		setValue("lambda",_model.lambda);  //$NON-NLS-1$
	}


	private void createControl() {
		// This frame is created invisible and is not named in getWindowsList.
		addElement(new ControlFrame(),"_TOP_SECRET_"). //$NON-NLS-1$
			setProperty("waitForReset","true"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("visible","false"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("background","green"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("size","100,100");  //$NON-NLS-1$ //$NON-NLS-2$
		// Closing the main frame exits, and runs the model's _onExit first.
		Frame = (java.awt.Component) addElement(new ControlFrame(),"Frame"). //$NON-NLS-1$
			setProperty("_ejs_SecondAction_","updateAfterModelAction()"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("exit","true"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("onExit","_model._onExit()"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("waitForReset","true"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("title",_simulation.translateString("View.Frame.title","Frame")). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("layout","border"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("visible","true"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("location","7,1"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("size",_simulation.translateString("View.Frame.size","\"499,94\"")).getObject();  //$NON-NLS-1$ //$NON-NLS-2$
		// Autoscaling is off, so the axes follow the model limits. Defaults are x 0..1 and y
		// -0.1..0.1, with square scaling.
		DrawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new ControlDrawingPanel(),"DrawingPanel"). //$NON-NLS-1$
			setProperty("_ejs_SecondAction_","updateAfterModelAction()"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("position","center"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("parent","Frame"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("autoscaleX","false"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("autoscaleY","false"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("minimumX","xmin"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("maximumX","xmax"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("minimumY","ymin"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("maximumY","ymax"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("square","true").getObject();  //$NON-NLS-1$ //$NON-NLS-2$
		// The lower plate's south-west corner sits at (xmin, ymin), with width range and height
		// size.
		base = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"base"). //$NON-NLS-1$
			setProperty("_ejs_SecondAction_","updateAfterModelAction()"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("parent","DrawingPanel"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("x","xmin"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("y","ymin"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("sizex","range"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("sizey","size"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("enabled","true"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("style","RECTANGLE"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("elementposition","SOUTH_WEST"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("secondaryColor","lightGray"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("color","lightGray").getObject();  //$NON-NLS-1$ //$NON-NLS-2$
		// The upper plate starts at the same x, lifted by _method_for_top_y, and is rotated by
		// cta, which forms the wedge. Values inside % signs are taken from the model method.
		top = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"top"). //$NON-NLS-1$
			setProperty("_ejs_SecondAction_","updateAfterModelAction()"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("parent","DrawingPanel"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("x","xmin"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("y","%_model._method_for_top_y()%"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("sizex","range"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("sizey","size"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("enabled","true"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("style","RECTANGLE"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("elementposition","SOUTH_WEST"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("angle","cta"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("secondaryColor","lightGray"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("color","lightGray").getObject();  //$NON-NLS-1$ //$NON-NLS-2$
		// Anchored at its south-east corner at xmax with width and height D, so its size shows the
		// gap at the open end of the wedge.
		Particle = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"Particle"). //$NON-NLS-1$
			setProperty("_ejs_SecondAction_","updateAfterModelAction()"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("parent","DrawingPanel"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("x","xmax"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("y","%_model._method_for_Particle_y()%"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("sizex","D"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("sizey","D"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("enabled","false"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("elementposition","SOUTH_EAST"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("color","black").getObject();  //$NON-NLS-1$ //$NON-NLS-2$
		GridPlot = (org.colos.ejs.library.control.drawables.Plot2DWrapper) addElement(new ControlZGridPlot(),"GridPlot"). //$NON-NLS-1$
			setProperty("_ejs_SecondAction_","updateAfterModelAction()"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("parent","DrawingPanel"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("z","I"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("minimumZ","0"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("maximumZ","1"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("minimumX","xmin"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("maximumX","xmax"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("minimumY","0"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("maximumY","ymax"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("levels","256"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("colormode","RED"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("floorcolor","black"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("ceilingcolor","red").getObject();  //$NON-NLS-1$ //$NON-NLS-2$
		// The slider is bound to D within 0.005..0.05 by default. Each change leads to update(),
		// which recomputes cta and I.
		SliderD = (javax.swing.JSlider) addElement(new ControlSlider(),"SliderD"). //$NON-NLS-1$
			setProperty("_ejs_SecondAction_","updateAfterModelAction()"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("position","east"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("parent","Frame"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("variable","D"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("minimum","%_model._method_for_SliderD_minimum()%"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("maximum","%_model._method_for_SliderD_maximum()%"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("format",_simulation.translateString("View.SliderD.format","D=0.000")). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("orientation","VERTICAL"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("ticks","10"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("closest","true"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("size",_simulation.translateString("View.SliderD.size","60,0")).getObject();  //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Restores only constant properties. Properties tied to model variables follow the model
	 * values instead.
	 */
	public void reset() {
		getElement("Frame"). //$NON-NLS-1$
			setProperty("title",_simulation.translateString("View.Frame.title","Frame")). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("visible","true");  //$NON-NLS-1$ //$NON-NLS-2$
		getElement("DrawingPanel"). //$NON-NLS-1$
			setProperty("autoscaleX","false"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("autoscaleY","false"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("square","true");  //$NON-NLS-1$ //$NON-NLS-2$
		getElement("base"). //$NON-NLS-1$
			setProperty("enabled","true"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("style","RECTANGLE"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("elementposition","SOUTH_WEST"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("secondaryColor","lightGray"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("color","lightGray");  //$NON-NLS-1$ //$NON-NLS-2$
		getElement("top"). //$NON-NLS-1$
			setProperty("enabled","true"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("style","RECTANGLE"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("elementposition","SOUTH_WEST"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("secondaryColor","lightGray"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("color","lightGray");  //$NON-NLS-1$ //$NON-NLS-2$
		getElement("Particle"). //$NON-NLS-1$
			setProperty("enabled","false"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("elementposition","SOUTH_EAST"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("color","black");  //$NON-NLS-1$ //$NON-NLS-2$
		getElement("GridPlot"). //$NON-NLS-1$
			setProperty("minimumZ","0"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("maximumZ","1"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("minimumY","0"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("levels","256"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("colormode","RED"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("floorcolor","black"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("ceilingcolor","red");  //$NON-NLS-1$ //$NON-NLS-2$
		getElement("SliderD"). //$NON-NLS-1$
			setProperty("format",_simulation.translateString("View.SliderD.format","D=0.000")). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("orientation","VERTICAL"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("ticks","10"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("closest","true"). //$NON-NLS-1$ //$NON-NLS-2$
			setProperty("size",_simulation.translateString("View.SliderD.size","60,0"));  //$NON-NLS-1$ //$NON-NLS-2$
		// Runs after the element properties are reset.
		super.reset();
	}

}
