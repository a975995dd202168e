package animation;

/**
 * Base of the task executors.
 */
public abstract class Animatable {
}
