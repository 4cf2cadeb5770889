/*
 * Backs a pool dosing calculator. It builds the option lists for the pickers: volume, interior,
 * drop counts, readings and bag sizes. It keeps the user's current pick for each in a nullable
 * mSelect field, and the refresh methods turn those picks into amounts published as observable
 * strings for data binding. Each refresh method reads only the selections it needs and writes
 * defaultValue when any is missing. Nothing in the class calls the refresh methods, so the caller
 * must run the matching one after changing a selection. The option lists are lazy and read
 * defaultExtra when first accessed.
 */
package com.ralvitra.user.ui.main.calculators.dosing

import androidx.databinding.ObservableField
import com.ralvitra.library_base.base.BaseViewModel
import com.ralvitra.library_base.utils.AMathUtils
import com.ralvitra.user.entity.ATextureRangeEntity
import com.ralvitra.user.entity.AlkalinityEntity
import com.ralvitra.user.entity.CalciumEntity
import com.ralvitra.user.entity.DosingAKIEntity
import com.ralvitra.user.entity.HardnessEntity
import com.ralvitra.user.entity.InteriorRange2Entity
import com.ralvitra.user.entity.PoolSizeEntity
import com.ralvitra.user.entity.SolutionBEntity
import com.ralvitra.user.entity.SolutionCEntity

class DosingCalculatorsVModel : BaseViewModel() {
    /**
     * Text each output shows when a needed selection is missing; it is also the starting text of
     * every observable result.
     */
    private val defaultValue = "0"
    /**
     * Offset read by each lazy list when it is built. At 0 the placeholder test (defaultExtra - 1,
     * or defaultExtra for Solution C) never matches, so every list holds only numbered entries.
     */
    private var defaultExtra = 0

    // Pool volumes in litres, starting at 5000 and stepping by 5000
    val mSizeList: ArrayList<PoolSizeEntity> by lazy {
        val list = ArrayList<PoolSizeEntity>()

        var size = 5000
        // Runs 30 times, giving 5000 to 150000; value holds the volume in units of 10000 litres,
        // so 50000 stores 5.0, which the refresh methods multiply by.
        for (j in 0..(29 + defaultExtra)) {
            if (j == defaultExtra - 1) {
                list.add(PoolSizeEntity("Select Volume", null))
            } else {
                list.add(PoolSizeEntity("$size", size / 10000.0))
                size += 5000
            }
        }
        list
    }

    /**
     * Seven interiors with ids 0 to 6. Fibreglass (1) and vinyl (5) carry the lower figures, and
     * refreshHardnessIncreaserRequired picks its target by these ids, so changing ids changes
     * results.
     */
    val mInteriorList: ArrayList<InteriorRange2Entity> = arrayListOf(
        InteriorRange2Entity(0, "Tile", 7.4, 7.6, 80, 150, 200, 250, 800, 1200),
        InteriorRange2Entity(1, "Fibreglass", 7.2, 7.4, 80, 120, 150, 190, 800, 1200),
        InteriorRange2Entity(2, "Pebble", 7.4, 7.6, 80, 150, 200, 250, 800, 1200),
        InteriorRange2Entity(3, "Quartz or Similar", 7.4, 7.6, 80, 150, 200, 250, 800, 1200),
        InteriorRange2Entity(4, "Plaster", 7.4, 7.6, 80, 150, 200, 250, 800, 1200),
        InteriorRange2Entity(5, "Vinyl", 7.2, 7.4, 80, 120, 150, 190, 800, 1200),
        InteriorRange2Entity(6, "Painted", 7.4, 7.6, 80, 150, 200, 250, 800, 1200)
    )

    /**
     * Builds eight rows, all sharing isSelect. The first three take bounds from the given
     * interior, falling back to the first entry when null, and the other five are fixed.
     */
    fun getTextureList(isSelect:Boolean,entity: InteriorRange2Entity?): ArrayList<ATextureRangeEntity> {
        val entity = entity ?: mInteriorList[0]
        val list = ArrayList<ATextureRangeEntity>()

        list.add(ATextureRangeEntity(isSelect,"pH", entity.phMin.toString(), entity.phMax.toString()))
        list.add(ATextureRangeEntity(isSelect,"Total Alkalinity (TA)", entity.taMin.toString(), entity.taMax.toString()))
        list.add(ATextureRangeEntity(isSelect,"Calcium Hardness", entity.hardnerMin.toString(), entity.hardnerMax.toString()))
        list.add(ATextureRangeEntity(isSelect,"Salt Level", "500", "700"))
        list.add(ATextureRangeEntity(isSelect,"T.D.S.", "800", "1200"))
        list.add(ATextureRangeEntity(isSelect,"Copper", "0.2", "0.5"))
        list.add(ATextureRangeEntity(isSelect,"Chlorine", "0.0", "0.5"))
        list.add(ATextureRangeEntity(isSelect,"Phosphates", "0.0", "0.2"))

        return list
    }
    /**
     * Starts on the first interior so the hardness calculation has an id before any choice; the
     * other selections start null, which keeps their outputs at defaultValue.
     */
    var mSelectInteriorEntity: InteriorRange2Entity? = mInteriorList[0]
    var mSelectSizeEntity: PoolSizeEntity? = null


