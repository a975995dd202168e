package app.viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Values handed to a view-model factory, by key.
 */
public class CreationExtras {
   public final Map a = new LinkedHashMap();
}
