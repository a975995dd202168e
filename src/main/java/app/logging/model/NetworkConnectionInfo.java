/*
 * Value object pairing a network type with a mobile subtype, either of which may be null. Its
 * equality, hash and string forms are all built from those two fields in the same order, so equal
 * instances hash equal.
 */
package app.logging.model;

public final class NetworkConnectionInfo extends NetworkConnectionInfoBase {
    public final NetworkType networkType;
    public final MobileSubtype mobileSubtype;

    public NetworkConnectionInfo(NetworkType networkType, MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof NetworkConnectionInfoBase) {
            NetworkConnectionInfoBase networkConnectionInfoBase = (NetworkConnectionInfoBase) obj;
            NetworkType networkType = this.networkType;
            // networkType is compared first, and mobileSubtype is checked only when it matches. In
            // both comparisons a null matches only another null.
            if (networkType == null ? ((NetworkConnectionInfo) networkConnectionInfoBase).networkType == null : networkType.equals(((NetworkConnectionInfo) networkConnectionInfoBase).networkType)) {
                MobileSubtype mobileSubtype = this.mobileSubtype;
                if (mobileSubtype == null ? ((NetworkConnectionInfo) networkConnectionInfoBase).mobileSubtype == null : mobileSubtype.equals(((NetworkConnectionInfo) networkConnectionInfoBase).mobileSubtype)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        NetworkType networkType = this.networkType;
        // With both fields null, the seed is 1000003 * 1000003, which wraps to -721379959. XOR
        // with 0 for the missing subtype leaves that value as the hash.
        int rawValue = (((networkType == null ? 0 : networkType.hashCode()) ^ 1000003) * 1000003);
        MobileSubtype mobileSubtype = this.mobileSubtype;
        return rawValue ^ (mobileSubtype != null ? mobileSubtype.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }
}
