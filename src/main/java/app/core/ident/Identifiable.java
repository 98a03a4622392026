package app.core.ident;

/***********************************************************************
 * An object that has an identity.
 */
public interface Identifiable {
}
