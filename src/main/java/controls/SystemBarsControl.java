package controls;

/**
 * Base of the window system-bar controllers: the light-bar switches do nothing unless a subclass
 * overrides them.
 */
public class SystemBarsControl {
	public final int kind;
	public final Object target;
	
	public SystemBarsControl(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}
	
	public boolean isLightStatusBars() {
		return false;
	}
	
	public void setLightStatusBars(boolean light) {
	}
	
	public void setLightNavigationBars(boolean light) {
	}
}
