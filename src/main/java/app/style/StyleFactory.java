package app.style;

/***********************************************************************
 * An interface that is implemented by classes that create style objects 
 * from the underlying style data model.
 */
public interface StyleFactory {
	
	/*******************************************************************
	 * Gets the root node of the style document.
	 */
	public Element getRoot();
	
	/*******************************************************************
	 * Finds an element of the style document by name.
	 */
	public Element findElement(String name);
	
	/*******************************************************************
	 * Parses a byte array into style nodes.
	 */
	public StyleNode parse(byte[] data);
	
	/*******************************************************************
	 * Loads a style sheet from the underlying data model into a 
	 * style node tree.
	 */
	public StyleNode loadNode(String name);
	
	/*******************************************************************
	 * Gets a paint style object.
	 */
	public Paint getPaint();

	/*******************************************************************
	 * Gets a font style object.
	 */
	public FontStyle getFontStyle();
}
