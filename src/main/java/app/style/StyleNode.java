package app.style;

/***********************************************************************
 * An interface that is implemented by the style nodes of a style
 * hierarchy.
 */
public interface StyleNode extends Style {
}
