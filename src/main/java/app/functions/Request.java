package app.functions;

/** An update of a data store: it turns the current value into the new one. */
public interface Request {
    Object transform(Object current) throws Exception;
}
