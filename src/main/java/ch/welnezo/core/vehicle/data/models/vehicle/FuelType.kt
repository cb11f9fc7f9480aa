/*
 * Maps numeric fuel type ids to named constants, with Unknown (id 0) returned for any id that is
 * not listed.
 */
package ch.welnezo.core.vehicle.data.models.vehicle

enum class FuelType(val id: Int) {
    Unknown(0),
    Petrol(14),
    Diesel(15),
    Electro(16),
    GasAll(17),
    Bioethanol(18),
    TwoStroke(19),
    Hybrid(51),
    ElectroPlugin(99),
    CngAndPetrol(211),
    LpgAndPetrol(212),
    PetrolAndElectro(213),
    DieselAndElectro(214),
    H2(223),
    FullHybridPetrolElectro(240),
    FullHybridDieselElectro(243),
    MildHybridPetrolElectro(245),
    MildHybridDieselElectro(246),
    PlugInHybridPetrolElectro(247),
    PlugInHybridDieselElectro(248);

    companion object {

        /**
         * Compares against the decimal text of Electro's id, so "16" matches but "016" or " 16" do
         * not.
         */
        @JvmStatic
        fun isElectro(fuelType: String): Boolean {
            return Electro.id.toString() == fuelType
        }

        /**
         * Scans the constants in declaration order and returns the first whose id matches; for
         * example 213 gives PetrolAndElectro and 5 gives Unknown.
         */
        @JvmStatic
        fun getFuelType(id: Int): FuelType {
            for (fuelType in values()) {
                if (id == fuelType.id) {
                    return fuelType
                }
            }

            return Unknown
        }
    }
}
