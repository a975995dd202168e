package mapping;

/** Maps one value to another. */
public interface ObjectMapper {
    Object apply(Object obj);
}
