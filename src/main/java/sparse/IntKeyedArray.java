package sparse;

/**
 * Values kept by int key: the first size slots of values are in use.
 */
public final class IntKeyedArray {
    public int size;
    public Object[] values = new Object[10];
}
