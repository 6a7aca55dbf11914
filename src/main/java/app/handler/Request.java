package app.handler;

/** A request that a RequestHandler handles. */
public class Request {
}
