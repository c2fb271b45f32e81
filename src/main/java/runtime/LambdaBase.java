/*
 * Stores the arity only; SettingsButtonAction passes 0 for its no-argument call.
 */
package runtime;

/**
 * Base of the function-object classes: arity is the number of arguments the function takes.
 */
public abstract class LambdaBase {
    public final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }
}
