package dependency;

/** A factory that makes its value on each get(). */
public interface ProviderFactory {
    Object get();
}
