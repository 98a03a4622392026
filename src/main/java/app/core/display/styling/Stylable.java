package app.core.display.styling;

/***********************************************************************
 * An object that can be styled.
 */
public interface Stylable {
}
