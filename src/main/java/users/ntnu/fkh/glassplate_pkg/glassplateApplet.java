/*
 * Runs the model as an applet, creating it inside the parent frame when one exists and forwarding
 * reset, initialize and stop to it.
 */
package users.ntnu.fkh.glassplate_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.tools.ResourceLoader;

public class glassplateApplet  extends LauncherApplet {

	@Override
	public void init() {
		super.init();

		ResourceLoader.addSearchPath(getCodeBase()+"users/ntnu/fkh/");
		ResourceLoader.addSearchPath("users/ntnu/fkh/");

		// With a parent frame, the model gets the "Frame" control ID; otherwise the window ID is
		// null.
		if(getParentFrame() != null && getParentFrame() instanceof Frame) {
			_model = new glassplate("Frame",getParentFrame(),getCodeBase(),this,null,true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
		}
		else  {
			_model = new glassplate(null,null,getCodeBase(),this,null,true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
		}

       // Runs only after the model, simulation and view fields are set.
       _simulation.initEmersion();
	}

	@Override
	public void _reset() {  _model._reset(); }

	@Override
	public void _initialize() {  _model._initialize(); }

	@Override
	public void stop() { _model._onExit(); }

}
