// Stand-in for the app's backend: the calculator endpoints' arithmetic, ported from the app's own
// local formulas (PoolSizeCalculatorVModel, IONBoostCalculatorsVModel, DosingCalculatorsVModel).
package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;

final class Calculators {
    private Calculators() {
    }

    /** Inputs each pool shape needs, by the app's "type": 1 rectangle, 2 circle, 3 oblong. */
    static final Map<Integer, String[]> SHAPE_FIELDS = Map.of(
            1, new String[]{"length", "width", "deepEnd", "shallowEnd"},
            2, new String[]{"radius", "deepEnd", "shallowEnd"},
            3, new String[]{"length", "largeDiameter", "smallDiameter", "deepEnd", "shallowEnd"});

    /** Pool volume in litres (metres in, m³ x 1000 out), rounded to 2 places half up. */
    static double poolVolume(int type, Map<String, Double> v) {
        double deep = v.get("deepEnd"), shallow = v.get("shallowEnd"), m3;
        switch (type) {
            case 1 -> m3 = (deep * v.get("width") + v.get("width") * shallow) * v.get("length") / 2;
            case 2 -> {
                double area = Math.PI * Math.pow(v.get("radius"), 2);
                m3 = area * shallow + area * (deep - shallow) / 2;
            }
            default -> {
                double l = v.get("length"), a = v.get("largeDiameter"), b = v.get("smallDiameter");
                m3 = Math.PI * Math.pow(a / 2, 2) * deep / 2 + Math.PI * Math.pow(b / 2, 2) * shallow / 2
                        + (a * deep + b * shallow) * (l - a / 2 - b / 2) / 2;
            }
        }
        return new BigDecimal(m3 * 1000).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** Days until the ION boost; poolSize is the picker value (litres / 10000), copper in ppm. */
    static double ionBoost(double poolSize, double copper) {
        double pollSite = poolSize / 1000;
        if (copper > 0.30) return 0;
        if (copper < 0.30) return 1 * pollSite * ((0.30 - copper) / 0.3) / (pollSite / 10);
        return 10;
    }

    /** The dosing screen's interiors: name, pH, TA, calcium hardness and TDS ranges (min, max). */
    private static final Object[][] INTERIORS = {
            {"Tile", 7.4, 7.6, 80, 150, 200, 250, 800, 1200},
            {"Fibreglass", 7.2, 7.4, 80, 120, 150, 190, 800, 1200},
            {"Pebble", 7.4, 7.6, 80, 150, 200, 250, 800, 1200},
            {"Quartz or Similar", 7.4, 7.6, 80, 150, 200, 250, 800, 1200},
            {"Plaster", 7.4, 7.6, 80, 150, 200, 250, 800, 1200},
            {"Vinyl", 7.2, 7.4, 80, 120, 150, 190, 800, 1200},
            {"Painted", 7.4, 7.6, 80, 150, 200, 250, 800, 1200}};

    static int interiorCount() {
        return INTERIORS.length;
    }

    /**
     * poolSize is the picker value (litres / 10000); drops are Solution B drops, alkalinity the new TA and
     * taDrops the Solution C drops (10 ppm each), calcium / tds the readings, bagSize the bag in kg. A result
     * whose inputs are missing stays 0, as on screen.
     */
    static Entities.Dosing dosing(double poolSize, Integer drops, int interiorId, Integer alkalinity,
                                  Integer taDrops, Integer calcium, Integer tds, Integer bagSize) {
        Entities.Dosing d = new Entities.Dosing();
        double volume = poolSize * 10000;
        if (drops != null) {
            if (drops <= 4) d.hydrochloricAcidRequired = (volume / 200) * drops;
            else if (drops <= 9) d.hydrochloricAcidRequired = (volume / 200) * (drops + 1);
            else if (drops == 10) d.hydrochloricAcidRequired = (volume / 200) * (drops + 2);
        }
        if (alkalinity != null && taDrops != null) {
            int alk = (alkalinity - taDrops * 10) / 10;
            d.alkalinityIncreaserKg = (alk * 200 * poolSize) / 1000;
            d.alkalinityIncreaserGrams = d.alkalinityIncreaserKg * 1000;
        }
        if (calcium != null) {
            int k = (interiorId == 1 || interiorId == 5) ? 170 : 220;
            int steps = (k - calcium) / 10;
            d.hardnessIncreserKg = (steps * 150 * poolSize) / 1000;
            d.hardnessIncreserGrams = d.hardnessIncreserKg * 1000;
        }
        if (tds != null && bagSize != null) {
            d.mineralOrSaltBags = ((700 - tds) * poolSize) / 500 / (bagSize / 4.0);
            d.mineralOrSaltWeight = bagSize * d.mineralOrSaltBags;
        }
        Object[] in = INTERIORS[interiorId];
        Entities.Range r = new Entities.Range();
        r.title = (String) in[0];
        r.minPh = in[1].toString();
        r.maxPh = in[2].toString();
        r.minTa = in[3].toString();
        r.maxTa = in[4].toString();
        r.minCalciumHard = in[5].toString();
        r.maxCalciumHard = in[6].toString();
        r.minTds = in[7].toString();
        r.maxTds = in[8].toString();
        d.indicatorsOrCorrectRange = r;
        return d;
    }
}
