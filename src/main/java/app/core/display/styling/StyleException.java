package app.core.display.styling;

import app.util.WrappedException;

/***********************************************************************
 * A typed exception raised when a style cannot be read.
 */
public class StyleException extends WrappedException {
}
