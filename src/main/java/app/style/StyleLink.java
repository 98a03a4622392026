package app.style;

/***********************************************************************
 * An interface that is implemented by all of the style objects that
 * represent links to other style objects.
 */
public interface StyleLink extends StyleNode {
}
