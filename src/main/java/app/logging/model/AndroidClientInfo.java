/*
 * Immutable value object holding twelve device and build fields, all of which may be null. The
 * constructor stores each argument unchanged. equals compares the fields one by one in declaration
 * order, and hashCode folds them in that same order, so two instances that compare equal also hash
 * equal. toString lists every field by name.
 */
package app.logging.model;

public final class AndroidClientInfo extends ClientInfoBase {
    public final Integer sdkVersion;
    public final String model;
    public final String hardware;
    public final String device;
    public final String product;
    public final String osBuild;
    public final String manufacturer;
    public final String fingerprint;
    public final String locale;
    public final String country;
    public final String mccMnc;
    public final String applicationBuild;

    /**
     * No argument is checked, so any field may be null, and equals, hashCode and toString each
     * treat null as an ordinary value instead of failing on it.
     */
    public AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true before any field is read.
        if (obj == this) {
            return true;
        }
        // A null argument fails this instanceof test and falls through to false. Past it, the
        // fields are checked in declaration order, and the first pair that differs returns false
        // at once without reading the rest.
        if (obj instanceof ClientInfoBase) {
            ClientInfoBase clientInfoBase = (ClientInfoBase) obj;
            // The Integer comparison is by value, not by reference, so two separately boxed 300s
            // count as equal here even though == would be false for them.
            Integer sdkVersion = this.sdkVersion;
            if (sdkVersion == null) {
                if (((AndroidClientInfo) clientInfoBase).sdkVersion != null) {
                    return false;
                }
            } else if (!sdkVersion.equals(((AndroidClientInfo) clientInfoBase).sdkVersion)) {
                return false;
            }
            String model = this.model;
            if (model == null) {
                if (((AndroidClientInfo) clientInfoBase).model != null) {
                    return false;
                }
            } else if (!model.equals(((AndroidClientInfo) clientInfoBase).model)) {
                return false;
            }
            String hardware = this.hardware;
            if (hardware == null) {
                if (((AndroidClientInfo) clientInfoBase).hardware != null) {
                    return false;
                }
            } else if (!hardware.equals(((AndroidClientInfo) clientInfoBase).hardware)) {
                return false;
            }
            String device = this.device;
            if (device == null) {
                if (((AndroidClientInfo) clientInfoBase).device != null) {
                    return false;
                }
            } else if (!device.equals(((AndroidClientInfo) clientInfoBase).device)) {
                return false;
            }
            String product = this.product;
            if (product == null) {
                if (((AndroidClientInfo) clientInfoBase).product != null) {
                    return false;
                }
            } else if (!product.equals(((AndroidClientInfo) clientInfoBase).product)) {
                return false;
            }
            String osBuild = this.osBuild;
            if (osBuild == null) {
                if (((AndroidClientInfo) clientInfoBase).osBuild != null) {
                    return false;
                }
            } else if (!osBuild.equals(((AndroidClientInfo) clientInfoBase).osBuild)) {
                return false;
            }
            String manufacturer = this.manufacturer;
            if (manufacturer == null) {
                if (((AndroidClientInfo) clientInfoBase).manufacturer != null) {
                    return false;
                }
            } else if (!manufacturer.equals(((AndroidClientInfo) clientInfoBase).manufacturer)) {
                return false;
            }
            String fingerprint = this.fingerprint;
            if (fingerprint == null) {
                if (((AndroidClientInfo) clientInfoBase).fingerprint != null) {
                    return false;
                }
            } else if (!fingerprint.equals(((AndroidClientInfo) clientInfoBase).fingerprint)) {
                return false;
            }
            String locale = this.locale;
            if (locale == null) {
                if (((AndroidClientInfo) clientInfoBase).locale != null) {
                    return false;
                }
            } else if (!locale.equals(((AndroidClientInfo) clientInfoBase).locale)) {
                return false;
            }
            String country = this.country;
            if (country == null) {
                if (((AndroidClientInfo) clientInfoBase).country != null) {
                    return false;
                }
            } else if (!country.equals(((AndroidClientInfo) clientInfoBase).country)) {
                return false;
            }
            String mccMnc = this.mccMnc;
            if (mccMnc == null) {
                if (((AndroidClientInfo) clientInfoBase).mccMnc != null) {
                    return false;
                }
            } else if (!mccMnc.equals(((AndroidClientInfo) clientInfoBase).mccMnc)) {
                return false;
            }
            String applicationBuild = this.applicationBuild;
            if (applicationBuild == null) {
                if (((AndroidClientInfo) clientInfoBase).applicationBuild != null) {
                    return false;
                }
            } else if (!applicationBuild.equals(((AndroidClientInfo) clientInfoBase).applicationBuild)) {
                return false;
            }
            // This is reached only when all twelve pairs matched, with each pair either both null
            // or equal by equals().
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Integer sdkVersion = this.sdkVersion;
        int lastHash = 0;
        // The seed XORs the sdkVersion hash (0 when null) with 1000003 and multiplies by 1000003,
        // and int overflow simply wraps. With sdkVersion null, the seed is 1000003 * 1000003
        // wrapped to -721379959.
        int rawValue = (((sdkVersion == null ? 0 : sdkVersion.hashCode()) ^ 1000003) * 1000003);
        String model = this.model;
        // Each following field XORs its hash (0 when null) into the running value and then
        // multiplies by 1000003. The result therefore depends on the order of the fields as well
        // as on their content.
        int rawValue2 = (rawValue ^ (model == null ? 0 : model.hashCode())) * 1000003;
        String hardware = this.hardware;
        int rawValue3 = (rawValue2 ^ (hardware == null ? 0 : hardware.hashCode())) * 1000003;
        String device = this.device;
        int rawValue4 = (rawValue3 ^ (device == null ? 0 : device.hashCode())) * 1000003;
        String product = this.product;
        int rawValue5 = (rawValue4 ^ (product == null ? 0 : product.hashCode())) * 1000003;
        String osBuild = this.osBuild;
        int rawValue6 = (rawValue5 ^ (osBuild == null ? 0 : osBuild.hashCode())) * 1000003;
        String manufacturer = this.manufacturer;
        int rawValue7 = (rawValue6 ^ (manufacturer == null ? 0 : manufacturer.hashCode())) * 1000003;
        String fingerprint = this.fingerprint;
        int rawValue8 = (rawValue7 ^ (fingerprint == null ? 0 : fingerprint.hashCode())) * 1000003;
        String locale = this.locale;
        int rawValue9 = (rawValue8 ^ (locale == null ? 0 : locale.hashCode())) * 1000003;
        String country = this.country;
        int rawValue10 = (rawValue9 ^ (country == null ? 0 : country.hashCode())) * 1000003;
        String mccMnc = this.mccMnc;
        int rawValue11 = (rawValue10 ^ (mccMnc == null ? 0 : mccMnc.hashCode())) * 1000003;
        String applicationBuild = this.applicationBuild;
        // The last field is XORed in without a trailing multiply, and lastHash stays 0 when
        // applicationBuild is null.
        if (applicationBuild != null) {
            lastHash = applicationBuild.hashCode();
        }
        return rawValue11 ^ lastHash;
    }

    @Override
    public final String toString() {
        // String concatenation prints a null field as the text null, so a missing value never
        // makes this throw.
        return "AndroidClientInfo{sdkVersion=" + this.sdkVersion + ", model=" + this.model + ", hardware=" + this.hardware + ", device=" + this.device + ", product=" + this.product + ", osBuild=" + this.osBuild + ", manufacturer=" + this.manufacturer + ", fingerprint=" + this.fingerprint + ", locale=" + this.locale + ", country=" + this.country + ", mccMnc=" + this.mccMnc + ", applicationBuild=" + this.applicationBuild + "}";
    }
}
