package com.ralvitra.user.ui.main.calculators.size

import androidx.databinding.ObservableField
import com.ralvitra.library_base.base.BaseViewModel
import com.ralvitra.library_base.entity.BaseTEntity
import com.ralvitra.library_base.entity.KIEntity
import com.ralvitra.library_base.network.LiveAPIObserver
import com.ralvitra.library_base.utils.AMathUtils
import com.ralvitra.library_base.utils.LogUtils
import com.ralvitra.user.R
import com.ralvitra.user.constan.CHECK_CIRCLE
import com.ralvitra.user.constan.CHECK_OBLONG
import com.ralvitra.user.constan.CHECK_RECTANGLE
import com.ralvitra.user.network.APPModel
import java.math.BigDecimal
import kotlin.math.pow

/**
 * Holds one value map per shape so that switching shapes keeps each shape's entries, and computes
 * the volume either locally or through APPModel, publishing the formatted result to mPoolSize.
 */
class PoolSizeCalculatorVModel : BaseViewModel() {

    /**
     * Written by every HTTP request and every invalid-input reset, and read by pending callbacks
     * to tell whether their reply is still the latest.
     */
    private var newTime: Long = 0//ms
    val mPoolSize = ObservableField("0")
    val mShapeList = arrayListOf(
        KIEntity("Circle", R.mipmap.icon_shape_circle),
        KIEntity("Oblong", R.mipmap.icon_shape_irregular),
        KIEntity("Rectangle", R.mipmap.icon_shape_rect)
    )

    /**
     * Starts as "Circle", the key of the first mShapeList entry, and is updated by getShapeList.
     */
    var mShape: String = mShapeList[0].key// 当前Shape Input

    var isUseHttp = false  // 是否使用网络接口来计算Size

    /**
     * The map keys are the input labels built by getShapeList, and the calculators and
     * refreshVolume look up those exact strings, so a label change must be made in all three
     * places.
     */
    private val mCircleValueMap = HashMap<String, Double?>()
    private val mOblongValueMap = HashMap<String, Double?>()
    private val mRectangleValueMap = HashMap<String, Double?>()

    /**
     * getShapeList returns this same instance after clearing it, so a list obtained earlier
     * changes on the next call.
     */
    private val mShapeValue = ArrayList<String>()
    private val mPi = Math.PI

    /**
     * An unrecognised shape still yields the two depth labels, "Deep End" and "Shallow End".
     */
    fun getShapeList(shape: String): ArrayList<String> {
        mShape = shape
        mShapeValue.clear()
        when (shape) {
            "Circle" -> mShapeValue.add("Radius (R)")
            "Oblong" -> {
                mShapeValue.add("Length (L)")
                mShapeValue.add("Large Diameter (A)")
                mShapeValue.add("Small Diameter (B)")
            }
            "Rectangle" -> {
                mShapeValue.add("Length (L)")
                mShapeValue.add("Width (W)")
            }
        }
        mShapeValue.add("Deep End")
        mShapeValue.add("Shallow End")
        return mShapeValue
    }

    /**
     * Dispatches on the shape key, which must be "Circle", "Oblong" or "Rectangle"; any other key
     * ends with a zero size on both paths.
     */
    fun toRefreshSize(key: String) {
        if (isUseHttp) refreshHttpSize(key)
        else refreshSize(key)
    }

    private fun refreshSize(key: String) {
        // Each calculator returns 0.0 as soon as one of its inputs is null, so an incomplete form
        // shows zero rather than a partial volume.
        var size = when (key) {
            "Circle" -> {// Circle
                // The volume is multiplied by 1000 here because formatSize divides by 1000 first.
                AMathUtils.formatDouble(toGetCircleSize(mCircleValueMap) * 1000)
            }
            "Oblong" -> {// Oblong
                AMathUtils.formatDouble(toGetOblongSize(mOblongValueMap) * 1000)
            }
            "Rectangle" -> { // Rectangle
                AMathUtils.formatDouble(toGetRectSize(mRectangleValueMap) * 1000)
            }
            else -> 0.0
        }
        mPoolSize.set(formatSize(size))
    }

    private fun refreshHttpSize(key: String) {
        // An unknown key maps to -1, which refreshVolume rejects, so the size resets to "0.0".
        val shapeType = getValueType(key)
        when (shapeType) {
            CHECK_RECTANGLE -> refreshVolume(shapeType, mRectangleValueMap)
            CHECK_CIRCLE -> refreshVolume(shapeType, mCircleValueMap)
            CHECK_OBLONG -> refreshVolume(shapeType, mOblongValueMap)
            else -> refreshVolume(-1, HashMap())
        }
    }

