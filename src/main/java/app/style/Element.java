package app.style;

/***********************************************************************
 * An element of a style hierarchy, controlling some set of properties
 * including any of those described for the style interface.
 */
public interface Element extends Style {
	
	public void setName(String name);
	public String getName();

	/**
	 * Sets the location where this element was defined in the style document.
	 * 
	 * @param file the name of the source in which the element 
	 * was defined.
	 * @param line the line of the entry in the source document in which the
	 * element was defined.
	 * @param column the offset within the line at which the element was defined.
	 */
	public void setLocation(String file, int line, int column);
	
	public void setPaint(Paint paint);
	public Paint getPaint();
	
	public void setFontStyle(FontStyle font);
	public FontStyle getFontStyle();

	public void setVisible(boolean visible);
	public boolean isVisible();
}
