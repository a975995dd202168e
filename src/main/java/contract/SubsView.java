package contract;

/** The subscription screen, as its presenter and controller know it. */
public interface SubsView {
}
