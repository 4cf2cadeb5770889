/*
 * Holds mutable dosing results: the hydrochloric acid needed, alkalinity and hardness increaser
 * amounts in both grams and kilograms, and mineral or salt bag count and weight. Their target
 * ranges sit in a nested type.
 */
package com.ralvitra.user.entity

data class DosingEntity(
    var hydrochloricAcidRequired: Double,
    var alkalinityIncreaserGrams: Double,
    var alkalinityIncreaserKg: Double,
    var hardnessIncreserGrams: Double,
    var hardnessIncreserKg: Double,
    var mineralOrSaltBags: Double,
    var mineralOrSaltWeight: Double,
    var indicatorsOrCorrectRange: IndicatorsOrCorrectRange
) {
    /**
     * Holds the ranges for calcium hardness, pH, TDS and TA, plus a title. All bounds are strings,
     * so they must be parsed before any numeric comparison.
     */
    data class IndicatorsOrCorrectRange(
        var maxCalciumHard: String,
        var maxPh: String,
        var maxTds: String,
        var minTds: String,
        var minPh: String,
        var title: String,
        var maxTa: String,
        var minTa: String,
        var minCalciumHard: String
    )
}
