package app.style;

import java.awt.Font;

/***********************************************************************
 * An interface that is implemented by all of the font style objects.
 */
public interface FontStyle extends Style, Cloneable {

	/*******************************************************************
	 * Sets the font family for this font.
	 */
	public void setFamily(String name);
	
	/*******************************************************************
	 * Sets the size for this font.
	 */
	public void setSize(int size);
	
	/*******************************************************************
	 * Sets the java.awt.Font style for this font.
	 */
	public void setStyle(int style);

	/*******************************************************************
	 * Gets the AWT font from this font style.
	 */
	public Font getFont();
	
	/*******************************************************************
	 * Gets the font family name of this font style.
	 */
	public String getFamily();
	
	/*******************************************************************
	 * Gets the style of this font.
	 */
	public int getStyle();
	
	/*******************************************************************
	 * Gets the point size of this font;
	 */
	public int getSize();
	
	public Object clone();
}
