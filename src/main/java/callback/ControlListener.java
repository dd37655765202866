package callback;

/**
 * Declares one callback that receives an integer action code.
 */
public interface ControlListener {
    void onAction(int action);
}
