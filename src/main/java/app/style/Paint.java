package app.style;

import java.awt.Color;

/***********************************************************************
 * A style object that holds paint (color) attributes.
 */
public interface Paint extends Style, Cloneable {
	public void setRgb(int red, int green, int blue);
	public void setColor(Color color);
	public void setName(String name);
	public void setLabel(String label);

	public Object clone();
}
