package timing;

/** The store of the client's health metrics. */
public interface IdGenerator {
}
