/*
 * Backs a pool ion boost calculator screen. The user picks a volume from mSizeList and a copper
 * level from mCopperLevel, and refreshDays turns that pair into a day estimate in mDays and a
 * number of seconds in mIntValidTime. httpV2AddPush sends that pair and those seconds to the
 * server as a push, then runs a countdown shown in mValidTime. httpV2DeletePush and onOffPush tear
 * the push down, and httpV2GetPushInfo restores the selection and the remaining countdown from the
 * server. refreshDays has to run before httpV2AddPush, because adding is refused while
 * mIntValidTime is 0; the UI learns the switch state through toInform("Switch", …).
 */
package com.ralvitra.user.ui.main.calculators.ion

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.ralvitra.library_base.base.BaseViewModel
import com.ralvitra.library_base.entity.BaseTEntity
import com.ralvitra.library_base.network.LiveAPIObserver
import com.ralvitra.library_base.utils.AMathUtils
import com.ralvitra.library_base.utils.TimedTaskUtils
import com.ralvitra.user.entity.DosingAKDEntity
import com.ralvitra.user.entity.PushInfoEntity
import com.ralvitra.user.network.APPModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class IONBoostCalculatorsVModel : BaseViewModel() {

    private val defaultValue = "0"

    /**
     * Set true when a push is added and false again by onOffPush.
     */
    var isOpenPush = ObservableBoolean(false)

    /**
     * Countdown text built by timeFormat, updated once per tick.
     */
    var mValidTime = ObservableField<String>("")

    var mDaysDouble: Double = 0.0

    /**
     * 将消耗的时间
     * 秒
     */
    var mIntValidTime = 0

    /**
     * 选择的大小
     */
    var mSelectSizeEntity: DosingAKDEntity? = null

    /**
     * 选择的铜程度
     */
    var mSelectCopperEntity: DosingAKDEntity? = null

    /**
     * With defaultExtra at 0, defaultSize is 29, so the loop makes 30 entries: keys "5000" to
     * "150000" with values 0.5 to 15.0, each being size / 10000.
     */
    val mSizeList: ArrayList<DosingAKDEntity> by lazy {
        val list = arrayListOf<DosingAKDEntity>()
        val defaultSize = 25 + defaultExtra + 4
        var size = 5000
        for (i in 0..defaultSize) {
            if (i == defaultExtra - 1) {
                list.add(DosingAKDEntity("Select Volume", null))
                continue
            }
            list.add(DosingAKDEntity(size.toString(), size / 10000.0))
            size += 5000
        }
        list
    }

    /**
     * With defaultExtra at 0, this gives 11 entries with values 0.05 * i, from 0.0 up to 0.5, each
     * labelled by AMathUtils.formatDoubleStr.
     */
    val mCopperLevel: ArrayList<DosingAKDEntity> by lazy {
        val list = arrayListOf<DosingAKDEntity>()
        val number = 10
        for (i in 0..(number + defaultExtra)) {
            if (i == defaultExtra - 1) {
                list.add(DosingAKDEntity("Select Level", null))
                continue
            }
            val value = 0.05 * (i - defaultExtra)
            val string = AMathUtils.formatDoubleStr(value)
            list.add(DosingAKDEntity(string, value))
        }
        list
    }

    /**
     * 选择的剂量的默认值
     */
    private var defaultExtra = 0

    /**
     * 使用网络请求, 计算天数
     */
    private var isUseNet = false

    private var newTime: Long = 0

    /**
     * Fills mDays, mDaysDouble and mIntValidTime from the current selections.
     */
    fun refreshDays() {
        if (isUseNet) {
            httpCalculatorIONBoost()
        } else {
            val sizeValue = mSelectSizeEntity?.value
            // On a missing selection only mDays drops to "0"; mDaysDouble and mIntValidTime keep
            // their earlier values.
            if (sizeValue == null) {
                mDays.set(defaultValue)
                return
            }
            // poolSize cancels out in the formula below, so days depend only on copper. For
            // example, copper 0.15 gives 10 * 0.15 / 0.3 = 5.0 days.
            val poolSize = sizeValue / 1000.0
            val copper = mSelectCopperEntity?.value
            if (copper == null) {
                mDays.set(defaultValue)
                return
            }

            // Above 0.30 the estimate is 0 days; below it, the days fall linearly from 10.0 at
            // copper 0.0.
            val value = when {
                copper > 0.30 -> 0.0
                copper < 0.30 -> 1 * poolSize * ((0.30 - copper) / 0.3) / (poolSize / 10)
                else -> 10.0
            }
            val string = AMathUtils.formatDoubleStr(value, 1)
            mDays.set(string)
            mDaysDouble = value
            // Converts days to whole seconds; for example 5.0 days becomes 432000.
            mIntValidTime = (mDaysDouble * (60 * 60 * 24)).toInt()
        }
    }

    /**
     * Shown day estimate, either computed locally by refreshDays or taken from the server reply.
     */
    val mDays: ObservableField<String> = ObservableField(defaultValue)

    /**
     * 开始倒计时
     */
    internal fun startCountDown(time: Int) {
        mValidTime.set(timeFormat(time - 1)) // 延时一秒实际值就是要的值

        // Stops any running countdown first, so only one task writes mValidTime.
        mTimedTask.close()
        mTimedTask.timeCountDownRun(1000L, time - 1) {
            // A count of zero means the push time has run out, so the switch is reset.
            if (it == 0) {
                onOffPush()
            }
            mValidTime.set(timeFormat(it))
        }
    }

    /**
     * Seconds are dropped and zero days or hours are left out, though their spaces stay. For
     * example, 90061 gives "1 days 01 hr 01 min" and 125 gives "  02 min".
     */
    private fun timeFormat(time: Int): String {
        val day = time / 86400
        val hour = time % (60 * 60 * 24) / 60 / 60
        val minute = time % 3600 / 60
        var string = ""
        string += if (day == 0) "" else "$day days"
        string += " "
        string += if (hour == 0) "" else if (hour < 10) "0${hour} hr" else "${hour} hr"
        string += " "
        string += if (minute < 10) "0${minute} min" else "${minute} min"
        return string
    }

    private fun httpCalculatorIONBoost() {
        val time = System.currentTimeMillis()
        // Each call stamps newTime, so a reply is applied only if no later request has started.
        newTime = time
        val poolSize = mSelectSizeEntity?.value
        val copper = mSelectCopperEntity?.value
        if (poolSize != null && copper != null) {
            val map = HashMap<String, Any>()
            map["poolSize"] = poolSize
            map["copperLevel"] = copper

            APPModel
                .httpCalculatorIONBoost(map)
                .observe(mLifecycle, object : LiveAPIObserver<BaseTEntity<Double>>(this) {
                    override fun onNext(entity: BaseTEntity<Double>) {
                        if (time != newTime) {
                            return
                        }
                        mDays.set("- " + AMathUtils.formatDoubleStr(entity.data))
                    }
                })
            return
        }
        // With either selection missing, no request is sent and the days show "0.0".
        mDays.set("0.0")
    }

    var mPushEntity: PushInfoEntity? = null

    /**
     * 添加推送
     */
    fun httpV2AddPush() {
        val poolSize = mSelectSizeEntity?.key
        val copper = mSelectCopperEntity?.value
        // Needs a chosen volume, a copper level and a nonzero time from refreshDays; otherwise the
        // UI switch is told to go back off.
        if (poolSize == null || copper == null || mIntValidTime == 0) {
            toInform("Switch", false)
            return
        }
        // The volume key, such as "5000", is sent as an integer string; the copper value is sent
        // as it is.
        val poolSizeString = AMathUtils.toConvertInt(poolSize).toString()
        val copperString = copper.toString()
        val validTimeString = mIntValidTime.toString()
        APPModel
            .httpV2AddPush(poolSizeString, copperString, validTimeString)
            .observe(mLifecycle, object : LiveAPIObserver<BaseTEntity<PushInfoEntity>>(this) {
                override fun onNext(entity: BaseTEntity<PushInfoEntity>) {
                    mPushEntity = entity.data
                    isOpenPush.set(true)
                    toInform("Switch", true)
                    // The countdown starts from the same seconds that were sent to the server.
                    startCountDown(mIntValidTime)
                }

                override fun onError(entity: BaseTEntity<PushInfoEntity>, isShowError: Boolean) {
                    super.onError(entity, isShowError)
                    toInform("Switch", false)
                }
            })
    }

    /**
     * 取消推送
     */
    fun httpV2DeletePush() {
        val id = mPushEntity?.id
        // With no stored push there is nothing to delete, so the switch is told to stay on.
        if (id == null) {
            toInform("Switch", true)
            return
        }

        APPModel
            .httpV2DeletePush(id.toString())
            .observe(mLifecycle, object : LiveAPIObserver<BaseTEntity<Any>>() {
                override fun onNext(entity: BaseTEntity<Any>) {
                    // Clears the entity before onOffPush, which also clears it and stops the
                    // timer.
                    mPushEntity = null
                    onOffPush()
                }

                override fun onError(entity: BaseTEntity<Any>, isShowError: Boolean) {
                    super.onError(entity, isShowError)
                    toInform("Switch", true)
                }
            })
    }

    private val mTimedTask = TimedTaskUtils()

    /**
     * 计时器功能关闭
     */
    fun onOffPush() {
        // The reset runs in a coroutine on MainScope, whichever callback triggers it.
        MainScope().launch {
            isOpenPush.set(false)
            toInform("Switch", false)
            mTimedTask.close()
            mPushEntity = null
        }
    }

    fun httpV2GetPushInfo() {
        APPModel
            .httpV2GetPushInfo()
            .observe(mLifecycle, object : LiveAPIObserver<BaseTEntity<PushInfoEntity>>(this) {
                override fun onNext(entity: BaseTEntity<PushInfoEntity>) {
                    mPushEntity = entity.data
                    val data = entity.data
                    // With no data, only mPushEntity is cleared and the screen is left unchanged.
                    if (data != null) {

                        /**
                         * 铜等级预制
                         */
                        mCopperLevel.forEach {
                            // Doubles are matched through AMathUtils.isDoubleEquality; if several
                            // entries match, the last one is kept.
                            if (AMathUtils.isDoubleEquality(it.value, data.copperLevel)) {
                                mSelectCopperEntity = it
                            }
                        }

                        /**
                         * 大小预制
                         */
                        mSizeList.forEach {
                            // Matches by text, so data.poolSize must print the same way as a key
                            // such as "5000".
                            if (it.key == "${data.poolSize}") {
                                mSelectSizeEntity = it
                            }
                        }

                        /**
                         * 刷新天数
                         */
                        refreshDays()

                        /**
                         * 切换状态和预制数据
                         */
                        val validTime = data.validTime - (data.nowTime - data.createTime)
                        toInform("Switch", true)
                        // validTime is the stored time minus what has already passed since
                        // createTime. For example, 432000 with nowTime − createTime of 1000 leaves
                        // 431000 to count down.
                        startCountDown(validTime)
                        toInform("Selected")

                    }
                }
            })
    }

    override fun onCleared() {
        // Stops the countdown so its callback no longer updates this view model after it is
        // cleared.
        mTimedTask.close()
        super.onCleared()
    }


}
