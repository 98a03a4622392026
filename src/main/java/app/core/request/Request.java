package app.core.request;

/***********************************************************************
 * A request that a worker processes into a result.
 */
public interface Request {
}
