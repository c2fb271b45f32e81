/*
 * A one-argument callback over Object, so callers cast both the argument and the result.
 */
package functions;

/**
 * A function of one argument, run for its effect; it returns util.UnitValue.INSTANCE.
 */
public interface UnitFunction {
    Object invoke(Object obj);
}