    private fun getValueType(key: String) : Int {
        return when (key) {
            "Circle" -> CHECK_CIRCLE
            "Oblong" -> CHECK_OBLONG
            "Rectangle" -> CHECK_RECTANGLE
            else -> -1
        }
    }

    /**
     * The position indexes mShapeList, so a value outside 0..2 throws IndexOutOfBoundsException
     * before any lookup.
     */
    fun getValueMap(position: Int): HashMap<String, Double?> {
        val shapeType = getValueType(mShapeList[position].key)
        LogUtils.printLogDefault("CV $position : ${mShapeList[position].key}")
        return when (shapeType) {
            CHECK_RECTANGLE -> mRectangleValueMap
            CHECK_CIRCLE -> mCircleValueMap
            CHECK_OBLONG -> mOblongValueMap
            else -> HashMap()
        }
    }

    /**
     * The key must be one of the labels from getShapeList; a null value clears that input so the
     * calculation for the shape returns zero.
     */
    fun putMapValue(position: Int, key: String, value: Double?) {
        val shapeType = getValueType(mShapeList[position].key)
        when (shapeType) {
            CHECK_RECTANGLE -> mRectangleValueMap[key] = value
            CHECK_CIRCLE -> mCircleValueMap[key] = value
            CHECK_OBLONG -> mOblongValueMap[key] = value
        }
    }


    // 格式化容积: 整数部分每3位插入 ','
    private fun formatSize(size: Double): String {
        // Example: a size of 1234567.0 gives 1234.567, which rounds to 1235 and is multiplied by
        // 1000 to give "1235000", then grouped as "1,235,000"; above one thousand the result is
        // therefore always whole thousands.
        val iSize = size / 1000
        val szSize : String
        if (iSize > 1.0) { //大于1时取整后 * 1000
            szSize = BigDecimal(iSize).setScale(0, BigDecimal.ROUND_HALF_UP).toInt().times(1000).toString()
        } else {
            szSize = AMathUtils.formatDoubleStr(iSize * 1000, 0)
        }

        // 填充 , 每3位一组
        val buffer = StringBuffer()
        val list = szSize.split(".")
        // Only the integer part is grouped, so a fractional part from the else branch is dropped.
        val szInteger = if (list.size > 1) list[0] else szSize
        val maxLen = if (szInteger.isNotEmpty()) szInteger.length - 1 else 0
        // A zero maxLen means a single-digit (or empty) integer part, which needs no separator and
        // is returned without the loop.
        if (maxLen == 0) return AMathUtils.formatDouble(AMathUtils.toConvertDouble(szSize), 0).toInt().toString()

        // Here i counts the digits still to the right of the current one, so a comma follows each
        // digit that has a multiple of three digits after it.
        for (i in maxLen downTo 0) {
            buffer.append(szInteger[maxLen - i])
            if (i != 0 && i % 3 == 0) buffer.append(',')
        }
        return buffer.toString()
    }


    /** 圆形容积算法
     *  容积 = 底面积 * 浅端深度 + 底面积 * (深端深度 - 浅端深度) / 2
     *  底面积 = πr²
     */
    private fun toGetCircleSize(valueMap : HashMap<String, Double?>) : Double {
        val dRadius = valueMap["Radius (R)"]?: return 0.0
        val dDeepEnd = valueMap["Deep End"]?: return 0.0
        val dShallowEnd = valueMap["Shallow End"]?: return 0.0
        // Example: with R 2, Deep End 2 and Shallow End 1, the area is 4π ≈ 12.566 and the volume
        // is 12.566 + 12.566 × 1 / 2 ≈ 18.85.
        val dSurfaceArea = mPi * dRadius.pow(2)// π * r²
        return dSurfaceArea * dShallowEnd + dSurfaceArea * (dDeepEnd - dShallowEnd) / 2
    }