    val mSolutionBList: ArrayList<SolutionBEntity> by lazy {
        val list = ArrayList<SolutionBEntity>()

        // Eleven entries for 0 to 10 drops, each storing its drop count;
        // refreshHydrochloricAcidRequired covers exactly this range.
        for (i in 0..(10 + defaultExtra)) {
            if (i == defaultExtra - 1) {
                list.add(SolutionBEntity("Select No.Drops", null))
            } else {
                list.add(SolutionBEntity((i - defaultExtra).toString(), i - defaultExtra))
            }
        }
        list
    }

    var mSelectSolutionBEntity: SolutionBEntity? = null


    val mSolutionCList: ArrayList<SolutionCEntity> by lazy {
        val list = ArrayList<SolutionCEntity>()
        // Fourteen entries for 1 to 14 drops, each storing ten times the count, e.g. 6 drops store
        // 60.
        for (i in 1..(14 + defaultExtra)) {
            if (i == defaultExtra) {
                list.add(SolutionCEntity("Select No.Drops", null))
            } else {
                list.add(SolutionCEntity((i - defaultExtra).toString(), (i - defaultExtra) * 10))
            }
        }
        list
    }

    var mSelectSolutionCEntity: SolutionCEntity? = null

    val mAlkalinity: ArrayList<AlkalinityEntity> by lazy {
        val list = ArrayList<AlkalinityEntity>()

        // 26 entries from 0 to 250 in steps of 10; the alkalinity calculation parses the label
        // back to a number.
        for (i in 0..(25 + defaultExtra)) {
            if (i == defaultExtra - 1) {
                list.add(AlkalinityEntity("Select Amount", null))
            } else {
                list.add(
                    AlkalinityEntity(
                        (0 + 10 * ((i) - defaultExtra)).toString(),
                        value = 0 + 10 * ((i) - defaultExtra)
                    )
                )
            }

        }
        list
    }

    var mSelectAlkalinityEntity: AlkalinityEntity? = null


    val mCalciumList: ArrayList<CalciumEntity> by lazy {
        val list = ArrayList<CalciumEntity>()

        // 51 readings from 0 to 500 in steps of 10; like the targets they are multiples of 10, so
        // the hardness division is exact.
        for (i in 0..(50 + defaultExtra)) {
            if (i == defaultExtra - 1) {
                list.add(CalciumEntity("Select Reading", null))
            } else {
                list.add(CalciumEntity((0 + 10 * (i - defaultExtra)).toString(), 0 + 10 * (i - defaultExtra)))
            }

        }
        list
    }

    var mSelectCalciumEntity: CalciumEntity? = null


    val mHardnessList: ArrayList<HardnessEntity> by lazy {
        val list = ArrayList<HardnessEntity>()

        // 16 entries from 50 to 200 in steps of 10.
        for (i in 0..(15 + defaultExtra)) {
            if (i == defaultExtra - 1) {
                list.add(HardnessEntity("Select Amount", null))
            } else {
                list.add(
                    HardnessEntity(
                        (50 + 10 * (i - defaultExtra)).toString(),
                        value = 50 + 10 * (i - defaultExtra)
                    )
                )
            }

        }
        list
    }

    var mSelectHardnessEntity: HardnessEntity? = null


    val mSolidsList: ArrayList<DosingAKIEntity> by lazy {
        val list = ArrayList<DosingAKIEntity>()

        // 41 readings from 0 to 2000 in steps of 50; readings above 700 make the bag count
        // negative.
        for (i in 0..(40 + defaultExtra)) {
            if (i == defaultExtra - 1) {
                list.add(DosingAKIEntity("Select Reading", null))
            } else {
                list.add(
                    DosingAKIEntity(
                        (0 + 50 * (i - defaultExtra)).toString(),
                        0 + 50 * (i - defaultExtra)
                    )
                )
            }
        }
        list
    }

    var mSelectSolidsEntity: DosingAKIEntity? = null


    val mMineralList: ArrayList<DosingAKIEntity> by lazy {
        val list = ArrayList<DosingAKIEntity>()

        // Two bag sizes, 10 and 20; neither is zero, so the bag calculation never divides by zero
        // for a listed size.
        for (i in 0..(1 + defaultExtra)) {
            if (i == defaultExtra - 1) {
                list.add(DosingAKIEntity("Select Bag Size", null))
            } else {
                list.add(
                    DosingAKIEntity(
                        "${10 + 10 * (i - defaultExtra)}",
                        10 + 10 * (i - defaultExtra)
                    )
                )
            }
        }
        list
    }

    var mSelectMineralEntity: DosingAKIEntity? = null


    /**
     * Each field is written only by its refresh method, which resets it to defaultValue when an
     * input is missing.
     */
    val mHydrochloricAcidRequired = ObservableField<String>(defaultValue)
    val mAlkalinityIncreaserRequired = ObservableField<String>(defaultValue)
    val mHardnessIncreaserRequired = ObservableField<String>(defaultValue)
    val mMineralBagsRequired = ObservableField<String>(defaultValue)
    val mMineralWeight = ObservableField<String>(defaultValue)

