/*
 * Holds the settings screen's fixed choice lists and sends profile changes to the server. The
 * interior, product model and pool size lists are built in memory with no network call, and the
 * last two are built on first access. httpPutUserInfo copies the logged-in user from LoginManager
 * into a map, overrides one field and sends the whole map. On success it calls httpGetUserInfo,
 * which stores the fresh profile back into LoginManager, so the local copy changes only after the
 * server accepts the edit.
 */
package com.ralvitra.user.ui.main.more.setting

import com.ralvitra.library_base.base.BaseViewModel
import com.ralvitra.library_base.entity.BaseTEntity
import com.ralvitra.library_base.entity.UserInfoRealEntity
import com.ralvitra.library_base.manager.LoginManager
import com.ralvitra.library_base.network.LiveAPIObserver
import com.ralvitra.user.entity.InteriorRange2Entity
import com.ralvitra.user.entity.PoolSizeEntity
import com.ralvitra.user.entity.ProductModelEntity
import com.ralvitra.user.network.APPModel

/**
 * Settings view model. mInteriorList keeps each entry's id equal to its list index (0..6).
 * Fibreglass and Vinyl use the narrower pH, Cl and TA ranges; the other five share one set.
 */
class MineSettingVModel : BaseViewModel() {

    // Interior Range/场地类型
    val mInteriorList: ArrayList<InteriorRange2Entity> = arrayListOf(
        InteriorRange2Entity(id = 0, name = "Tile", phMin = 7.4, phMax = 7.6, taMin = 80, taMax = 150, hardnerMin = 200, hardnerMax = 250, tdsMin = 800, tdsMax = 1200),
        InteriorRange2Entity(id = 1, name = "Fibreglass", phMin = 7.0, phMax = 7.2, taMin = 80, taMax = 120, hardnerMin = 150, hardnerMax = 190, tdsMin = 800, tdsMax = 1200),
        InteriorRange2Entity(id = 2, name = "Pebble", phMin = 7.4, phMax = 7.6, taMin = 80, taMax = 150, hardnerMin = 200, hardnerMax = 250, tdsMin = 800, tdsMax = 1200),
        InteriorRange2Entity(id = 3, name = "Quartz or Similar", phMin = 7.4, phMax = 7.6, taMin = 80, taMax = 150, hardnerMin = 200, hardnerMax = 250, tdsMin = 800, tdsMax = 1200),
        InteriorRange2Entity(id = 4, name = "Plaster", phMin = 7.4, phMax = 7.6, taMin = 80, taMax = 150, hardnerMin = 200, hardnerMax = 250, tdsMin = 800, tdsMax = 1200),
        InteriorRange2Entity(id = 5, name = "Vinyl", phMin = 7.0, phMax = 7.2, taMin = 80, taMax = 120, hardnerMin = 150, hardnerMax = 190, tdsMin = 800, tdsMax = 1200),
        InteriorRange2Entity(id = 6, name = "Painted", phMin = 7.4, phMax = 7.6, taMin = 80, taMax = 150, hardnerMin = 200, hardnerMax = 250, tdsMin = 800, tdsMax = 1200)
    )

    // Product Model List/产品型号
    val mProductModelList: ArrayList<ProductModelEntity> by lazy {
        arrayListOf(
            ProductModelEntity("NKD-R"),
            ProductModelEntity("NKD-M"),
            ProductModelEntity("NKD-C")
        )
    }

    //Size of the Pool
    private var defaultExtra:Int = 0
    /**
     * defaultExtra is 0 and nothing here changes it, so the loop runs i = 0..29 and the
     * placeholder check compares against -1, which makes all 30 entries volumes. tempNum starts at
     * 5000 and grows by 5000 per volume entry, giving labels 5000..150000 and values
     * tempNum/10000.0, for example 5000 -> 0.5 and 150000 -> 15.0.
     */
    val mSizeList: ArrayList<PoolSizeEntity> by lazy {
        val list = ArrayList<PoolSizeEntity>()
        var tempNum:Int = 5000
        for (i in 0..(defaultExtra+29)){
            if (i == defaultExtra - 1){
                list.add(PoolSizeEntity("Select Volume", null))
            } else {
                list.add(PoolSizeEntity(tempNum.toString(), tempNum/10000.0))
                tempNum += 5000
            }
        }
        list
    }

    /**
     * Snapshot of the current profile used as the full PUT body. With no user in LoginManager the
     * map is empty, so only the changed field is sent. poolSize, poolType and purchaseLocation are
     * left out when null, while the other fields fall back to "".
     */
    private fun getUserHashMap(): HashMap<String, Any>{
        val map: HashMap<String, Any> = HashMap()
        val user = LoginManager.mUserReal.value
        if (user != null){
            map["country"] = user.country ?: ""
            map["email"] = user.email ?: ""
            if (user.poolSize != null) map["poolSize"] = user.poolSize ?: ""
            if (user.poolType != null) map["poolType"] = user.poolType ?: ""
            if (user.purchaseLocation != null) map["purchaseLocation"] = user.purchaseLocation ?: ""
            map["postCode"] = user.postCode ?: ""
            map["serial"] = user.serial ?: ""
            map["userName"] = user.userName ?: ""
        }
        return map
    }

    // 变更用户信息
    fun httpPutUserInfo(type: String, value: String){
        val map = getUserHashMap()
        // Overwrites whatever the snapshot held under that key, so type must match a key name to
        // change an existing field; an unknown key is added as an extra entry.
        map[type] = value
        APPModel.httpPutUserInfo(map)
            .observe(
                mLifecycle,
                object : LiveAPIObserver<BaseTEntity<Any>>(this){
                    override fun onNext(entity: BaseTEntity<Any>) {
                        // The profile is re-read only after the PUT succeeds, so LoginManager
                        // keeps its old copy when the request fails.
                        httpGetUserInfo()
                    }
                }
            )
    }

    // 拿用户信息
    fun httpGetUserInfo(){
        APPModel.httpGetUserInfo()
            .observe(
                mLifecycle,
                object : LiveAPIObserver<BaseTEntity<UserInfoRealEntity>>(this){
                    override fun onNext(entity: BaseTEntity<UserInfoRealEntity>) {
                        entity.data?.let {
                            // A response without data leaves the stored user unchanged.
                            LoginManager.saveRealUserInfo(it)
                        }
                    }
                }
            )
    }
}