    /** L 长 A大径 B小径
     *  容积 = π * (A/2)² * 深端 / 2 + π * (B/2)² * 浅端 / 2
     *        + (A * 深端 + B * 浅端) * (L - A/2 - B/2) / 2
     */
    private fun toGetOblongSize(valueMap: HashMap<String, Double?>) : Double {
        val dLength = valueMap["Length (L)"]?: return 0.0
        val dLargeDiameter = valueMap["Large Diameter (A)"]?: return 0.0
        val dSmallDiameter = valueMap["Small Diameter (B)"]?: return 0.0
        val dDeepEnd = valueMap["Deep End"]?: return 0.0
        val dShallowEnd = valueMap["Shallow End"]?: return 0.0
        // Example: with L 10, A 4, B 2, Deep End 2 and Shallow End 1, the ends give 4π + 0.5π ≈
        // 14.14, the middle gives (8 + 2) × 7 / 2 = 35, and the total is about 49.14.
        val roundEndsVolume = mPi * (dLargeDiameter / 2).pow(2) * dDeepEnd / 2 + mPi * (dSmallDiameter / 2).pow(2) * dShallowEnd / 2
        val middleVolume = (dLargeDiameter * dDeepEnd + dSmallDiameter * dShallowEnd) * (dLength - dLargeDiameter / 2 - dSmallDiameter / 2) / 2
        return roundEndsVolume + middleVolume
    }

    // 容积 = W * (深端 + 浅端) / 2 * L
    private fun toGetRectSize(valueMap: HashMap<String, Double?>) : Double {
        val dLength = valueMap["Length (L)"]?: return 0.0
        val dWidth = valueMap["Width (W)"]?: return  0.0
        val dDeepEnd = valueMap["Deep End"]?: return 0.0
        val dShallowEnd = valueMap["Shallow End"]?: return 0.0
        // Example: with L 10, W 5, Deep End 2 and Shallow End 1, this gives (10 + 5) × 10 / 2 =
        // 75.
        return (dDeepEnd * dWidth + dWidth * dShallowEnd) * (dLength) / 2
    }

    private fun refreshVolume(checkType: Int, valueMap: HashMap<String, Double?>) {
        val dRadius = valueMap["Radius (R)"]
        val dLength = valueMap["Length (L)"]
        val dWidth = valueMap["Width (W)"]
        val dDeepEnd = valueMap["Deep End"]
        val dShallowEnd = valueMap["Shallow End"]
        val dLargeDiameter = valueMap["Large Diameter (A)"]
        val dSmallDiameter = valueMap["Small Diameter (B)"]
        // Only the inputs that the shape uses must be present; the request is sent only when all
        // of them are set.
        val isCheckMap =
            when (checkType) {
                CHECK_RECTANGLE -> dLength != null && dWidth != null && dDeepEnd != null && dShallowEnd != null
                CHECK_CIRCLE -> dRadius != null && dDeepEnd != null && dShallowEnd != null
                CHECK_OBLONG -> dLength != null && dLargeDiameter != null && dSmallDiameter != null && dDeepEnd != null && dShallowEnd != null
                else -> false
            }
        if (!isCheckMap) {
            // A reply to an earlier request is stale from here on.
            newTime = System.currentTimeMillis()
            mPoolSize.set("0.0")
            return
        }

        val sizeMap = HashMap<String, Any>()
        // All seven dimensions are always sent, and those that the shape does not use are filled
        // with 0.0.
        sizeMap["type"] = checkType
        sizeMap["radius"] = dRadius ?: 0.0
        sizeMap["length"] = dLength ?: 0.0
        sizeMap["width"] = dWidth ?: 0.0
        sizeMap["deepEnd"] = dDeepEnd ?: 0.0
        sizeMap["shallowEnd"] = dShallowEnd ?: 0.0
        sizeMap["largeDiameter"] = dLargeDiameter ?: 0.0
        sizeMap["smallDiameter"] = dSmallDiameter ?: 0.0

        httpCalculatorPoolVolume(sizeMap)
    }

    private fun httpCalculatorPoolVolume(params: HashMap<String, Any>) {
        newTime = System.currentTimeMillis()
        // The timestamp of this request is captured so that its callback can compare it against
        // newTime when the reply arrives.
        val time = newTime
        // The observer is bound to mLifecycle, so replies are delivered only while that lifecycle
        // allows them.
        APPModel.httpCalculatorPoolVolume(params).observe(mLifecycle, object : LiveAPIObserver<BaseTEntity<Double>>(){
            override fun onNext(entity: BaseTEntity<Double>) {
                // 只处理最近一次请求的结果
                if(newTime == time) {
                    // The server value goes through formatSize like the local result, so both
                    // paths show the same rounding and grouping.
                    mPoolSize.set(formatSize(AMathUtils.formatDouble(entity.data)))
                }
            }
        })
    }

}
