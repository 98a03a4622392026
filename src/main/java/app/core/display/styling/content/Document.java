package app.core.display.styling.content;

/***********************************************************************
 * A document made from a style object.
 */
public interface Document {
}
