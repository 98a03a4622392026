package app.style;

import app.core.display.styling.Stylable;
import app.core.display.styling.StyleException;
import app.core.display.styling.content.Document;
import app.core.ident.Identifiable;

import java.io.Serializable;

/***********************************************************************
 * An interface that is implemented by all of the style objects.
 */
public interface Style extends Stylable, Identifiable, Serializable,
	Cloneable {
	
	/*******************************************************************
	 * Gets a document from this style object. 
	 */
	public Document getContent() throws StyleException;
	
	public Object clone();
	
	
}
