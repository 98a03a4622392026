package app.style;

/***********************************************************************
 * An interface that is implemented by any terminal style nodes in the 
 * hierarchy.
 */
public interface StyleLeaf extends StyleNode {
}