    /**
     * Needs a volume and a Solution B drop count; each early return writes defaultValue first, so
     * an earlier result does not stay shown.
     */
    fun refreshHydrochloricAcidRequired() {
        val value = mSelectSizeEntity?.value ?: kotlin.run {
            mHydrochloricAcidRequired.set(defaultValue)
            return
        }

        // Back to litres as a Double, e.g. 5.0 becomes 50000.0.
        val volume = value * 10000

        val mb = mSelectSolutionBEntity?.mB ?: kotlin.run {
            mHydrochloricAcidRequired.set(defaultValue)
            return
        }

        // One unit per 200 litres per drop, plus one extra drop from 5 and two at 10. At 50000
        // litres, 4 drops give 250 × 4 = 1000, 5 give 250 × 6 = 1500 and 10 give 250 × 12 = 3000.
        val volumeHa = when (mb) {
            in Int.MIN_VALUE..4 -> {
                (volume / 200) * mb
            }
            in 5..9 -> {
                (volume / 200) * (mb + 1)
            }
            10 -> {
                (volume / 200) * (mb + 2)
            }
            else -> 0.0
        }
        mHydrochloricAcidRequired.set(AMathUtils.formatDoubleStr(volumeHa, 0))
    }

    fun refreshAlkalinityIncreaserRequired() {
        val value = mSelectSizeEntity?.value ?: kotlin.run {
            mAlkalinityIncreaserRequired.set(defaultValue)
            return
        }
        val name = mSelectAlkalinityEntity?.name ?: kotlin.run {
            mAlkalinityIncreaserRequired.set(defaultValue)
            return
        }
        // The reading is the Solution C drop count times 10 ppm.
        val reading = mSelectSolutionCEntity?.mC ?: kotlin.run {
            mAlkalinityIncreaserRequired.set(defaultValue)
            return
        }
        // Parses the label (the new alkalinity) rather than the stored value. The integer
        // division gives 4 for 100 with a reading of 60, and readings above it give a negative
        // amount.
        val alk = (AMathUtils.toConvertInt(name) - reading) / 10

        // Int steps times 200 times the volume in 10000-litre units, over 1000: 4 steps at 5.0
        // give 4 × 200 × 5.0 / 1000 = 4.0.
        val kilograms = (alk * 200 * value) / 1000

        mAlkalinityIncreaserRequired.set(
            AMathUtils.formatDoubleStr(
                kilograms
            )
        )
    }

    fun refreshHardnessIncreaserRequired() {
        val value = mSelectSizeEntity?.value ?: kotlin.run {
            mHardnessIncreaserRequired.set(defaultValue)
            return
        }
        // Null only if the caller clears the selection, since it starts on the first interior.
        val interiorId = mSelectInteriorEntity?.id ?: kotlin.run {
            mHardnessIncreaserRequired.set(defaultValue)
            return
        }
        // Target calcium hardness: 170 for fibreglass and vinyl, 220 otherwise
        val targetHardness = when (interiorId) {
            1, 5 -> {
                170
            }
            else -> {
                220
            }
        }

        val calValue = mSelectCalciumEntity?.value ?: kotlin.run {
            mHardnessIncreaserRequired.set(defaultValue)
            return
        }
        // A reading above the target gives a negative count, e.g. (170 − 500) / 10 = −33.
        val hardnessSteps =
            (targetHardness - calValue) / 10

        // 150 per step per 10000 litres, over 1000: target 220 with reading 150 at 5.0 gives 7 ×
        // 150 × 5.0 / 1000 = 5.25.
        val kilograms = (hardnessSteps * 150 * value) / 1000

        mHardnessIncreaserRequired.set(
            AMathUtils.formatDoubleStr(
                kilograms
            )
        )
    }

    /**
     * Any missing input resets both outputs together, so the bag count and the weight never
     * disagree.
     */
    fun refreshSaltMineralRequired() {
        val value = mSelectSizeEntity?.value ?: kotlin.run {
            mMineralBagsRequired.set(defaultValue)
            mMineralWeight.set(defaultValue)
            return
        }
        val solidsValue = mSelectSolidsEntity?.value ?: kotlin.run {
            mMineralBagsRequired.set(defaultValue)
            mMineralWeight.set(defaultValue)
            return
        }
        val mineralValue = mSelectMineralEntity?.value ?: kotlin.run {
            mMineralBagsRequired.set(defaultValue)
            mMineralWeight.set(defaultValue)
            return
        }
        // The shortfall below 700 per 500, scaled by volume and divided by a quarter of the bag
        // size. Solids of 200 at 5.0 with 20-size bags give 500 × 5.0 / 500 / 5.0 = 1.0 bag.
        val bags =
            ((700 - solidsValue) * (value)) / 500 / (mineralValue / 4.0)
        mMineralBagsRequired.set(AMathUtils.formatDoubleStr(bags))
        // Bag size times bags cancels the bag size: with size 10 the same input gives 2.0 bags and
        // the same total of 20.
        mMineralWeight.set(AMathUtils.formatDoubleStr(mineralValue * bags))
    }

}
